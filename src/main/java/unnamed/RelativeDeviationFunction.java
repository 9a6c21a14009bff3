/*
 * Maps a boxed Double to its deviation relative to mean, (value - mean) / mean; with mean 4.0, a
 * value of 5.0 gives 0.25.
 */
package unnamed;

import java.util.function.ToDoubleFunction;

public final class RelativeDeviationFunction implements ToDoubleFunction{

    public final double mean;

    public RelativeDeviationFunction(double mean) {
        this.mean = mean;
    }

    @Override
    public final double applyAsDouble(Object obj) {
        double value = (Double)obj;
        return (value - this.mean) / this.mean;
    }
}
