package unnamed;

import java.util.function.Function;

/**
 * Turns a device name into the failure line of a check (the check's name with the check's
 * placeholder replaced by the device name). caseId 6 takes names found in the failure log, 7 names
 * taken from the check's hardware specs; both are CheckerFunction's cases of the same numbers.
 */
public final class PairFunction implements Function {
    private final CheckerFunction function;

    /** The last parameter only tells this constructor apart; callers pass null. */
    public PairFunction(String failureName, CheckerItem checker, int caseId, byte[] unused) {
        this.function = new CheckerFunction(failureName, checker, caseId, null);
    }

    @Override
    public final Object apply(Object deviceName) {
        return function.apply(deviceName);
    }
}
