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
        // Defaults for the auto rear camera test: confidence 20.0, difference 0.0, high confidence
        // 5.0.
        String testType = TestType.AUTO_REAR_CAMERA.value;
        GeneratedMessageLite.Builder builder = TripleDoubleMessage.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        ((TripleDoubleMessage) builder.instance).confidenceScore = 20.0;
        builder.copyOnWrite();
        ((TripleDoubleMessage) builder.instance).differenceScore = 0.0;
        builder.copyOnWrite();
        ((TripleDoubleMessage) builder.instance).highConfidenceScore = 5.0;
        defaultConfigs = ImmutableMap.of(testType, (TripleDoubleMessage) builder.build());
    }

    public PredictionConfigs() {
    }
}
