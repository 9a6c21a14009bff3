/*
 * Sets fixed lower and upper bounds for the expected peaks of the red, green and blue patterns.
 */
package unnamed;

public final class ColorPatternPeaks {
  public static final flm<ColorPatternPeakInfo> colorPatternPeaks =flm.s(
        ColorPatternPeakInfo.create(ColorPattern.RED_COLOR_PATTERN.patternName, 67, 110),
        ColorPatternPeakInfo.create(ColorPattern.GREEN_COLOR_PATTERN.patternName, 152, 210),
        ColorPatternPeakInfo.create(ColorPattern.BLUE_COLOR_PATTERN.patternName, 18, 50));
}
