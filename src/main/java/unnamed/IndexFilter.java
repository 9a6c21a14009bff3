package unnamed;

import java.util.function.IntPredicate;

/**
 * A test of a list index, chosen by kind. Kind 4 (the hall sensor screen's failure list,
 * CheckerResultConsumer 3): whether the sensor at the index of a {@link SensorChecker2} failed,
 * that is whether its rule's status is "fail".
 */
public final class IndexFilter implements IntPredicate {
    private final int kind;
    public final Object source;

    public IndexFilter(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public boolean test(int index) {
        switch (kind) {
            case 4: {
                SensorChecker checker = (SensorChecker) ((SensorChecker2) source).checkers.get(index);
                return "fail".equals(checker.status);
            }
            default:
                throw new IllegalArgumentException("IndexFilter kind " + kind);
        }
    }
}
