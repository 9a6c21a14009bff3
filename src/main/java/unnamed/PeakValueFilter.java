/*
 * Tests whether the list value at a given index equals target. mode only chooses a switch branch,
 * and every branch is the default, so test always makes that comparison, while and, negate and or
 * behave like the IntPredicate defaults.
 */
package unnamed;


import java.util.function.IntPredicate;
import com.google.common.collect.ImmutableList;

public final class PeakValueFilter implements IntPredicate {
    private final int mode;
    public final ImmutableList values;
    public final int target;

    public PeakValueFilter(ImmutableList values, int target, int mode) {
        this.mode = mode;
        this.values = values;
        this.target = target;
    }

    public final IntPredicate and(IntPredicate intPredicate) {
        switch (this.mode) {
            default:
                return IntPredicate.super.and(intPredicate);
        }
    }

    public final IntPredicate negate() {
        switch (this.mode) {
            default:
                return IntPredicate.super.negate();
        }
    }

    public final IntPredicate or(IntPredicate intPredicate) {
        switch (this.mode) {
            default:
                return IntPredicate.super.or(intPredicate);
        }
    }

    @Override // java.util.function.IntPredicate
    public final boolean test(int i) {
        // The index must lie within values. For example, with values [3, 7, 7] and target 7,
        // test(1) is true and test(0) is false.
        switch (this.mode) {
            default:
                return ((Integer) this.values.get(i)).intValue() == this.target;
        }
    }
}
