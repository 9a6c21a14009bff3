package unnamed;

/**
 * The display analysis settings of the golden unit's display defect runner: the analysis profile
 * the test unit asks for and the display parameters (expected display size, the Canny thresholds
 * and edge tolerance of the line detection, the camera's ISO and exposure time in nanoseconds).
 */
public final class AnalysisConfig {
    /** "" unless the test unit names a profile. */
    public final String analysisProfile;
    /** The display parameters, as the display analysis reads them. */
    public final DisplayParameter parameters;
    /** The display's expected size in pixels; 0 or less turns the line defect check off. */
    public final int expectedDisplaySize;
    public final float cannyThreshold1;
    public final float cannyThreshold2;
    public final int edgeTolerance;
    public final int cameraIso;
    public final long exposureTime;

    AnalysisConfig(String analysisProfile, DisplayParameter parameters) {
        this.analysisProfile = analysisProfile;
        this.parameters = parameters;
        this.expectedDisplaySize = parameters.expectedDisplaySize;
        this.cannyThreshold1 = parameters.cannyThreshold1;
        this.cannyThreshold2 = parameters.cannyThreshold2;
        this.edgeTolerance = parameters.edgeTolerance;
        this.cameraIso = parameters.cameraIso;
        this.exposureTime = parameters.cameraExposureTime;
    }

    /**
     * A builder holding the default display parameters (DisplayParameter.defaultBuilder: expected
     * size 0, so no line defect check) and no profile.
     */
    public static AnalysisConfigBuilder builder() {
        return new AnalysisConfigBuilder();
    }
}
