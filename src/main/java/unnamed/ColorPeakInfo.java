package unnamed;

/**
 * ColorPatternPeakInfo under the name the golden unit's display runner builds it by
 * (ColorPeakInfo.builder() is ColorPatternPeakInfo.builder()).
 */
public abstract class ColorPeakInfo extends ColorPatternPeakInfo {

    private ColorPeakInfo() {}
}
