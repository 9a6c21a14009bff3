/*
 * Replaces NaN and both infinities with 0.0 and passes every finite value through unchanged, so
 * later sums or averages only ever see finite numbers.
 */
package unnamed;


import java.util.function.DoubleUnaryOperator;

public final class NanToZeroOperator implements DoubleUnaryOperator {
    public final DoubleUnaryOperator andThen(DoubleUnaryOperator doubleUnaryOperator) {
        return DoubleUnaryOperator.super.andThen(doubleUnaryOperator);
    }

    @Override
    public final double applyAsDouble(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            return 0.0d;
        }
        return d;
    }

    public final DoubleUnaryOperator compose(DoubleUnaryOperator doubleUnaryOperator) {
        return DoubleUnaryOperator.super.compose(doubleUnaryOperator);
    }
}
