/*
 * Receives completion callbacks for one runner and sets that runner's next status; step chooses
 * the kind of runner and the behaviour. In onResultsUpdated every step except 4 marks the runner
 * ERROR, and step 3 then also takes the completion path. In onResultsAvailable, step 1 stops audio
 * capture when needed and queues an analysis, and steps 2 and 3 move through the display or camera
 * patterns. Steps 0, 4, 5 and any other value mark the runner FINISHED.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.AudioRunner;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.DisplayRunner;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.FrontCameraRunner;

import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

public final class RunnerStep implements AcousticCalibrationCallback {

    /**
     * Step 1 expects an AudioRunner, step 2 a DisplayRunner and step 3 a FrontCameraRunner; any
     * other runner type makes the cast throw ClassCastException.
     */
    private final int step;
    final BaseRunner runner;

    public RunnerStep(BaseRunner runner, int step) {
        this.step = step;
        this.runner = runner;
    }

    /**
     * The camera sequence ends at its last pattern or once the runner is marked ERROR. Example:
     * with three patterns, step 2 gives 3 >= 3, which is true.
     */
    private final boolean isLastCameraPatternOrError(int step) {
        return (step + 1 >= FrontCameraRunner.CAMERA_PATTERN_LIST.size())
                || (this.runner.getNextStatus() == CheckerStatus.ERROR);
    }

    private static final boolean isLastDisplayPattern(int step) {
        // Example: with four display patterns, step 3 is the last one and step 2 is not.
        return (step + 1 >= DisplayRunner.DISPLAY_PATTERN_LIST.size());
    }

    @Override
    public final void onResultsUpdated(List list) {
        switch (this.step) {
            case 0:
                // getClass() throws NullPointerException for a null list; every branch of both
                // methods does this check.
                list.getClass();
                this.runner.setNextStatus(CheckerStatus.ERROR);
                return;
            case 1:
                list.getClass();
                this.runner.setNextStatus(CheckerStatus.ERROR);
                return;
            case 2:
                list.getClass();
                this.runner.setNextStatus(CheckerStatus.ERROR);
                return;
            case 3:
                list.getClass();
                this.runner.setNextStatus(CheckerStatus.ERROR);
                // When getNextStatus returns the ERROR just set, the camera path's last-pattern
                // check is true on its first call.
                onResultsAvailable(list);
                return;
            case 4:
                list.getClass();
                this.runner.setNextStatus(CheckerStatus.FINISHED);
                return;
            case 5:
                list.getClass();
                this.runner.setNextStatus(CheckerStatus.ERROR);
                return;
            default:
                list.getClass();
                this.runner.setNextStatus(CheckerStatus.ERROR);
                return;
        }
    }

    @Override
    public final void onResultsAvailable(List list) {
        switch (this.step) {
            case 0:
                list.getClass();
                this.runner.setNextStatus(CheckerStatus.FINISHED);
                return;
            case 1:
                list.getClass();
                AudioRunner audioRunner = (AudioRunner) this.runner;

                // Capture is stopped before the analysis is queued, except when the current sensor
                // type is the microphone.
                if (audioRunner.getCurrentSensorType() != SensorProvider.MICROPHONE) {
                    AudioRecorder recorder = audioRunner.getRecorderAutoChecker().fileSink;
                    SoundRecorder worker = recorder.audioWorker;
                    worker.stop();
                    recorder.microphoneSource.stop();
                }

                AudioCheckContext recorderChecker = audioRunner.getRecorderAutoChecker();
                AcousticTest test = audioRunner.getCurrentSensorAutoChecker();
                List audioFutureList = audioRunner.getAudioAnalysisFutures();
                // The analysis runs on the runner's executor, and its future is added to the
                // runner's list before runNextCheckerOrFinish, so the list already holds it when
                // the runner moves on.
                audioFutureList.add(
                        audioRunner.executorService.submit(
                                new MultiTaskCallable(test, recorderChecker, 1)));
                audioRunner.runNextCheckerOrFinish();
                return;
            case 2:
                list.getClass();
                GoogleLogger.Api logger = DisplayRunner.logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/selfcheckrunner/DisplayRunner$DisplayAutoCheckerCompleteCallback",
                                "onComplete", 123, "DisplayRunner.kt");
                BaseRunner baseRunner = this.runner;
                DisplayRunner displayRunner = (DisplayRunner) baseRunner;
                DisplayPatternData displayPatternData = (DisplayPatternData) (DisplayRunner.DISPLAY_PATTERN_LIST.get(displayRunner.getCurrentPatternIndex()));
                logger.log("Finished showing [%s] pattern", displayPatternData.displayPattern.value);
                // Example: with four patterns, index 3 gives FINISHED and resets the index to 0;
                // index 1 gives PREPARED and moves the index to 2.
                baseRunner.setNextStatus(isLastDisplayPattern(displayRunner.getCurrentPatternIndex()) ? CheckerStatus.FINISHED : CheckerStatus.PREPARED);
                int currentPatternIndex = 0;
                if (!isLastDisplayPattern(displayRunner.getCurrentPatternIndex())) {
                    currentPatternIndex = displayRunner.getCurrentPatternIndex() + 1;
                }
                displayRunner.setCurrentPatternIndex(currentPatternIndex);
                return;
            case 3:
                list.getClass();
                GoogleLogger.Api cameraLogger = FrontCameraRunner.logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/selfcheckrunner/FrontCameraRunner$FrontCameraAutoCheckerCompleteCallback",
                                "onComplete", 92, "FrontCameraRunner.kt");
                BaseRunner baseRunner2 = this.runner;
                FrontCameraRunner frontCameraRunner = (FrontCameraRunner) baseRunner2;
                cameraLogger.log("Finish to capture pattern - %s", FrontCameraRunner.CAMERA_PATTERN_LIST.get(frontCameraRunner.getCurrentPatternIndex()));
                // Steps like the display case, except that an ERROR status also ends the sequence.
                // The second check runs after the status has changed, so its result can differ
                // from the first.
                baseRunner2.setNextStatus(isLastCameraPatternOrError(frontCameraRunner.getCurrentPatternIndex()) ? CheckerStatus.FINISHED : CheckerStatus.PREPARED);
                int currentPatternIndex2 = 0;
                if (!isLastCameraPatternOrError(frontCameraRunner.getCurrentPatternIndex())) {
                    currentPatternIndex2 = frontCameraRunner.getCurrentPatternIndex() + 1;
                }
                frontCameraRunner.setCurrentPatternIndex(currentPatternIndex2);
                return;
            case 4:
                list.getClass();
                this.runner.setNextStatus(CheckerStatus.FINISHED);
                return;
            case 5:
                list.getClass();
                this.runner.setNextStatus(CheckerStatus.FINISHED);
                return;
            default:
                list.getClass();
                this.runner.setNextStatus(CheckerStatus.FINISHED);
                return;
        }
    }
}
