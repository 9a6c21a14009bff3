/*
 * Holds camera peak thresholds in static maps shared by the whole process. A static block seeds
 * the default map with eight keys, one for each combination of front or rear, min or max, and
 * black or white, all set to 0. setDefaultThreshold can only change those eight keys. When
 * overridesEnabled is true, getThreshold reads instead from per-camera maps registered through
 * putCameraThresholds.
 */
package unnamed;


import java.util.HashMap;
import java.util.Map;

public final class CameraThresholdConfig {
    public static final Integer DEFAULT_VALUE = 0;
    private static final Map physicalCameraThresholds = new HashMap();
    private static final Map defaultThresholds = new HashMap();
    public static boolean overridesEnabled = false;

    public static int getThreshold(String cameraId, String key) {
        if (overridesEnabled) {
            // With overrides on, the camera id must already have a map registered. For an unknown
            // id get returns null, and the getOrDefault call then throws NullPointerException.
            return ((Integer) ((Map) physicalCameraThresholds.get(cameraId)).getOrDefault(key, DEFAULT_VALUE)).intValue();
        }
        return ((Integer) defaultThresholds.getOrDefault(key, DEFAULT_VALUE)).intValue();
    }

    public static void putCameraThresholds(String cameraId, Map thresholds) {
        // Stores the caller's map itself and replaces any earlier map for the same id.
        physicalCameraThresholds.put(cameraId, thresholds);
    }

    public static void setDefaultThreshold(String key, int value) {
        Map map = defaultThresholds;
        // Keys not seeded by the static block are ignored, so setDefaultThreshold("other", 5)
        // changes nothing.
        if (map.containsKey(key)) {
            map.put(key, Integer.valueOf(value));
        }
    }

    static {
        Map map = defaultThresholds;
        Integer num = DEFAULT_VALUE;
        map.put("rear_camera_min_black", num);
        defaultThresholds.put("rear_camera_max_black", num);
        defaultThresholds.put("rear_camera_min_white", num);
        defaultThresholds.put("rear_camera_max_white", num);
        defaultThresholds.put("front_camera_min_black", num);
        defaultThresholds.put("front_camera_max_black", num);
        defaultThresholds.put("front_camera_min_white", num);
        defaultThresholds.put("front_camera_max_white", num);
    }
}
