package unnamed;

import java.util.function.ToIntFunction;

/** Converts an Integer to an int by dividing it by a fixed divisor. */
public final class IntDivider implements ToIntFunction {
  public final double divisor;

  public IntDivider(double divisor) {
    this.divisor = divisor;
  }

  @Override
  public final int applyAsInt(Object input) {
    // Divides in double, then truncates toward zero: 25 over a divisor of 10.0 gives 2.
    return (int) (((Integer) input).intValue() / divisor);
  }
}
