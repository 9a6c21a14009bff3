/*
 * Stores a min and max angle. It offers a truncated midpoint, a membership test that includes both
 * ends, and equality on the exact float values.
 */
package unnamed;

/**
 * A range of angles (inclusive).
 */
public final class Range {
  public final float min;
  public final float max;

  public final int midpoint() {
    // Truncates toward zero. For example, min 80 and max 95 give 87.5, returned as 87.
    return (int) ((this.min + this.max) / 2.0f);
  }

  public final boolean contains(float angle) {
    // Assumes min <= max. If min is greater than max, no angle is contained.
    return angle <= this.max && this.min <= angle;
  }

  public Range(float min, float max) {
    this.min = min;
    this.max = max;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Range)) {
      return false;
    }
    Range range = (Range) other;
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
    // floatToIntBits in hashCode.
    return Float.compare(this.min, range.min) == 0
        && Float.compare(this.max, range.max) == 0;
  }

  @Override
  public final int hashCode() {
    return (Float.floatToIntBits(this.min) * 31) + Float.floatToIntBits(this.max);
  }

  @Override
  public final String toString() {
    return "Range(min=" + this.min + ", max=" + this.max + ")";
  }
}
