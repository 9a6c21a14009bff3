package unnamed;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.util.List;
import java.util.function.IntPredicate;

/**
 * Kind 0: whether the vibrator spec at an index of the run's configs failed, that is whether its
 * vibrator id (as text) is one of the failure names the analysis listed.
 */
public final class FailedSpecPredicate implements IntPredicate {
    private final VibratorTestRun run;
    private final List failures;
    private final int kind;

    public FailedSpecPredicate(VibratorTestRun run, List failures, int kind) {
        this.run = run;
        this.failures = failures;
        this.kind = kind;
    }

    @Override
    public final boolean test(int index) {
        if (kind != 0) {
            throw new IllegalArgumentException("FailedSpecPredicate: no test of kind " + kind);
        }
        HardwareSpec spec = (HardwareSpec) run.configs.get(index);
        return failures.contains(String.valueOf(DeviceSpecs.getVibratorId(spec)));
    }
}
