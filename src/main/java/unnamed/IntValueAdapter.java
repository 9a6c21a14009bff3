/*
 * Turns a value into an int for streams: kind 0 unboxes an Integer, every other kind reads a
 * HistogramData's pixel count.
 */
package unnamed;

import java.util.function.ToIntFunction;

public final class IntValueAdapter implements ToIntFunction {
  private final int caseId;

  public IntValueAdapter(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final int applyAsInt(Object value) {
    switch (caseId) {
      case 0:
        return (Integer)value;
      default:
        return ((HistogramData) value).amountOfPixels;
    }
  }
}
