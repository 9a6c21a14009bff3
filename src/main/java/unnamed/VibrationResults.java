package unnamed;

import com.google.common.collect.ImmutableMap;

/** The vibration steps of a test-unit vibrator run. */
public final class VibrationResults {

    private VibrationResults() {}

    /** The configured steps (vibrator id to VibratorConfig; VibratorConfigs.defaults()). */
    public static ImmutableMap create() {
        return VibratorConfigs.defaults();
    }
}
