package com.google.android.apps.diagnosticstool.chambertest.runner.testunit;

import com.google.android.apps.diagnosticstool.chambertest.runner.BaseRunner;
import com.google.common.collect.ImmutableList;
import unnamed.DiagnosticResult;
import unnamed.ExecutionName;
import unnamed.ExecutionResult;
import unnamed.ExecutionStatus;
import unnamed.InspectionRunner;
import unnamed.MessageItems;
import com.google.common.flogger.GoogleLogger;
import unnamed.RunnerConfig;
import unnamed.TestActivity;

/**
 * Base for test-unit runners. It maps each ExecutionStatus action onto prepare, start or finish.
 */
public abstract class BaseInspectionRunner extends BaseRunner implements InspectionRunner {

    /** The test-unit screen the runner shows its patterns on and posts its UI work to. */
    protected final TestActivity activity;

    protected BaseInspectionRunner(TestActivity activity, RunnerConfig config) {
        super(activity, config);
        this.activity = activity;
    }

    /**
     * A runner that names its host as an AppCompatActivity (the light calibration runner): the host
     * is the test-unit screen all the same, a TestActivity, or the cast throws.
     */
    protected BaseInspectionRunner(androidx.appcompat.app.AppCompatActivity activity, RunnerConfig config) {
        this((TestActivity) activity, config);
    }

    /** The test-unit screen (the result handlers of the camera runners move it on). */
    public final TestActivity getActivity() {
        return activity;
    }

    /**
     * A checker's report (the camera and flash runners' result handlers): a failure marks the
     * runner's error, so a runner with patterns left stops after this one, and the test-unit screen
     * moves on. Runners that report the results override this to keep them first.
     */
    public void onCheckerReport(ImmutableList<DiagnosticResult> results, boolean failed) {
        if (failed) {
            setError(true);
        }
        activity.nextUnit();
    }

    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName(
                    "com/google/android/apps/diagnosticstool/chambertest/runner/testunit/BaseInspectionRunner");

    /**
     * Stays DEFAULT until setExecutionName is called.
     */
    private ExecutionName executionName = ExecutionName.DEFAULT;

    @Override
    public ExecutionName getExecutionName() {
        return executionName;
    }

    public void setExecutionName(ExecutionName executionName) {
        this.executionName = executionName;
    }

    @Override
    protected void executeAction(ExecutionStatus action) {
        // Dispatches on enum ordinal: 0 prepare, 1 start, 2 finish, and any other ordinal does
        // nothing. Reordering the ExecutionStatus constants changes this mapping.
        switch (action.ordinal()) {
            case 0:
                actionMessageItems.set(prepare());
                // The listener is told after prepare and finish but not after start. The lambda
                // reads actionMessageItems when it runs on the UI thread, not when it is posted.
                activity.runOnUiThread(() -> statusListener.onStatusChanged(actionMessageItems.get()));
                break;
            case 1:
                actionMessageItems.set(start());
                logRunnerStatus("Process procedure in the test unit", actionMessageItems.get());
                break;
            case 2:
                actionMessageItems.set(finish());
                logRunnerStatus("Process procedure in the test unit", actionMessageItems.get());
                activity.runOnUiThread(() -> statusListener.onStatusChanged(actionMessageItems.get()));
                break;
            default:
                break;
        }
    }

    /**
     * A step's message: an ExecutionResult names its checker and status; the other messages (the
     * touch and vibrator runners' InspectionResult) are logged by their execution name and status.
     */
    private void logRunnerStatus(String tag, MessageItems messageItems) {
        if (messageItems instanceof ExecutionResult) {
            logRunnerStatus(tag, (ExecutionResult) messageItems);
            return;
        }
        logger
                .atInfo()
                .withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/chambertest/runner/testunit/BaseInspectionRunner",
                        "logRunnerStatus", 54, "BaseInspectionRunner.java")
                .log("%s: execution name[%s] status[%s]", tag, messageItems.executionName,
                        messageItems.checkerStatus);
    }

    private void logRunnerStatus(String tag, ExecutionResult executionResult) {
        logger
                .atInfo()
                .withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/chambertest/runner/testunit/BaseInspectionRunner",
                        "logRunnerStatus", 54, "BaseInspectionRunner.java")
                .log(
                        "%s: execution name[%s] checker name [%s] status[%s]",
                        tag,
                        executionResult.executionName,
                        executionResult.checkerName,
                        executionResult.status);
    }

}
