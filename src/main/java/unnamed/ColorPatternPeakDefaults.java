/*
 * Fixed control-limit peak ranges for the red, green and blue colour patterns, which
 * DisplayParameter.defaultBuilder installs as the default colorPatternPeakInfo of each default
 * parameter set.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ColorPatternPeakDefaults {
    public static final ImmutableList DEFAULT_PEAK_INFOS =
            ImmutableList.of(
                    ColorPatternPeakInfo.create(ColorPattern.RED_COLOR_PATTERN.value, 67, 110),
                    ColorPatternPeakInfo.create(
                            ColorPattern.GREEN_COLOR_PATTERN.value, 152, 210),
                    ColorPatternPeakInfo.create(
                            ColorPattern.BLUE_COLOR_PATTERN.value, 18, 50));
}
