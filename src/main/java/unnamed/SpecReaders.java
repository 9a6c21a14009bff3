package unnamed;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

/**
 * The vibrator screen's readers of a hardware spec, under the names SpecMapper uses (kind 6: the
 * vibrator id that VibratorManager.getVibrator takes; kind 7: the triage code listed for a failed
 * vibrator); VibratorHardwareUtils holds them.
 */
public final class SpecReaders {
    private SpecReaders() {
    }

    /** The spec's vibrator id ("vibrator_id"). */
    public static int readSpec(HardwareSpec hardwareSpec) {
        return VibratorHardwareUtils.getVibratorId(hardwareSpec);
    }

    /** The spec's triage code ("triage_code"). */
    public static String readSpecDetails(HardwareSpec hardwareSpec) {
        return VibratorHardwareUtils.getTriageCode(hardwareSpec);
    }
}
