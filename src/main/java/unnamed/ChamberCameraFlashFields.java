package unnamed;

/**
 * Helper class for ChamberCameraFlash json fields related operations.
 */
public final class ChamberCameraFlashFields {
    private static final Logger2 logger =
            Logger2.forClassName("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraFlashFieldOperation");

    /**
     * Returns true only when both top-level sections exist and the nested flash settings and
     * thresholds each carry their two required keys. Any missing piece yields false.
     */
    public static boolean isValidCameraFlashJson(JsonObjectWrapper json) {
        if (!json.has("settings") || !json.has("thresholds")) {
            // Only a missing top-level section is logged. A missing nested object or key returns
            // false without a log entry.
            logger.atError()
                    .withLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraFlashFieldOperation",
                            "verifyFields", 34, "ChamberCameraFlashFieldOperation.java")
                    .log("Not found %s or %s section in the json.", "settings",
                            "thresholds");
            return false;
        }

        // The nested lookups are treated as possibly null. The return expression tests each object
        // for null before calling has on it.
        JsonObjectWrapper cameraFlashSettings = json.getJsonObject("settings")
                .getJsonObject("chamber_camera_flash");
        JsonObjectWrapper cameraFlashThresholds = json
                .getJsonObject("thresholds").getJsonObject("camera_flash");

        return cameraFlashSettings != null
                && cameraFlashSettings.has("rear_physical_camera_id")
                && cameraFlashSettings.has("camera_zoom_ratio")
                && cameraFlashThresholds != null
                && cameraFlashThresholds.has("brightness_mean")
                && cameraFlashThresholds.has("passed_criteria_percent");
    }
}
