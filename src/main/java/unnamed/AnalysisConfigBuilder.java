package unnamed;

/** Builds an AnalysisConfig; what is not set keeps the defaults of AnalysisConfig.builder(). */
public final class AnalysisConfigBuilder {
    private final DisplayParameterBuilder parameters = DisplayParameter.defaultBuilder();
    private String analysisProfile = "";

    public final void setAnalysisProfile(String analysisProfile) {
        this.analysisProfile = analysisProfile;
    }

    public final void setExpectedDisplaySize(int expectedDisplaySize) {
        parameters.setExpectedDisplaySize(expectedDisplaySize);
    }

    public final void setCannyThreshold1(float cannyThreshold1) {
        parameters.setCannyThreshold1(cannyThreshold1);
    }

    public final void setCannyThreshold2(float cannyThreshold2) {
        parameters.setCannyThreshold2(cannyThreshold2);
    }

    public final void setEdgeTolerance(int edgeTolerance) {
        parameters.setEdgeTolerance(edgeTolerance);
    }

    public final void setCameraIso(int cameraIso) {
        parameters.setCameraIso(cameraIso);
    }

    /** In nanoseconds (the capture's SENSOR_EXPOSURE_TIME). */
    public final void setExposureTime(long exposureTime) {
        parameters.setCameraExposureTime(exposureTime);
    }

    public final AnalysisConfig build() {
        return new AnalysisConfig(analysisProfile, parameters.build());
    }
}
