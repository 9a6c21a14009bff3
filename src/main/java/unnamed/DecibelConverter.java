/*
 * Converts a level to decibels against a stored reference.
 */
package unnamed;


import java.util.function.Function;

public final class DecibelConverter implements Function {
  public final double mReferenceLevel;

  public DecibelConverter(double referenceLevel) {
    mReferenceLevel = referenceLevel;
  }

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  /**
   * Returns 20·log10(raw / (1 + reference)). For example, raw 10.0 with reference 0.0 gives 20.0.
   * Input must be a Double.
   */
  @Override
  public final Object apply(Object rawLevel) {
    double levelDb =
        20.0 * Math.log10((double) rawLevel / (1.0 + mReferenceLevel));
    return levelDb;
  }

  @Override
  public final Function compose(Function function) {
    return Function.super.compose(function);
  }
}
