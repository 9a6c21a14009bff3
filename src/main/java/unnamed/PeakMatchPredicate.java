/*
 * Tests whether the list element at a given index equals a target count, so an IntStream over
 * indexes can find where a peak value occurs.
 */
package unnamed;


import java.util.function.IntPredicate;
import com.google.common.collect.ImmutableList;

public final class PeakMatchPredicate implements IntPredicate {
    private final int variant;
    public final ImmutableList values;
    public final int target;

    public PeakMatchPredicate(ImmutableList rgbKeyList, int maxValue, int variant) {
        this.variant = variant;
        this.values = rgbKeyList;
        this.target = maxValue;
    }

    /**
     * The combinators return the standard IntPredicate defaults.
     */
    public final IntPredicate and(IntPredicate other) {
        if (this.variant != 0) {
            return IntPredicate.super.and(other);
        }
        return IntPredicate.super.and(other);
    }

    public final IntPredicate negate() {
        if (this.variant != 0) {
            return IntPredicate.super.negate();
        }
        return IntPredicate.super.negate();
    }

    public final IntPredicate or(IntPredicate other) {
        if (this.variant != 0) {
            return IntPredicate.super.or(other);
        }
        return IntPredicate.super.or(other);
    }

    /**
     * Unboxes the element at t, and an index outside the list throws IndexOutOfBoundsException.
     * Values [5, 9, 9] with target 9 match indexes 1 and 2.
     */
    @Override
    public final boolean test(int t) {
        if (this.variant != 0) {
            return ((Integer) this.values.get(t)).intValue() == this.target;
        }
        return ((Integer) this.values.get(t)).intValue() == this.target;
    }
}
