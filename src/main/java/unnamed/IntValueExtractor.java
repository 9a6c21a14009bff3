/*
 * Maps a value to an int: kind 0 unboxes an Integer, and any other kind reads a HistogramData's
 * pixel count.
 */
package unnamed;

import java.util.function.ToIntFunction;

public final class IntValueExtractor implements ToIntFunction {
  private final int type;

  public IntValueExtractor(int type) {
    this.type = type;
  }

  @Override
  public int applyAsInt(Object obj) {
    switch (this.type) {
      case 0:
        return ((Integer) obj).intValue();
      default:
        return ((HistogramData) obj).amountOfPixels;
    }
  }
}
