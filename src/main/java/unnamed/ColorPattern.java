package unnamed;

/** Represents the color patterns available in the display pattern. */
public enum ColorPattern {
  RED_COLOR_PATTERN("red"),
  GREEN_COLOR_PATTERN("green"),
  BLUE_COLOR_PATTERN("blue");

  /**
   * Lowercase color name, for example "red" for RED_COLOR_PATTERN.
   */
  public final String value;

  /** = value: the name a pattern's capture files and logs are named by. */
  public final String patternName;

  ColorPattern(String value) {
    this.value = value;
    this.patternName = value;
  }
}
