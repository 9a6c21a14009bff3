package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.protobuf.GeneratedMessageLite;

public final class PredictionConfigs {
    /**
     * Holds an entry only for the auto rear camera test type. Other test types get no default from
     * here.
     */
    public static ImmutableMap defaultConfigs;

    static {
        // Defaults for the auto rear camera test: blurry threshold 20.0, for the tele lens 0.0, to
        // judge a fail 5.0.
        String testType = TestType.AUTO_REAR_CAMERA.value;
        TripleDoubleMessage.Builder builder = TripleDoubleMessage.newBuilder();
        builder.setBlurryThreshold(20.0);
        builder.setBlurryThresholdForTeleLens(0.0);
        builder.setBlurryThresholdToJudgeFail(5.0);
        defaultConfigs = ImmutableMap.of(testType, (TripleDoubleMessage) builder.build());
    }

    public PredictionConfigs() {
    }
}
