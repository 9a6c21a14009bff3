/*
 * Validates a configuration JSON object for the chamber vibrator check and returns false, after a
 * severe log that names the missing part, as soon as one required part is absent. It needs
 * top-level "settings" and "thresholds" members, a "chamber_vibrator" object under settings that
 * holds both "delay_duration_ms" and "vibration_duration_ms", and a non-empty "vibrator_by_id"
 * array under thresholds. Only when all of these are present are the thresholds entries tested
 * with two KindPredicate instances.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;


public final class ChamberVibratorByIdFieldOperation {
    public static final ImmutableList REQUIRED_KEYS = ImmutableList.of(
            "vibrator_id",
            "main_frequency",
            "main_frequency_tolerance_percent",
            "rms_minimum",
            "rms_mean_tolerance_percent");
    /** = REQUIRED_KEYS: each vibrator_by_id element must have every one of them. */
    public static final ImmutableList FIELDS = REQUIRED_KEYS;
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberVibratorByIdFieldOperation");

    public static boolean verifyFields(JsonObject jsonObject) {
        // Both sections must exist before the getAsJsonObject calls below run; if either exists
        // but is not a JSON object, those calls throw instead of returning false.
        if (!(jsonObject.has("settings") && jsonObject.has("thresholds"))) {
            LOG.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberVibratorByIdFieldOperation", "verifyFields", '1', "ChamberVibratorByIdFieldOperation.java").log("verifyFields missing the define of %s or %s section in the json.", "settings", "thresholds");
            return false;
        }
        // getAsJsonObject returns null when chamber_vibrator is absent, and the null check below
        // turns that into a false result.
        JsonObject chamberVibrator = jsonObject.getAsJsonObject("settings").getAsJsonObject("chamber_vibrator");
        if (!(chamberVibrator != null && chamberVibrator.has("delay_duration_ms") && chamberVibrator.has("vibration_duration_ms"))) {
            LOG.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberVibratorByIdFieldOperation", "verifyFields", '9', "ChamberVibratorByIdFieldOperation.java").log("verifyFields missing the define of %s in %s section.", "chamber_vibrator", "settings");
            return false;
        }
        JsonObject thresholds = jsonObject.getAsJsonObject("thresholds");
        JsonArray vibratorById = thresholds.getAsJsonArray("vibrator_by_id");
        // An empty array fails just like a missing one. Otherwise the result is whether every
        // thresholds entry kept by KindPredicate(17) also passes KindPredicate(18); allMatch over
        // an empty filtered stream yields true.
        if (vibratorById != null && vibratorById.size() > 0) {
            return thresholds.entrySet().stream().filter(new KindPredicate(17)).allMatch(new KindPredicate(18));
        }
        LOG.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberVibratorByIdFieldOperation", "verifyFields", '@', "ChamberVibratorByIdFieldOperation.java").log("verifyFields missing the define of %s in %s section.", "vibrator_by_id", "thresholds");
        return false;
    }
}
