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
public class FeatureFlags {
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
            syncStationAndPhase();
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
        syncStationAndPhase();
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

    // ---------------------------------------------------------------------------------------
    // The same state under the names the screens of the other builds read it by. Each of the
    // following fields is a view of mode, station or phase that setMode and applyStationAndPhase
    // keep in step; each method answers from the flag table or from one of the mode checks above.
    // ---------------------------------------------------------------------------------------

    /** The logger, under the name the login screens use. */
    public static final GoogleLogger logger = LOG;
    /** A box id in a login id: two letters and two digits at its start. */
    public static final Pattern idPattern = SERIAL_PATTERN;
    /** The mode the login chose, as the login knows it; see setMode. */
    public static ToolMode currentMode = ToolMode.DEFAULT_MODE;
    public static ToolMode toolMode = ToolMode.DEFAULT_MODE;
    /** The mode under the name the configuration request reads (its value is the server's name). */
    public static CheckerType diagnosticMode = CheckerType.DEFAULT_MODE;
    /** The station as a service location, and the phase as an inspection type. */
    public static ServiceLocation serviceLocation = ServiceLocation.UNKNOWN;
    public static ServiceLocation productType = ServiceLocation.UNKNOWN;
    public static InspectionType inspectionType = InspectionType.UNKNOWN;
    public static InspectionType currentType = InspectionType.UNKNOWN;
    public static DiagnosticUnit deviceVariant = DiagnosticUnit.UNKNOWN;
    /** Set by the login when its permissive mode is on (ids that fail validation are let through). */
    public static boolean permissiveModeEnabled;
    /**
     * Checks fingerprint hardware even where the application has not enabled the fingerprint
     * check; off unless set.
     */
    public static boolean forceFingerprintCheck;
    /** The sub-ASP the session reports to the configuration server; empty when there is none. */
    public static final AspConfig aspConfig = new AspConfig();

    /** The sub-ASP of the session. */
    public static final class AspConfig {
        public String subAsp = "";
    }

    /** Sets the mode from the login's choice and every view of it. */
    public static void setMode(ToolMode diagnosticMode) {
        ToolMode chosen = diagnosticMode == null ? ToolMode.DEFAULT_MODE : diagnosticMode;
        currentMode = chosen;
        toolMode = chosen;
        mode = CheckerType.of(chosen);
        FeatureFlags.diagnosticMode = mode;
    }

    private static void syncStationAndPhase() {
        serviceLocation = station.toServiceLocation();
        productType = serviceLocation;
        deviceVariant = phase;
        inspectionType = phase.toInspectionType();
        currentType = inspectionType;
    }

    /** Station and phase from the station the login chose ("" for none). */
    public static void setStation(String value) {
        applyStationAndPhase(value);
    }

    /** Station and phase from an event's name, such as "end_user_triage" for an end user's triage. */
    public static void recordEvent(String event) {
        applyStationAndPhase(event);
    }

    // Reading and writing one flag of the table.

    public static boolean isEnabled(String flagName) {
        return isFlagEnabled(flagName);
    }

    public static boolean getFlag(String flagName) {
        return isFlagEnabled(flagName);
    }

    public static boolean isSupported(String flagName) {
        return isFlagEnabled(flagName);
    }

    public static boolean hasFeature(String flagName) {
        return isFlagEnabled(flagName);
    }

    public static boolean isFeatureEnabled(String flagName) {
        return isFlagEnabled(flagName);
    }

    public static boolean flag(String flagName) {
        return isFlagEnabled(flagName);
    }

    public static boolean getBoolean(String flagName) {
        return isFlagEnabled(flagName);
    }

    public static boolean k(String flagName) {
        return isFlagEnabled(flagName);
    }

    public static void setSupported(String flagName, boolean flagEnabled) {
        setFlag(flagName, flagEnabled);
    }

    public static void putBoolean(String flagName, boolean flagEnabled) {
        setFlag(flagName, flagEnabled);
    }

    // Device kinds, from the flag table.

    public static boolean isFoldableDevice() {
        return isFlagEnabled("support_foldable_device");
    }

    public static boolean isFoldable() {
        return isFlagEnabled("support_foldable_device");
    }

    /** Foldable devices play and record longer in the speaker checks. */
    public static boolean needsLongerAudioCheck() {
        return isFlagEnabled("support_foldable_device");
    }

    /**
     * A device that the flag table gives no wireless charging (an older kind of device): the hidden
     * session leaves out its wireless-charging check.
     */
    public static boolean isLegacyDevice() {
        return !isFlagEnabled("support_wireless_charging");
    }

    /** A phone: the device has telephony (tablets and other devices do not charge as phones). */
    public static boolean isPhoneDevice(android.content.Context context) {
        return context.getPackageManager().hasSystemFeature(
                android.content.pm.PackageManager.FEATURE_TELEPHONY);
    }

    public static boolean isTablet() {
        return isFlagEnabled("support_tablet");
    }

    /**
     * A front camera on the outer half keeps a defined lens pose on a foldable device, so the
     * undefined pose of the folding cameras is not expected of it.
     */
    public static boolean isFoldDeviceOverride() {
        return isFlagEnabled("support_in_rom_outer_front_camera");
    }

    // The modes, under the names the screens use.

    public static boolean isFactoryMode() {
        return isFtMode();
    }

    /** The in-ROM camera checks run in factory mode only. */
    public static boolean isInRom() {
        return isFtMode();
    }

    /** Factory devices have their audio jack covered by the hidden checks. */
    public static boolean lacksAudioJack() {
        return isFtMode();
    }

    /** Factory mode asks for the headset failure to be confirmed once. */
    public static boolean isMultiScreen() {
        return isFtMode();
    }

    /** The factory SIM check: the SIM must be ready, a data connection is not needed. */
    public static boolean isNewSimFlow() {
        return isFtMode();
    }

    public static boolean skipFactoryDataStateCheck() {
        return isFtMode();
    }

    /** Repair stations check the SIM without a data connection. */
    public static boolean skipDataStateCheck() {
        return isAspOrEffaMode();
    }

    /** The factory checks the pins with its own jig; the dock (with its speaker) elsewhere. */
    public static boolean isDockSpeakerCheckEnabled() {
        return !isFtMode();
    }

    public static boolean isDockSpeakerEnabled() {
        return !isFtMode();
    }

    public static boolean isManualCheckEnabled() {
        return !isFtMode();
    }

    /** The media combo checks (shown over other apps) run in factory mode. */
    public static boolean supportsDisplayChecks() {
        return isFtMediaCombo();
    }

    /** Wireless charging checked by the phone's orientation on the landscape factory pads. */
    public static boolean useOrientationCheck() {
        return isLandscapeWirelessChargingFt();
    }

    public static boolean hasManualHinge() {
        return isAspOrEffaMode();
    }

    public static boolean supportsHinge() {
        return isAspOrEffaMode();
    }

    /** ASP and EFFA logins ask for the station and the device's IMEI or serial. */
    public static boolean usesStationSpinner() {
        return isAspOrEffaMode();
    }

    public static boolean isStationSpinnerShown() {
        return isAspOrEffaMode();
    }

    /**
     * The default mode's login asks for the serial number only: of the modes that LoginActivity
     * checks a device id for (HardwareUtils.createAutoChecker: ASP, factory, default), it is the one
     * that neither asks for a station nor has a login screen of its own.
     */
    public static boolean usesSerialNumber() {
        return Objects.equals(mode, CheckerType.DEFAULT_MODE);
    }

    public static boolean isCompactLayout() {
        return isEndUserMode();
    }

    public static boolean isSimPromptMode() {
        return isAspOrEffaMode();
    }

    public static boolean isSimPromptFallbackMode() {
        return isEndUserMode();
    }

    public static boolean hasReverseCharging() {
        return isAspEffaOrEndUserMode();
    }

    public static boolean hasTabletHallSensor() {
        return isAspEffaOrEndUserMode();
    }

    /** The triage codes table is used where triage codes are chosen: ASP, EFFA and end users. */
    public static boolean isTriageCodesTableEnabled() {
        return isAspEffaOrEndUserMode();
    }

    /**
     * Results are kept for a retry: always with ASP, EFFA and end users, and in factory mode
     * where factory retry is supported.
     */
    public static boolean isEnabled() {
        return isAspEffaOrEndUserMode() || (isFtMode() && isFlagEnabled("support_factory_retry"));
    }

    public static boolean isTabletDevice() {
        return isEndUserMode();
    }

    public static boolean isSpecialDevice() {
        return isSimplifiedMode();
    }

    public static boolean isLimitedMode() {
        return isSimplifiedMode();
    }

    public static boolean isDualScreen() {
        return isHardwareChamberMode();
    }

    /** In the hardware chamber a failed check returns its result without showing it. */
    public static boolean isChamberMode() {
        return isHardwareChamberMode();
    }

    public static boolean isChromebook() {
        return isSpecialFactoryMode();
    }

    /** A chamber box scanned at a walk-in center carries a WIC id. */
    public static boolean isWicPattern() {
        return Objects.equals(station, DeviceType.WIC);
    }

    // The stages of FeatureFlags.isAnyStage, by ProductionStage: ASP, ASP_WIC, END_USER, FACTORY,
    // EFFA (ASP_DEPOT is ASP at a depot).

    public static boolean isFldBuild() {
        return isAspOrEffaMode();
    }

    public static boolean isEvtBuild() {
        return isAspWicMode();
    }

    public static boolean isDvtBuild() {
        return isEndUserMode();
    }

    public static boolean isPvtBuild() {
        return isFtMode();
    }

    public static boolean isAutobahnBuild() {
        return isEffaMode();
    }

    // The chamber.

    public static boolean hasChamberDisplay(Context context) {
        return isChamberTestEnabled(context);
    }

    public static boolean isDeviceSupported(Context context) {
        return isChamberTestEnabled(context);
    }

    /** Failures of the checks that the chamber covers are exempted where the chamber test runs. */
    public static boolean isExemptFailureCheckEnabled(Context context) {
        return isChamberTestEnabled(context);
    }

    // Predictions and signals.

    public static boolean applyDisplayPredictionResult() {
        return isDisplayPredictionApplied();
    }

    public static boolean showPredictionType() {
        return isDisplayPredictionEnabled();
    }

    public static boolean isImagePredictionEnabled() {
        return isDisplayPredictionEnabled();
    }

    public static boolean isPredictionPreferred() {
        return isCameraPredictionApplied();
    }

    public static boolean isSpeakerHalEnabled(Context context) {
        return isSpeakerHalSignalSupported(context);
    }

    public static boolean isSpeakerHalSignalEnabled(Context context) {
        return isSpeakerHalSignalSupported(context);
    }

    public static boolean isSpeakerSignalSupported(Context context) {
        return isSpeakerHalSignalSupported(context);
    }

    /** The speaker signal decides the check's result. */
    public static boolean isAutoCheckSupported(Context context) {
        return isSpeakerHalSignalApplied(context);
    }

    public static boolean isSpeakerHalVerdictEnabled(Context context) {
        return isSpeakerHalSignalApplied(context);
    }

    public static boolean isHalCheckEnabled(Context context) {
        return isSpeakerHalSignalApplied(context);
    }

    // Battery health.

    public static boolean isBatteryHealthEnabled() {
        return isBatteryHealthFromBdl();
    }

    public static boolean isBatteryHealthCheckEnabled() {
        return isBatteryHealthFromBdl();
    }

    public static boolean hasBatteryHealth() {
        return isBatteryHealthFromBdl();
    }

    /** The battery health signal decides the result; otherwise it is only a warning. */
    public static boolean isBatteryHealthAvailable() {
        return isBatteryHealthApplied();
    }

    public static boolean supportsThermal() {
        return isBatteryHealthApplied();
    }
}
