package unnamed;

/**
 * The color patterns a display check shows, under the name the paired-unit display runners use
 * (ColorPattern of the self-check, with the same colors in the same order). Each name field holds
 * the lowercase color name, for example "red".
 */
public enum DisplayPattern {
  RED_COLOR_PATTERN("red"),
  GREEN_COLOR_PATTERN("green"),
  BLUE_COLOR_PATTERN("blue");

  public final String value;

  /** = value: the name a pattern's capture files and logs are named by. */
  public final String patternName;

  /** = value: the name the runners log the shown pattern by. */
  public final String displayName;

  /** = value. */
  public final String colorName;

  DisplayPattern(String value) {
    this.value = value;
    this.patternName = value;
    this.displayName = value;
    this.colorName = value;
  }
}
