/*
 * Checks that a parsed JSON config has every field the chamber camera flash test needs, without
 * looking at any field's value. Only missing top-level sections are logged; a miss deeper down
 * just returns false.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;
import com.google.gson.JsonObject;

/**
 * Helper class for ChamberCameraFlash json fields related operations.
 */
public final class ChamberCameraFlashFields {
    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraFlashFieldOperation");

    public static boolean isValidCameraFlashJson(JsonObject json) {
        // A null json throws NullPointerException here. Once both sections exist, getAsJsonObject
        // throws ClassCastException if either one is not an object.
        if (!json.has("settings") || !json.has("thresholds")) {
            logger.atSevere()
                    .withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraFlashFieldOperation",
                            "verifyFields", 34, "ChamberCameraFlashFieldOperation.java")
                    .log("Not found %s or %s section in the json.", "settings",
                            "thresholds");
            return false;
        }

        JsonObject cameraFlashSettings = json.getAsJsonObject("settings")
                .getAsJsonObject("chamber_camera_flash");
        JsonObject cameraFlashThresholds = json
                .getAsJsonObject("thresholds").getAsJsonObject("camera_flash");

        // An absent subsection comes back as null, so the null checks stand in for has(). Example:
        // a camera_flash block without passed_criteria_percent gives false even though the other
        // three keys are present.
        return cameraFlashSettings != null
                && cameraFlashSettings.has("rear_physical_camera_id")
                && cameraFlashSettings.has("camera_zoom_ratio")
                && cameraFlashThresholds != null
                && cameraFlashThresholds.has("brightness_mean")
                && cameraFlashThresholds.has("passed_criteria_percent");
    }
}
