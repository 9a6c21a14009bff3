/*
 * Holds black and white luminance level thresholds as static state that every caller shares. Eight
 * front and rear keys start at DEFAULT_LEVEL, and optional per-camera maps replace them in
 * getLevel once useOverrides is true. Callers store a camera's map with putOverrides before
 * turning overrides on.
 */
package unnamed;


import java.util.HashMap;
import java.util.Map;

// Black and white level thresholds, looked up per camera id or from the defaults.
public final class CameraThresholds {
    public static final Integer DEFAULT_LEVEL = 0x0;
    private static final Map perCameraOverrides = new HashMap();
    private static final Map defaults = new HashMap();
    public static boolean useOverrides = false;

    static {
        defaults.put("rear_camera_min_black", DEFAULT_LEVEL);
        defaults.put("rear_camera_max_black", DEFAULT_LEVEL);
        defaults.put("rear_camera_min_white", DEFAULT_LEVEL);
        defaults.put("rear_camera_max_white", DEFAULT_LEVEL);
        defaults.put("front_camera_min_black", DEFAULT_LEVEL);
        defaults.put("front_camera_max_black", DEFAULT_LEVEL);
        defaults.put("front_camera_min_white", DEFAULT_LEVEL);
        defaults.put("front_camera_max_white", DEFAULT_LEVEL);
    }

    /**
     * With overrides on, a map must already be stored for cameraId. A key missing from that map
     * falls back to DEFAULT_LEVEL, as does a key unknown to the defaults.
     */
    public static int getLevel(String cameraId, String thresholdKey) {
        if (useOverrides) {
            return ((Integer) ((Map) perCameraOverrides.get(cameraId)).getOrDefault(thresholdKey, DEFAULT_LEVEL)).intValue();
        }
        return ((Integer) defaults.getOrDefault(thresholdKey, DEFAULT_LEVEL)).intValue();
    }

    public static void putOverrides(String cameraId, Map values) {
        perCameraOverrides.put(cameraId, values);
    }

    /**
     * Only the eight seeded keys can change; any other key is ignored, so the defaults map never
     * grows.
     */
    public static void setDefault(String key, int value) {
        if (defaults.containsKey(key)) {
            defaults.put(key, Integer.valueOf(value));
        }
    }

}
