/*
 * Answers whether a parsed JSON config defines a named field two levels down. The camera parameter
 * and line detection blocks are looked up under settings, and the colour limits under
 * thresholds.display. Each public check walks section, parent and field through checkSectionField,
 * which stops at the first missing level; checkFieldPresent logs the name it could not find.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;
import com.google.gson.JsonObject;

/**
 * Helper class for ChamberDisplay json fields related operations.
 */
public final class ChamberDisplayFields {
    public static final GoogleLogger logger = GoogleLogger
            .forInjectedClassName("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberDisplayFieldOperation");

    public static boolean checkCameraParameter(JsonObject json,
            String executionName) {
        return checkSectionField(json, "settings", "chamber_display_camera_parameter",
                executionName);
    }

    public static boolean checkLineDetection(JsonObject json,
            String executionName) {
        return checkSectionField(json, "settings", "chamber_display_line_detection",
                executionName);
    }

    public static boolean checkDisplayThresholds(JsonObject json) {
        // The && chain stops at the first missing limit, so only that one is logged; with red_min
        // absent, the other five are never checked.
        return checkDisplayThreshold(json, "red_min")
                && checkDisplayThreshold(json, "red_max")
                && checkDisplayThreshold(json, "green_min")
                && checkDisplayThreshold(json, "green_max")
                && checkDisplayThreshold(json, "blue_min")
                && checkDisplayThreshold(json, "blue_max");
    }

    public static boolean checkDisplayThreshold(JsonObject json,
            String executionName) {
        return checkSectionField(json, "thresholds", "display", executionName);
    }

    private static boolean checkSectionField(JsonObject json,
            String sectionName, String parentName, String executionName) {
        if (!checkFieldPresent(json, sectionName)) {
            return false;
        }

        // Presence was just checked, so this does not return null, but a section holding a
        // non-object value throws ClassCastException.
        JsonObject section = json.getAsJsonObject(sectionName);
        if (!checkFieldPresent(section, parentName)) {
            return false;
        }

        section = section.getAsJsonObject(parentName);
        // Only the leaf's presence is checked; its value may be of any type, even JSON null.
        return checkFieldPresent(section, executionName);
    }

    private static boolean checkFieldPresent(JsonObject section,
            String sectionFieldName) {
        // A null json is logged and rejected here rather than throwing. The message names only the
        // missing field, not the section it was looked for in.
        if (section == null || !section.has(sectionFieldName)) {
            logger.atSevere()
                    .withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberDisplayFieldOperation",
                            "verifySpecificFieldMember", 166, "ChamberDisplayFieldOperation.java")
                    .log(
                    "verifySpecificField missing the define of %s in json.",
                    sectionFieldName);

            return false;
        }

        return true;
    }
}
