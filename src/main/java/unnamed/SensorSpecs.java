package unnamed;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.common.collect.ImmutableList;

/**
 * The sensor screens' readers of a hardware spec, under the names SpecMapper uses (the light
 * sensor's failure code, kind 0, and the light and proximity sensors' candidate names for the
 * sensor check, kinds 2 and 4); CheckerResultUtils holds them.
 */
public final class SensorSpecs {
    private SensorSpecs() {
    }

    /** The spec's triage code ("triage_code"). */
    public static String convert(HardwareSpec hardwareSpec) {
        return CheckerResultUtils.getTriageCode(hardwareSpec);
    }

    /** The spec's candidate sensor names ("sensor_candidates": a list, or a single name). */
    public static ImmutableList parse(HardwareSpec hardwareSpec) {
        return CheckerResultUtils.getSensorCandidates(hardwareSpec);
    }
}
