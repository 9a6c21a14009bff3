/*
 * Immutable pair of a gray level index and a pixel count, with equals, hashCode and toString all
 * derived from both ints.
 */
package unnamed;

/**
 * The histogram in file and gray level index.
 */
public final class HistogramData {

  public final int grayLevelIndex;

  public final int amountOfPixels;

  /**
   * Always throws NullPointerException; instances come only from the two-int constructor.
   */
  public HistogramData() {
    throw null;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HistogramData) {
      HistogramData other = (HistogramData) o;
      if (grayLevelIndex == other.grayLevelIndex && amountOfPixels == other.amountOfPixels) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // For index 0 and count 5 this is (0 ^ 0xf4243) * 1000003 ^ 5; an overflowing product wraps,
    // and both fields that equals compares take part.
    return (grayLevelIndex ^ 0xf4243) * 1000003 ^ amountOfPixels;
  }

  @Override
  public final String toString() {
    return "HistogramData{grayLevelIndex=" + grayLevelIndex + ", amountOfPixels=" + amountOfPixels + "}";
  }

  public HistogramData(int grayLevelIndex, int amountOfPixels) {
    this.grayLevelIndex = grayLevelIndex;
    this.amountOfPixels = amountOfPixels;
  }
}
