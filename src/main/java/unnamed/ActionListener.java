package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.runner.BaseRunner;
import com.google.android.apps.diagnosticstool.chambertest.runner.calibrationtestunit.LightCalibrationRunner;
import com.google.android.apps.diagnosticstool.chambertest.runner.goldenunit.BaseGoldenRunner;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import java.util.List;

/**
 * The checker callback of a paired-unit runner, by kind.
 *
 * <p>Kind 0: the golden unit's player (AudioPlayRunner's SpeakerAutoChecker): the end of the
 * playback ends the runner's check (BaseGoldenRunner.onCheckDone: the screen's nextUnit, which on
 * the walk-in center screen moves the test unit's microphone step on); a player error marks the
 * runner's error first.
 *
 * <p>Kind 1: the test unit's light calibration (LightCalibrationRunner's CameraAutoChecker): the
 * checker's report is kept as the runner's diagnosticResultList (which its finish sends) and goes
 * to the runner's onCheckerReport, which moves the test-unit screen on; onResultsUpdated is a
 * failure, as for the camera runners' result handlers (ResultHandler.checkListener).
 */
public final class ActionListener implements AcousticCalibrationCallback {
    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/runner/goldenunit/AudioPlayRunner");

    private final int kind;
    final Object runner;

    public ActionListener(Object runner, int kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public void onResultsAvailable(List results) {
        switch (kind) {
            case 0:
                logger.atInfo().log("Golden unit finished playing audio");
                ((BaseGoldenRunner) runner).onCheckDone();
                return;
            case 1:
                reportCalibration(results, false);
                return;
            default:
                throw new UnsupportedOperationException("ActionListener kind " + kind + ": no callback of this kind");
        }
    }

    @Override
    public void onResultsUpdated(List results) {
        switch (kind) {
            case 0:
                ((BaseRunner) runner).setError(true);
                logger.atWarning().log("Golden unit audio playback failed");
                ((BaseGoldenRunner) runner).onCheckDone();
                return;
            case 1:
                reportCalibration(results, true);
                return;
            default:
                throw new UnsupportedOperationException("ActionListener kind " + kind + ": no callback of this kind");
        }
    }

    /** Kind 1: the light calibration's camera report reaches its runner. */
    private void reportCalibration(List results, boolean failed) {
        LightCalibrationRunner calibrationRunner = (LightCalibrationRunner) runner;
        ImmutableList<DiagnosticResult> report = ImmutableList.copyOf(results);
        calibrationRunner.diagnosticResultList = report;
        calibrationRunner.onCheckerReport(report, failed);
    }
}
