package unnamed;

import j$.util.function.IntPredicate$_CC;

import java.util.function.IntPredicate;

/**
 * Tests an axis hit count. Kind 2 needs at least one hit; every other kind needs at least three.
 * and, negate and or behave the same for every kind.
 */
public final class ThresholdPredicate implements IntPredicate {

    private final int kind;

    public ThresholdPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final IntPredicate and(IntPredicate intPredicate) {
        switch (this.kind) {
            case 0:
                return IntPredicate$_CC.$default$and(this, intPredicate);
            case 1:
                return IntPredicate$_CC.$default$and(this, intPredicate);
            case 2:
                return IntPredicate$_CC.$default$and(this, intPredicate);
            default:
                return IntPredicate$_CC.$default$and(this, intPredicate);
        }
    }

    @Override
    public final IntPredicate negate() {
        switch (this.kind) {
            case 0:
                return IntPredicate$_CC.$default$negate(this);
            case 1:
                return IntPredicate$_CC.$default$negate(this);
            case 2:
                return IntPredicate$_CC.$default$negate(this);
            default:
                return IntPredicate$_CC.$default$negate(this);
        }
    }

    @Override
    public final IntPredicate or(IntPredicate intPredicate) {
        switch (this.kind) {
            case 0:
                return IntPredicate$_CC.$default$or(this, intPredicate);
            case 1:
                return IntPredicate$_CC.$default$or(this, intPredicate);
            case 2:
                return IntPredicate$_CC.$default$or(this, intPredicate);
            default:
                return IntPredicate$_CC.$default$or(this, intPredicate);
        }
    }

    /**
     * Example: counts {1, 1, 1} pass kind 2 but fail kind 0, which needs every count at 3 or more.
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
