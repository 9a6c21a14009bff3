package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.runner.goldenunit.IdentifyDisplayDefectRunner;
import com.google.common.flogger.GoogleLogger;

import java.util.List;

/**
 * What the golden unit's display checker reports its captures to, chosen by kind: 2 the display
 * defect runner, which logs that the pattern's captures are done or failed (the analysis runs on
 * the files later, when the blue pattern finishes).
 */
public final class PatternCallback implements AcousticCalibrationCallback {
    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName(
                    "com/google/android/apps/diagnosticstool/chambertest/runner/goldenunit/IdentifyDisplayDefectRunner");

    private final IdentifyDisplayDefectRunner runner;
    private final int kind;

    public PatternCallback(IdentifyDisplayDefectRunner runner, int kind) {
        this.runner = runner;
        this.kind = kind;
    }

    private String pattern() {
        if (kind != 2) {
            throw new IllegalArgumentException("PatternCallback: no callback of kind " + kind);
        }
        RunnerResult message = runner.getMessageItems();
        return message == null ? "" : message.displayPattern;
    }

    /** The captures of the pattern are written. */
    @Override
    public void onResultsAvailable(List results) {
        logger.atInfo().log("Captured display test pattern - %s", pattern());
    }

    /** Progress of the captures: nothing to do before they end. */
    @Override
    public void onResultsUpdated(List results) {}

    /** The capture failed; the analysis then finds the pattern's files missing. */
    public void onResultsFailed(List results) {
        logger.atWarning().log("Failed to capture display test pattern - %s", pattern());
    }
}
