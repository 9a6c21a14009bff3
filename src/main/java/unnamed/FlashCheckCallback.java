package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.runner.testunit.CameraFlashRunner;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Kind 3: what the test-unit camera flash check reports to; the report goes to the runner
 * (onCheckerReport: its results become the runner's diagnosticResultList, then the test-unit screen
 * moves on). onResultsUpdated is a failure.
 */
public final class FlashCheckCallback implements AcousticCalibrationCallback {
    private final CameraFlashRunner runner;
    private final int kind;

    public FlashCheckCallback(CameraFlashRunner runner, int kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public final void onResultsAvailable(List results) {
        report(results, false);
    }

    @Override
    public final void onResultsUpdated(List results) {
        report(results, true);
    }

    private void report(List results, boolean failed) {
        if (kind != 3) {
            throw new IllegalArgumentException("FlashCheckCallback: no report of kind " + kind);
        }
        runner.onCheckerReport(ImmutableList.copyOf(results), failed);
    }
}
