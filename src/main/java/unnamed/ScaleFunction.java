/*
 * Multiplies an index by a fixed factor; VibrationAnalyzer turns spectrum bin indices into Hz with
 * it.
 */
package unnamed;

import java.util.function.IntToDoubleFunction;

public final class ScaleFunction implements IntToDoubleFunction {
  public final double factor;

  public ScaleFunction(double factor) {
    this.factor = factor;
  }

  @Override
  public final double applyAsDouble(int n) {
    return n * this.factor;
  }
}
