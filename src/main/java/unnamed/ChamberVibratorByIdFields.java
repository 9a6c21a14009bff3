/*
 * Decides whether a parsed JSON config holds a usable vibrator-by-ID test setup. It runs four
 * steps and stops at the first failure: both top-level sections must exist, chamber_vibrator must
 * have its two timing keys, vibrator_by_id must be a non-empty array, and each entry must pass a
 * check run through SwitchPredicate2. The first three failures are logged; a false from the last
 * step is not.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;


/**
 * Helper class for ChamberVibratorById json fields related operations.
 */
public final class ChamberVibratorByIdFields {
    public static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberVibratorByIdFieldOperation");

    /**
     * A raw ImmutableList of the five per-vibrator field names, so elements read from it are typed
     * Object.
     */
    public static final ImmutableList VIBRATOR_FIELD_NAMES =
            ImmutableList.of("vibrator_id", "main_frequency",
                    "main_frequency_tolerance_percent", "rms_minimum",
                    "rms_mean_tolerance_percent");


    public static boolean isValidVibratorById(JsonObject json) {
        if (!json.has("settings") || !json.has("thresholds")) {
            logger.atSevere()
                    .withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberVibratorByIdFieldOperation",
                            "verifyFields", 49, "ChamberVibratorByIdFieldOperation.java")
                    .log(
                    "verifyFields missing the define of %s or %s section in the json.",
                    "settings", "thresholds");
            return false;
        }

        JsonObject vibratorBySettings = json.getAsJsonObject("settings")
                .getAsJsonObject("chamber_vibrator");
        // A missing chamber_vibrator block and a block lacking either duration key produce the
        // same log message.
        if (vibratorBySettings == null
                || !vibratorBySettings.has("delay_duration_ms")
                || !vibratorBySettings.has("vibration_duration_ms")) {
            logger.atSevere()
                    .withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberVibratorByIdFieldOperation",
                            "verifyFields", 57, "ChamberVibratorByIdFieldOperation.java")
                    .log(
                    "verifyFields missing the define of %s in %s section.",
                    "chamber_vibrator", "settings");
            return false;
        }

        JsonObject vibratorByThresholds = json
                .getAsJsonObject("thresholds");
        // getAsJsonArray throws ClassCastException if vibrator_by_id holds something other than an
        // array.
        JsonArray vibratorByIdList = vibratorByThresholds
                .getAsJsonArray("vibrator_by_id");
        if (vibratorByIdList == null || vibratorByIdList.size() <= 0) {
            logger.atSevere()
                    .withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberVibratorByIdFieldOperation",
                            "verifyFields", 64, "ChamberVibratorByIdFieldOperation.java")
                    .log(
                    "verifyFields missing the define of %s in %s section.",
                    "vibrator_by_id", "thresholds");
            return false;
        }

        // SwitchPredicate2 kind 1 keeps thresholds entries whose key matches vibrator_by_id. Kind
        // 0 then requires every element of each kept array to pass SwitchPredicate1 kind 19.
        // allMatch returns true when the filter keeps no entry.
        return vibratorByThresholds.entrySet().stream()
                .filter(new SwitchPredicate2(1))
                .allMatch(new SwitchPredicate2(0));
    }
}
