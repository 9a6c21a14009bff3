/*
 * A value pairing a color pattern with an int color. The constructor rejects a null pattern, and
 * equals, hashCode and toString cover both fields.
 */
package unnamed;

public final class DisplayPatternData {
  public final ColorPattern displayPattern;
  public final int color;

  public DisplayPatternData() {
    // This always throws a NullPointerException, so instances come only from the two-argument
    // constructor.
    throw null;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DisplayPatternData) {
      DisplayPatternData other = (DisplayPatternData) o;
      if (displayPattern.equals(other.displayPattern) && color == other.color) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the same XOR-then-multiply-by-1000003 scheme, seeded from the pattern's hash.
    return (displayPattern.hashCode() ^ 0xf4243) * 1000003 ^ color;
  }

  @Override
  public final String toString() {
    return "DisplayPatternData{displayPattern=" + displayPattern.toString() + ", color=" + color + "}";
  }

  public DisplayPatternData(ColorPattern displayPattern, int color) {
    // Rejecting null here is what lets equals, hashCode and toString dereference the pattern
    // without checks.
    if (displayPattern == null) {
      throw new NullPointerException("Null displayPattern");
    }
    this.displayPattern = displayPattern;
    this.color = color;
  }
}
