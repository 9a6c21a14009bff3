package unnamed;

import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Process-wide static feature state: a flag map with built-in defaults, plus the current mode,
 * station and phase. All of it is read and written through static members.
 */
public final class FeatureFlags {
    /**
     * Values are the strings "true" or "false" and are parsed on every read.
     */
    private static final Map flags;
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/config/server/flag/FeatureControlFlag");
    /**
     * Two ASCII letters followed by two digits, for example "AB12".
     */
    public static final Pattern SERIAL_PATTERN = Pattern.compile("[A-Za-z]{2}[0-9]{2}");
    public static boolean loaded;
    public static CheckerType mode = CheckerType.DEFAULT_MODE;
    public static DeviceType station = DeviceType.UNKNOWN;
    public static DiagnosticUnit phase = DiagnosticUnit.UNKNOWN;

    static {
        // These defaults also define the full set of known flags, because setFlag never adds a new
        // key.
        HashMap hashMap = new HashMap();
        flags = hashMap;
        hashMap.put("support_reverse_charging", "false");
        hashMap.put("support_rainbow_sensor", "false");
        hashMap.put("support_infrared_camera", "false");
        hashMap.put("support_laser_detection_autofocus", "false");
        hashMap.put("support_wireless_charging", "false");
        hashMap.put("support_landscape_wireless_charging", "false");
        hashMap.put("support_multi_biometrics", "false");
        hashMap.put("support_chamber", "false");
        hashMap.put("support_chamber_camera_flash", "false");
        hashMap.put("support_chamber_vibrator", "false");
        hashMap.put("support_chamber_audio", "false");
        hashMap.put("support_chamber_display", "false");
        hashMap.put("support_chamber_display_line_defect", "false");
        hashMap.put("support_chamber_calibration", "false");
        hashMap.put("support_chamber_calibration_acoustic_compensation", "false");
        hashMap.put("support_chamber_touch", "false");
        hashMap.put("support_receiver", "false");
        hashMap.put("support_fingerprint_calibration", "false");
        hashMap.put("support_fingerprint_auto", "false");
        hashMap.put("support_fingerprint_legacy", "true");
        hashMap.put("support_fingerprint_ultrasonic", "false");
        hashMap.put("support_sim", "true");
        hashMap.put("support_imei", "true");
        hashMap.put("support_media_combo", "false");
        hashMap.put("support_individual_camera_failure_code", "false");
        hashMap.put("support_in_rom_4k60fps_video_checker", "false");
        hashMap.put("support_in_rom_50mp_capture_checker", "false");
        hashMap.put("support_in_rom_portrait_camera", "true");
        hashMap.put("camera_request_insert_nonstop", "false");
        hashMap.put("support_hardware_face_auth", "false");
        hashMap.put("support_in_rom_outer_front_camera", "false");
        hashMap.put("support_wic_chamber", "false");
        hashMap.put("support_foldable_device", "false");
        hashMap.put("disable_top_speaker", "false");
        hashMap.put("support_pogo_pin", "false");
        hashMap.put("support_ranging_distance", "false");
        hashMap.put("support_hinge_data_collection", "false");
        hashMap.put("support_tablet", "false");
        hashMap.put("support_touch_calibration", "false");
        hashMap.put("support_simplified_display_checker", "false");
        hashMap.put("support_speaker_hal_signal", "false");
        hashMap.put("use_speaker_hal_signal_as_part_of_result", "false");
        hashMap.put("support_switch_display", "false");
        hashMap.put("support_usb_c_display", "false");
        hashMap.put("support_factory_hidden_checker", "false");
        hashMap.put("support_camera_prediction", "false");
        hashMap.put("support_camera_prediction_model_from_server", "false");
        hashMap.put("apply_camera_prediction_result", "false");
        hashMap.put("support_audio_jack", "true");
        hashMap.put("use_low_sound_no_sound_as_part_of_result", "false");
        hashMap.put("support_display_prediction", "false");
        hashMap.put("apply_display_prediction_result", "false");
        hashMap.put("support_vb_key", "false");
        hashMap.put("support_manual_hinge_check", "false");
        hashMap.put("support_battery_health_from_bdl", "false");
        hashMap.put("support_battery_health_from_bdl_in_factory", "false");
        hashMap.put("apply_battery_health_result", "false");
        hashMap.put("remove_hidden_wireless_charging_check", "false");
        hashMap.put("support_display_factory_pattern", "false");
        hashMap.put("remove_manual_vibrator_check", "false");
        hashMap.put("support_factory_retry", "false");
        hashMap.put("support_factory_extended_hidden_checker", "false");
        hashMap.put("support_p_sim", "false");
        hashMap.put("support_e_sim", "false");
        hashMap.put("support_p_sim_in_factory", "false");
        hashMap.put("support_e_sim_in_factory", "false");
        hashMap.put("no_e_sim_only", "false");
        hashMap.put("support_session_attestation", "false");
        hashMap.put("use_fusion_mag", "false");
        hashMap.put("support_gyroscope_sensor", "true");
        hashMap.put("support_accelerometer_sensor", "true");
        hashMap.put("support_magnetometer_sensor", "true");
        hashMap.put("support_in_rom_rear_camera_capture", "true");
        hashMap.put("support_in_rom_rear_camera_video", "true");
        hashMap.put("support_panorama_mode", "true");
        hashMap.put("support_wired_charging", "true");
        hashMap.put("enable_audio_jack", "true");
        hashMap.put("enable_hybrid_touch_panel_test", "false");
        hashMap.put("support_power_button", "true");
        hashMap.put("support_landscape_touch_checker", "false");
        hashMap.put("support_color_led", "false");
    }

    /**
     * True if any given stage passes the stage check. With no arguments it is false.
     */
    public static boolean isAnyStage(ProductionStage... stages) {
        return Arrays.stream(stages).anyMatch(new KindPredicate(19));
    }

    /**
     * Needs both display flags and a chamber path for AUTO_DISPLAY. A flag alone is not enough.
     */
    public static boolean isDisplayPredictionEnabled() {
        return isFlagEnabled("support_chamber_display") && isFlagEnabled("support_display_prediction") && ChamberPaths.hasPath(ExecutionName.AUTO_DISPLAY);
    }

    /**
     * Station and phase are derived independently from the same string. Null or empty resets both
     * to UNKNOWN, and no match also leaves UNKNOWN.
     */
    public static void applyStationAndPhase(final String value) {
        if (TextUtils.isEmpty(value)) {
            station = DeviceType.UNKNOWN;
            phase = DiagnosticUnit.UNKNOWN;
            return;
        }
        // Station is the first DeviceType whose normalized name starts the normalized value.
        station = (DeviceType) Arrays.stream(DeviceType.values())
                .filter(new FilterPredicate3(value, 2))
                .findFirst().orElse(DeviceType.UNKNOWN);
        // Phase is the first DiagnosticUnit whose normalized name ends the normalized value.
        phase = (DiagnosticUnit) Arrays.stream(DiagnosticUnit.values())
                .filter(new FilterPredicate3(value, 3))
                .findFirst()
                .orElse(DiagnosticUnit.UNKNOWN);
    }

    /**
     * Names missing from the defaults are silently ignored.
     */
    public static void setFlag(String flagName, boolean flagEnabled) {
        Map map = flags;
        if (map.containsKey(flagName)) {
            map.put(flagName, Boolean.toString(flagEnabled));
        }
    }

    /**
     * Each applied check adds its apply_* flag on top of the matching supported or enabled check,
     * so turning on an apply flag alone has no effect.
     */
    public static boolean isBatteryHealthApplied() {
        return isBatteryHealthFromBdl() && isFlagEnabled("apply_battery_health_result");
    }

    public static boolean isCameraPredictionApplied() {
        return isCameraPredictionSupported() && isFlagEnabled("apply_camera_prediction_result");
    }

    public static boolean isDisplayPredictionApplied() {
        return isDisplayPredictionEnabled() && isFlagEnabled("apply_display_prediction_result");
    }

    public static boolean isAspOrEffaMode() {
        return Objects.equals(mode, CheckerType.ASP_MODE) || Objects.equals(mode, CheckerType.EFFA_MODE);
    }

    public static boolean isAspEffaOrEndUserMode() {
        return isAspOrEffaMode() || isEndUserMode();
    }

    /**
     * Requires both ASP or EFFA mode and the WIC station.
     */
    public static boolean isAspWicMode() {
        return isAspOrEffaMode() && Objects.equals(station, DeviceType.WIC);
    }

    public static boolean isEffaMode() {
        return Objects.equals(mode, CheckerType.EFFA_MODE);
    }

    public static boolean isEndUserMode() {
        return Objects.equals(mode, CheckerType.END_USER_MODE);
    }

    /**
     * Requires FT mode and both factory hidden checker flags.
     */
    public static boolean isFactoryHiddenChecker() {
        return isFtMode() && isFlagEnabled("support_factory_hidden_checker") &&
                isFlagEnabled("support_factory_extended_hidden_checker");
    }

    public static boolean isFtMode() {
        return Objects.equals(mode, CheckerType.FT_MODE);
    }

    /**
     * An unknown name gives null, which parseBoolean reads as false. Only "true", ignoring case,
     * counts as enabled.
     */
    public static boolean isFlagEnabled(String flagName) {
        return Boolean.parseBoolean((String) flags.get(flagName));
    }

    public static boolean isHardwareChamberMode() {
        return Objects.equals(mode, CheckerType.HARDWARE_CHAMBER_MODE);
    }

    public static boolean isSpecialMode() {
        return isSimplifiedMode() || isHardwareChamberMode() || isSpecialFactoryMode();
    }

    public static boolean isSimplifiedOrHardwareChamber() {
        return isSimplifiedMode() || isHardwareChamberMode();
    }

    public static boolean isSimplifiedMode() {
        return Objects.equals(mode, CheckerType.SIMPLIFIED_MODE);
    }

    public static boolean isSpecialFactoryMode() {
        return Objects.equals(mode, CheckerType.SPECIAL_FACTORY_MODE);
    }

    /**
     * Always false below SDK 36. In FT mode only the factory-specific flag counts.
     */
    public static boolean isBatteryHealthFromBdl() {
        if (Build.VERSION.SDK_INT >= 36) {
            if (isFtMode()) {
                return isFlagEnabled("support_battery_health_from_bdl_in_factory");
            }
            return isFlagEnabled("support_battery_health_from_bdl");
        }
        return false;
    }

    public static boolean isCameraPredictionSupported() {
        if (!isFlagEnabled("support_camera_prediction")) {
            return false;
        }
        // Prediction needs its own flag plus at least one of the two chamber flags.
        return isFlagEnabled("support_wic_chamber") || isFlagEnabled("support_chamber");
    }

    /**
     * Needs the manifest meta-data support_chamber_test set to true. If package info or meta-data
     * cannot be read, the result is false after logging. After that it needs either a DEPOT
     * station in TRIAGE or OQC phase with support_chamber, or a WIC station with
     * support_wic_chamber.
     */
    public static boolean isChamberTestEnabled(Context context) {
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            FormatUtil.logWithCause(LOG.atSevere(),
                    "Failed to load meta-data, NameNotFound",
                    "com/google/android/apps/diagnosticstool/common/config/server/flag/FeatureControlFlag",
                    "getApplicationInfoMetaData",
                    '\u01e9', "FeatureControlFlag.java", e);
            applicationInfo = null;
        }
        // Empty when there is no info or no meta-data bundle, so getBoolean is never called on
        // null.
        Optional metaData = applicationInfo == null || applicationInfo.metaData == null ? Optional.empty() : Optional.of(applicationInfo.metaData);
        return metaData.isPresent()
                && ((Bundle)metaData.get()).getBoolean("support_chamber_test", false)
                && ((Objects.equals(station, DeviceType.DEPOT)
                    && (Objects.equals(phase, DiagnosticUnit.TRIAGE) || Objects.equals(phase, DiagnosticUnit.OQC))
                    && isFlagEnabled("support_chamber"))
                || (Objects.equals(station, DeviceType.WIC) && isFlagEnabled("support_wic_chamber")));
    }

    public static boolean isDisplayFactoryPattern() {
        return isFtMode() && isFlagEnabled("support_display_factory_pattern");
    }

    public static boolean isFtMediaCombo() {
        return Objects.equals(mode, CheckerType.FT_MODE) && isFlagEnabled("support_media_combo");
    }

    public static boolean isSpeakerHalSignalSupported(final Context context) {
        // Because of short-circuiting, the service lookup runs only when the flag is on.
        return isFlagEnabled("support_speaker_hal_signal") && new ServiceHelper(context).isPsaServiceAvailable(context);
    }

    public static boolean isSpeakerHalSignalApplied(final Context context) {
        return isFlagEnabled("use_speaker_hal_signal_as_part_of_result") && isSpeakerHalSignalSupported(context);
    }

    public static boolean isLandscapeWirelessChargingFt() {
        return Objects.equals(mode, CheckerType.FT_MODE) && isFlagEnabled("support_landscape_wireless_charging");
    }
}
