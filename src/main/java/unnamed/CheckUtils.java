package unnamed;

/** What the SIM checks need to know of the device's SIM slots (from the feature flags). */
public final class CheckUtils {
    private CheckUtils() {}

    /** Whether the device has an eSIM (the factory flag in factory mode). */
    public static boolean isEsimDevice() {
        return FeatureFlags.isFtMode()
                ? FeatureFlags.isFlagEnabled("support_e_sim_in_factory")
                : FeatureFlags.isFlagEnabled("support_e_sim");
    }

    /**
     * Whether a failed eSIM check may pass without a triage code: the device also takes a physical
     * SIM (the factory flag in factory mode).
     */
    public static boolean isEsimOptional() {
        return FeatureFlags.isFtMode()
                ? FeatureFlags.isFlagEnabled("support_p_sim_in_factory")
                : FeatureFlags.isFlagEnabled("support_p_sim");
    }
}
