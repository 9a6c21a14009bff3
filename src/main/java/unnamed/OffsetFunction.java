/*
 * Function that maps each Double through AudioSignalUtils.toDecibels against the one reference
 * fixed at construction, for use in stream map calls.
 */
package unnamed;


import java.util.function.Function;

public final class OffsetFunction implements Function {
    public final double reference;

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        return Double.valueOf(AudioSignalUtils.toDecibels(((Double) obj).doubleValue(), this.reference));
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }

    public OffsetFunction(double d) {
        this.reference = d;
    }
}
