/*
 * Maps a sample index to that sample squared, for WindowRmsFunction's mean of squares.
 */
package unnamed;

import java.util.function.IntToDoubleFunction;

public final class SquareFunction implements IntToDoubleFunction {
    public final double[] samples;

    public SquareFunction(double[] samples) {
        this.samples = samples;
    }

    @Override
    public final double applyAsDouble(int index) {
        return Math.pow(this.samples[index], 2.0D);
    }
}
