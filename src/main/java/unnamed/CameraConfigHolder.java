package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.protobuf.GeneratedMessageLite;

/** Maps the rear camera execution to its default settings. */
public final class CameraConfigHolder {

    public static ImmutableMap rearCameraConfig;

    static {
        // Built once when the class loads. The rear camera entry gets frequency 20.0, amplitude
        // 0.0 and phase 5.0, with copyOnWrite called before each field write.
        String cameraName = ExecutionName.AUTO_REAR_CAMERA.value;
        GeneratedMessageLite.Builder builder = Vector3Sample.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        ((Vector3Sample) builder.instance).frequency = 20.0;
        builder.copyOnWrite();
        ((Vector3Sample) builder.instance).amplitude = 0.0;
        builder.copyOnWrite();
        ((Vector3Sample) builder.instance).phase = 5.0;
        rearCameraConfig = ImmutableMap.of(cameraName, (Vector3Sample) builder.build());
    }
}
