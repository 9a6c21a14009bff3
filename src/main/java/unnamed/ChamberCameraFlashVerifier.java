/*
 * Checks that a request has the camera flash settings and thresholds it needs, returning false
 * instead of throwing when a nested object is absent.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;
import com.google.gson.JsonObject;

public final class ChamberCameraFlashVerifier {
  private static final GoogleLogger logTag = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraFlashFieldOperation");

  public static boolean verifyFields(JsonObject requestedFields) {
    // Only the absence of a whole section is logged; missing inner objects or keys make the method
    // return false silently.
    if (!requestedFields.has("settings") || !requestedFields.has("thresholds")) {
      logTag.atSevere()
          .withInjectedLogSite(
              "com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraFlashFieldOperation",
              "verifyFields", 34, "ChamberCameraFlashFieldOperation.java")
          .log("Not found %s or %s section in the json.", "settings", "thresholds");
        return false;
    }
    // getAsJsonObject returns null for an absent nested key, which the null checks below handle; a
    // present value that is not an object still throws ClassCastException.
    JsonObject cameraFlashSettings_json = requestedFields.getAsJsonObject("settings")
            .getAsJsonObject("chamber_camera_flash");
    JsonObject cameraFlashThreshold_json = requestedFields.getAsJsonObject("thresholds")
            .getAsJsonObject("camera_flash");
    // Requires rear_physical_camera_id and camera_zoom_ratio in settings.chamber_camera_flash, and
    // brightness_mean and passed_criteria_percent in thresholds.camera_flash; the values
    // themselves are not type-checked.
    return  (cameraFlashSettings_json != null && cameraFlashSettings_json.has("rear_physical_camera_id") && cameraFlashSettings_json.has("camera_zoom_ratio")) &&
            (cameraFlashThreshold_json != null && cameraFlashThreshold_json.has("brightness_mean") && cameraFlashThreshold_json.has("passed_criteria_percent"));
  }
}
