/*
 * Maps NaN and both infinities to 0.0 and passes every finite value through unchanged, so 1.0 /
 * 0.0 becomes 0.0 while -2.5 stays -2.5. andThen and compose keep the interface's default
 * chaining.
 */
package unnamed;


import java.util.function.DoubleUnaryOperator;

/** Replaces NaN and infinite values with zero. */
public final class NonFiniteToZero implements DoubleUnaryOperator {

    public final java.util.function.DoubleUnaryOperator andThen(java.util.function.DoubleUnaryOperator operator) {
        return DoubleUnaryOperator.super.andThen(operator);
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            return 0.0d;
        }
        return d;
    }

    public final java.util.function.DoubleUnaryOperator compose(java.util.function.DoubleUnaryOperator operator) {
        return DoubleUnaryOperator.super.compose(operator);
    }
}
