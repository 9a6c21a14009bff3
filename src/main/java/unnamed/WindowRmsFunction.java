/*
 * Computes the root mean square of one fixed-size window of samples, for
 * VibrationSignal.computeWindowRms.
 */
package unnamed;

import java.util.stream.IntStream;

import java.util.function.IntToDoubleFunction;

public final class WindowRmsFunction implements IntToDoubleFunction {

  public final int windowSize;
  public final double[] samples;

  public WindowRmsFunction(int windowSize, double[] samples) {
    this.windowSize = windowSize;
    this.samples = samples;
  }

  @Override
  public final double applyAsDouble(int window) {
    int size = this.windowSize;
    // Window w covers [w × size, (w + 1) × size): window 2 of size 320 covers indices 640 to 959.
    // A size of 0 gives an empty range and 0.0.
    int start = window * size;
    int end = (window + 1) * size;
    double meanSquare = IntStream.range(start, end).mapToDouble(new SquareFunction(this.samples)).average().orElse(0.0D);
    return Math.sqrt(meanSquare);
  }
}
