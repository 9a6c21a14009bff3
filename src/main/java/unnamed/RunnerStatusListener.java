/*
 * Handles each runner's status report. For FINISHED or COMPLETED it merges the report's six log
 * lists into the manager's loggers and keeps the report's diagnostic results. Then, by status
 * ordinal, it starts the next runner, counts the runner as done, or does both. When the done count
 * reaches the number of started runners, the chamber activity plays a tone and posts a delayed
 * task, provided it is not finishing.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.TestUnitActivity;
import com.google.android.apps.diagnosticstool.main.results.log.ResultLogger;

import java.util.Map;
import com.google.common.collect.ImmutableList;

public final class RunnerStatusListener implements StatusListener {

    final RunnerManager manager;

    public RunnerStatusListener(RunnerManager manager) {
        this.manager = manager;
    }

    /**
     * Advances only when the result comes from the runner at currentIndex, so a stale result from
     * an earlier runner does not start another one.
     * The last runner has no next one to start.
     */
    private final void advanceOnMatch(MessageItems result) {
        ImmutableList runnerList = this.manager.runnerList;
        int currentIndex = this.manager.currentIndex;
        // Example: with four runners the last index is 3, so a report that arrives while
        // currentIndex is 3 starts nothing.
        if (currentIndex < CoroutineUtils.getLastIndex(runnerList)) {
            BaseRunner runner = (BaseRunner) runnerList.get(currentIndex);
            // == compares the report's execution name with the runner's by identity.
            if (result.executionName == runner.getExecutionName()) {
                this.manager.runRunner(currentIndex + 1);
            }
        }
    }

    private final void finishIfAllDone() {
        RunnerManager manager = this.manager;
        // Example: after three runRunner calls the map holds three futures, so the third
        // completion reaches the threshold. Clearing the map then leaves its size at 0.
        int completed = ++manager.completedCount;
        Map futures = manager.runnerFutures;
        if (completed >= futures.size()) {
            futures.clear();
            Object target = manager.activityRef.target;
            TestUnitActivity activity = (TestUnitActivity) target;
            if (!activity.isFinishing()) {
                TestUnitActivity.logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/TestUnitActivity", "onCreate", 126, "TestUnitActivity.java")
                        .log("Chamber test finished.");
                // The second argument of startTone is the duration in milliseconds, and the task
                // is posted after the same 5000 ms, so it runs as the tone ends.
                activity.toneGenerator.startTone(80, 5000);
                Runnable runnable = new ErrorRunnable(target, 8, null);
                activity.handler.postDelayed(runnable, 5000L);
            }
        }
    }

    /**
     * An empty list changes nothing. The three calibration types append to the logger, while every
     * other type first removes its earlier entries, so a repeated runner leaves only its latest
     * logs.
     */
    private static final void mergeLogs(TestType executionName, ResultLogger logger, ImmutableList logList) {
        if (!logList.isEmpty()) {
            if (executionName != TestType.CALIBRATION_SPEAKER &&
                    executionName != TestType.CALIBRATION_TOP_SPEAKER &&
                    executionName != TestType.CALIBRATION_MICROPHONE) {
                logger.removeAll(executionName);
            }
            logger.addAll(logList);
        }
    }

    @Override
    public final void onStatusChanged(MessageItems result) {
        result.getClass();
        CheckerStatus status = result.checkerStatus;
        // Logs and diagnostic results are kept only for these two statuses; every other status
        // goes straight to the switch.
        if (status == CheckerStatus.FINISHED || status == CheckerStatus.COMPLETED) {
            TestType executionName = result.executionName;
            RunnerManager manager = this.manager;
            ImmutableList logs = result.audioLogs;
            mergeLogs(executionName, manager.audioLogger, logs);
            logs = result.imageLogs;
            mergeLogs(executionName, manager.deviceLogger, logs);
            logs = result.imagePredictionLogs;
            mergeLogs(executionName, manager.cameraLogger, logs);
            logs = result.vibratorLogs;
            mergeLogs(executionName, manager.displayLogger, logs);
            logs = result.displayLogs;
            mergeLogs(executionName, manager.vibratorLogger, logs);
            logs = result.displayPredictionLogs;
            mergeLogs(executionName, manager.sensorLogger, logs);

            ImmutableList diagnosticResults = result.diagnosticResults;
            if (!diagnosticResults.isEmpty()) {
                manager.pendingRunners.addAll(diagnosticResults);
            }
        }

        // Ordinal 2 starts the next matching runner; ordinal 3 only counts the runner as done.
        switch (status.ordinal()) {
            case 2:
                this.advanceOnMatch(result);
                return;
            case 3:
                finishIfAllDone();
                return;
            default:
                // Any other status is logged as an interruption and then handled both ways: the
                // next runner starts if the report matches, and the runner is counted as done.
                RunnerManager.logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/selfcheckrunner/RunnerManager$SelfCheckRunnerStatusListener",
                                "runNextRunnerOrCompleteAll", 217, "RunnerManager.kt")
                        .log("Interrupt the [%s] runner in the [%s] status.", result.executionName, status);
                advanceOnMatch(result);
                finishIfAllDone();
        }
    }
}
