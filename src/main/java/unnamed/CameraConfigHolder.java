package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.protobuf.GeneratedMessageLite;

/** Maps the rear camera execution to its default settings. */
public final class CameraConfigHolder {

    public static ImmutableMap rearCameraConfig;

    static {
        // Built once when the class loads. The rear camera entry gets blurry threshold 20.0, 0.0
        // for the tele lens and 5.0 to judge a fail.
        String cameraName = ExecutionName.AUTO_REAR_CAMERA.value;
        Vector3Sample.Builder builder = Vector3Sample.newBuilder();
        builder.setBlurryThreshold(20.0);
        builder.setBlurryThresholdForTeleLens(0.0);
        builder.setBlurryThresholdToJudgeFail(5.0);
        rearCameraConfig = ImmutableMap.of(cameraName, (Vector3Sample) builder.build());
    }
}
