package unnamed;

import android.content.Context;

/**
 * The feature state of {@link FeatureFlags} under the names the main screen, the result screens
 * and the checkers of another build use. It adds only the checks those screens ask for; the flag
 * table, the mode, the station and the phase are FeatureFlags' own.
 */
public final class DeviceFeatures extends FeatureFlags {

    private DeviceFeatures() {
    }

    /** Stores a flag from the server's configuration. */
    public static void setValue(String flagName, boolean flagEnabled) {
        setFlag(flagName, flagEnabled);
    }

    /** The repair dock (with its speaker) is used for the pin check outside the factory. */
    public static boolean isEnabled() {
        return !isFtMode();
    }

    /** The camera results come from the chamber's camera prediction where it is supported. */
    public static boolean isSupported() {
        return isCameraPredictionSupported();
    }

    public static boolean isChamberMode(Context context) {
        return isChamberTestEnabled(context);
    }

    /** The isolation runs (the chamber's outer and inner lists) need the chamber test. */
    public static boolean isIsolationSupported(Context context) {
        return isChamberTestEnabled(context);
    }

    /** The results screen lists triage codes with ASP, EFFA and end users. */
    public static boolean isTriageCodeMode() {
        return isAspEffaOrEndUserMode();
    }

    /** At a walk-in center the failure codes are rebuilt from the stored results. */
    public static boolean isWicDisplay(Context context) {
        return isAspWicMode();
    }

    /** The special modes start the main screen without a login, so without the login's extras. */
    public static boolean isStandaloneMode() {
        return isSpecialMode();
    }

    /** Simplified mode keeps its results on the device. */
    public static boolean isUploadDisabled() {
        return isSimplifiedMode();
    }

    /** The automatic runs (simplified and hardware chamber) report the auto-test item too. */
    public static boolean isAutoResultEnabled() {
        return isSimplifiedOrHardwareChamber();
    }

    /** With the factory's hidden checks, the manual checkers stay off until the first run. */
    public static boolean isDisableAllCheckersDefault() {
        return isFactoryHiddenChecker();
    }

    public static boolean isHiddenCheckerMode() {
        return isFactoryHiddenChecker();
    }

    public static boolean isFactoryBuild() {
        return isFtMode();
    }

    /** The media combo guide is drawn over other apps. */
    public static boolean needsOverlayPermission() {
        return isFtMediaCombo();
    }

    /** ASP, EFFA and end users get 30 s per manual check instead of 10 s. */
    public static boolean useExtendedTimeout() {
        return isAspEffaOrEndUserMode();
    }

    /** An end user's device does not report its brand. */
    public static boolean hidesDigitalInventory() {
        return isEndUserMode();
    }

    /**
     * End users do not get the touch calibration in the main screen's menu. INFERENCE: the first
     * commit names this check only; the mode is the one that hides the other service tools.
     */
    public static boolean isTouchCalibrationRestricted() {
        return isEndUserMode();
    }
}
