/*
 * Accumulator step that adds the square of the peakIntensity stored at one key to the running
 * Double. With a running value of 0.5 and a peak of 0.3, the result is 0.59. The int index is
 * boxed to an Integer for the lookup, so the map's keys must be Integers.
 */
package unnamed;


import java.util.Map;
import java.util.function.Function;
import java.util.function.UnaryOperator;

public final class PowerSumOperator implements UnaryOperator {
    public final Map values;
    public final int index;

    @Override
    public final Function andThen(Function function) {
        return UnaryOperator.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        return Double.valueOf(((Double) obj).doubleValue() + Math.pow(((SpectrumPeakInfo) this.values.get(this.index)).peakIntensity, 2.0d));
    }

    public final Function compose(Function function) {
        return UnaryOperator.super.compose(function);
    }

    public PowerSumOperator(Map map, int i) {
        this.values = map;
        this.index = i;
    }
}
