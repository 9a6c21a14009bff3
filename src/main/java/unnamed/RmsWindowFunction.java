/*
 * Turns window number i into the square root of the average of SquareArrayFunction's values over
 * indices windowSize*i up to (i+1)*windowSize, exclusive.
 */
package unnamed;

import java.util.stream.IntStream;

import java.util.function.IntToDoubleFunction;

public final class RmsWindowFunction implements IntToDoubleFunction{

    public final int windowSize;
    public final double[] samples;

    public RmsWindowFunction(int windowSize, double[] samples) {
        this.windowSize = windowSize;
        this.samples = samples;
    }

    @Override
    public final double applyAsDouble(int i) {
        int start = this.windowSize * i;
        int end = (i + 1) * this.windowSize;
        // With windowSize 4 and i 2, this covers indices 8 to 11; an empty range averages to 0.0.
        double meanSquare = IntStream.range(start, end).mapToDouble(new SquareArrayFunction(this.samples)).average().orElse(0.0);
        return Math.sqrt(meanSquare);
    }
}
