package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * The hardware specs a checker is started with, looked up by its check name in the loaded card
 * specs (CardTextFormatter).
 */
public final class HardwareSpecLookup {

    private HardwareSpecLookup() {
    }

    /** The hardware specs of a check; empty when none are loaded for it. */
    public static ImmutableList forCheck(String checkName) {
        return CardTextFormatter.getSpecsFor(checkName);
    }
}
