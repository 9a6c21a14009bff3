/*
 * Gives a value's relative deviation from the mean: 1.1 against a mean of 1.0 gives 0.1, and 0.9
 * gives -0.1.
 */
package unnamed;

import java.util.function.ToDoubleFunction;

public final class DeviationFunction implements ToDoubleFunction {
   public final double mean;

   public DeviationFunction(double mean) {
      this.mean = mean;
   }

   @Override
   public final double applyAsDouble(Object value) {
      double sample = (Double)value;
      double mean = this.mean;
      return (sample - mean) / mean;
   }
}
