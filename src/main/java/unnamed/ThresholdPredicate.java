/*
 * Tests per-axis hit counts against a threshold picked by kind: kind 2 needs a count above zero,
 * and every other kind needs at least three.
 */
package unnamed;


import java.util.function.IntPredicate;

public final class ThresholdPredicate implements IntPredicate {

    private final int kind;

    public ThresholdPredicate(int i) {
        this.kind = i;
    }

    /**
     * The and, negate and or methods all delegate to IntPredicate's defaults whatever the kind.
     */
    @Override
    public final IntPredicate and(IntPredicate intPredicate) {
        switch (this.kind) {
            case 0:
                return IntPredicate.super.and(intPredicate);
            case 1:
                return IntPredicate.super.and(intPredicate);
            case 2:
                return IntPredicate.super.and(intPredicate);
            default:
                return IntPredicate.super.and(intPredicate);
        }
    }

    @Override
    public final IntPredicate negate() {
        switch (this.kind) {
            case 0:
                return IntPredicate.super.negate();
            case 1:
                return IntPredicate.super.negate();
            case 2:
                return IntPredicate.super.negate();
            default:
                return IntPredicate.super.negate();
        }
    }

    @Override
    public final IntPredicate or(IntPredicate intPredicate) {
        switch (this.kind) {
            case 0:
                return IntPredicate.super.or(intPredicate);
            case 1:
                return IntPredicate.super.or(intPredicate);
            case 2:
                return IntPredicate.super.or(intPredicate);
            default:
                return IntPredicate.super.or(intPredicate);
        }
    }

    /**
     * Kinds 0 and 1 share the default branch; for counts {3, 1, 5}, allMatch fails with kind 0
     * because 1 is under 3, but passes with kind 2.
     */
    @Override
    public final boolean test(int i) {
        switch (this.kind) {
            case 2:
                return i > 0;
            default:
                return i >= 3;
        }
    }

}
