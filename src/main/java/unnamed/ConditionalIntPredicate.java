/*
 * Tests an int count against a threshold picked by the kind given at construction. The axis
 * checkers stream their per-axis counts through it with allMatch: ThreeAxisChecker uses kind 0 and
 * StrictThreeAxisChecker uses kind 2. The kind never changes once set, and and, or and negate
 * return the interface's default compositions whatever the kind.
 */
package unnamed;


import java.util.function.IntPredicate;

public final class ConditionalIntPredicate
    implements IntPredicate
{

    public ConditionalIntPredicate(int i)
    {
        kind = i;
    }

    /**
     * Every branch returns the same default composition, so the kind affects only test, which the
     * composed predicate still calls.
     */
    public IntPredicate and(IntPredicate intPredicate)
    {
        int i = kind;
        switch(i)
        {
        default:
            return IntPredicate.super.and(intPredicate);

        case 2:
            return IntPredicate.super.and(intPredicate);

        case 1:
            return IntPredicate.super.and(intPredicate);

        case 3:
            return IntPredicate.super.and(intPredicate);

        case 0:
            return IntPredicate.super.and(intPredicate);
        }
    }

    public IntPredicate negate()
    {
        int i = kind;
        switch(i)
        {
        default:
            return IntPredicate.super.negate();

        case 2:
            return IntPredicate.super.negate();

        case 1:
            return IntPredicate.super.negate();

        case 3:
            return IntPredicate.super.negate();

        case 0:
            return IntPredicate.super.negate();
        }
    }

    public IntPredicate or(IntPredicate intPredicate)
    {
        int i = kind;
        switch(i)
        {
        default:
            return IntPredicate.super.or(intPredicate);

        case 2:
            return IntPredicate.super.or(intPredicate);

        case 1:
            return IntPredicate.super.or(intPredicate);

        case 3:
            return IntPredicate.super.or(intPredicate);

        case 0:
            return IntPredicate.super.or(intPredicate);
        }
    }

    // Kind 2 accepts any positive count, every other kind needs at least three.
    @Override
    public boolean test(int i)
    {
        // Worked case: counts {1, 5, 3} all pass kind 2, but kind 0 fails on the 1 because 1 < 3.
        // Zero and negative counts fail every kind, and an unlisted kind such as 7 behaves like 0.
        int j = kind;
        switch(j)
        {
        default:
            return i >= 3;

        case 2:
            return i > 0;

        case 1:
            return i >= 3;

        case 3:
            return i >= 3;

        case 0:
            return i >= 3;
        }
    }

    private final int kind;
}
