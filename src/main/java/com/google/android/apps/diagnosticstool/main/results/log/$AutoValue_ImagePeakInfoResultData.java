/*
 * Holds an immutable set of four values (a most-pixel index, a lower bound, an upper bound and a
 * result string) with value-based equals, hashCode and toString. Values arrive either through the
 * constructor or through the nested Builder, whose build() checks that every property was set and
 * then creates an AutoValue_ImagePeakInfoResultData. The result string can never be null: the
 * setter, the constructor and build() all reject it.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

abstract class $AutoValue_ImagePeakInfoResultData extends ImagePeakInfoResultData {

  private final int mostPixelIndex;

  private final int lowerBound;

  private final int upperBound;

  private final String result;

  public $AutoValue_ImagePeakInfoResultData(
      int mostPixelIndex,
      int lowerBound,
      int upperBound,
      String result) {
    this.mostPixelIndex = mostPixelIndex;
    this.lowerBound = lowerBound;
    this.upperBound = upperBound;
    // Only result needs a null check, because the other three properties are primitive ints.
    if (result == null) {
      throw new NullPointerException("Null result");
    }
    this.result = result;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against the abstract ImagePeakInfoResultData and reads through its getters, so
    // any implementation with the same four values compares equal.
    if (o instanceof ImagePeakInfoResultData) {
      ImagePeakInfoResultData that = (ImagePeakInfoResultData) o;
      return (this.mostPixelIndex == that.getMostPixelIndex())
           && (this.lowerBound == that.getLowerBound())
           && (this.upperBound == that.getUpperBound())
           && (this.result.equals(that.getResult()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XORing, using the same fields equals
    // compares; int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= mostPixelIndex;
    h$ *= 1000003;
    h$ ^= lowerBound;
    h$ *= 1000003;
    h$ ^= upperBound;
    h$ *= 1000003;
    h$ ^= result.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "ImagePeakInfoResultData{"
         + "mostPixelIndex=" + mostPixelIndex + ", "
         + "lowerBound=" + lowerBound + ", "
         + "upperBound=" + upperBound + ", "
         + "result=" + result
        + "}";
  }

  @Override
  public int getLowerBound() {
    return lowerBound;
  }

  @Override
  public int getMostPixelIndex() {
    return mostPixelIndex;
  }

  @Override
  public String getResult() {
    return result;
  }

  @Override
  public int getUpperBound() {
    return upperBound;
  }

  static class Builder extends ImagePeakInfoResultData.Builder {
    // Null until the setter runs; build() names every property still unset.
    private Integer lowerBound;

    private Integer upperBound;

    private Integer mostPixelIndex;

    private String result;

    Builder() {
    }

    @Override
    public ImagePeakInfoResultData.Builder setLowerBound(int lowerBound) {
      this.lowerBound = lowerBound;
      return this;
    }

    @Override
    public ImagePeakInfoResultData.Builder setUpperBound(int upperBound) {
      this.upperBound = upperBound;
      return this;
    }

    @Override
    public ImagePeakInfoResultData.Builder setMostPixelIndex(int mostPixelIndex) {
      this.mostPixelIndex = mostPixelIndex;
      return this;
    }

    @Override
    public ImagePeakInfoResultData.Builder setResult(String result) {
      // A null result fails here at the setter, not later in build().
      if (result == null) {
        throw new NullPointerException("Null result");
      }
      this.result = result;
      return this;
    }

    @Override
    public ImagePeakInfoResultData build() {
      if (mostPixelIndex != null && lowerBound != null && upperBound != null && result != null) {
        return new AutoValue_ImagePeakInfoResultData(mostPixelIndex, lowerBound, upperBound, result);
      }
      // For example, if only setResult ran, the message is "Missing required properties:
      // mostPixelIndex lowerBound upperBound".
      StringBuilder missing = new StringBuilder();
      if (mostPixelIndex == null) {
        missing.append(" mostPixelIndex");
      }
      if (lowerBound == null) {
        missing.append(" lowerBound");
      }
      if (upperBound == null) {
        missing.append(" upperBound");
      }
      if (result == null) {
        missing.append(" result");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }
}
