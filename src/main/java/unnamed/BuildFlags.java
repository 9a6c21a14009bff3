package unnamed;

/**
 * The login layouts of the mode, as the factory login's response check asks for them: the
 * primary layout asks for a station and the device's IMEI or serial (ASP and EFFA), the
 * secondary one for the serial number only (end users). A facade over {@link FeatureFlags}.
 */
public final class BuildFlags {

    private BuildFlags() {}

    /** Whether the login shows the station selector (= FeatureFlags.isStationSpinnerShown()). */
    public static boolean isPrimaryMode() {
        return FeatureFlags.isStationSpinnerShown();
    }

    /** Whether the login asks for the serial number only (= FeatureFlags.isCompactLayout()). */
    public static boolean isSecondaryMode() {
        return FeatureFlags.isCompactLayout();
    }
}
