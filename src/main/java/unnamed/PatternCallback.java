package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.runner.goldenunit.IdentifyDisplayDefectRunner;
import com.google.common.flogger.GoogleLogger;

import java.util.List;

/**
 * What the golden unit's display checker reports its captures to, chosen by kind: 2 the display
 * defect runner. The checker's camera session (CameraCheckCallback's display mode) reports the
 * pattern's captures written as onResultsAvailable and a camera error as onResultsUpdated; either
 * ends the runner's check (BaseGoldenRunner.onCheckDone: the screen's nextUnit, which on the
 * walk-in center screen moves the test unit's display step on to its finish). The analysis runs on
 * the files later, when the blue pattern finishes.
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
        runner.onCheckDone();
    }

    /** The capture failed; the analysis then finds the pattern's files missing. */
    @Override
    public void onResultsUpdated(List results) {
        logger.atWarning().log("Failed to capture display test pattern - %s", pattern());
        runner.onCheckDone();
    }
}
