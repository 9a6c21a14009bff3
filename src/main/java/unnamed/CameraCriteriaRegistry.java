package unnamed;

import java.util.Map;

/**
 * The per-camera black and white level thresholds of the server configuration under the name
 * ActionConsumer's default kind uses (ChamberCameraByIdFieldOperation): a camera's map replaces its
 * overrides in CameraThresholds.
 */
public final class CameraCriteriaRegistry {

    private CameraCriteriaRegistry() {
    }

    public static void register(String cameraId, Map thresholds) {
        CameraThresholds.putOverrides(cameraId, thresholds);
    }
}
