/*
 * Squares the array element at a given index, so an int stream can map indices to squared values.
 */
package unnamed;

import java.util.function.IntToDoubleFunction;

public final class SquareArrayFunction implements IntToDoubleFunction {
  public final double[] values;

  public SquareArrayFunction(double[] arr) {
    this.values = arr;
  }

  @Override
  public final double applyAsDouble(int index) {
    double val = this.values[index];
    return Math.pow(val, 2);
  }
}
