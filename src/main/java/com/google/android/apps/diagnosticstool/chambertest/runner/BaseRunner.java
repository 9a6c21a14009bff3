package com.google.android.apps.diagnosticstool.chambertest.runner;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.ExecutionName;
import unnamed.ExecutionStatus;
import unnamed.MessageItems;
import unnamed.RunnerAction;
import unnamed.RunnerConfig;

/**
 * Base of the runners of the chamber's paired units: the test unit (BaseInspectionRunner), the
 * golden unit (BaseGoldenRunner) and the calibration unit. (The self-check runners have their own
 * base, selfcheckrunner's BaseRunner.) The screen that hosts the runners drives each through its
 * steps with runStep: 0 prepare, 1 start, 2 finish. Each family turns a step into its calls by the
 * step enum it names (test unit ExecutionStatus, golden unit RunnerAction) and hands the message of
 * the step to the screen's listener, statusListener, on the UI thread. A runner with more cycles to
 * run (one per pattern) keeps continueRunning set; a runner whose check failed sets error.
 */
public abstract class BaseRunner {

    /** The screen's listener; it gets each step's message on the UI thread. */
    protected final RunnerConfig statusListener;

    /** The message of the last step. The listener reads it when its UI-thread call runs. */
    protected final AtomicReference<MessageItems> actionMessageItems = new AtomicReference<>();

    private final Activity host;
    private volatile ExecutionName executionName = ExecutionName.DEFAULT;
    private volatile boolean continueRunning;
    private volatile boolean error;

    protected BaseRunner(Activity host, RunnerConfig statusListener) {
        this.host = host;
        this.statusListener = statusListener;
    }

    /** Sets the runner up for a cycle; the message tells the screen (and the other unit). */
    public abstract MessageItems prepare();

    /** Starts the cycle's check. */
    public abstract MessageItems start();

    /** Ends the cycle; the message carries the results. */
    public abstract MessageItems finish();

    /** A test-unit step (BaseInspectionRunner); the other families leave it alone. */
    protected void executeAction(ExecutionStatus action) {}

    /** A golden-unit step (BaseGoldenRunner); the other families leave it alone. */
    protected void executeAction(RunnerAction action) {}

    /**
     * Runs step 0 (prepare), 1 (start) or 2 (finish). Both step enums list the steps in this order,
     * and a runner's family handles the one it names.
     */
    public final void runStep(int step) {
        executeAction(ExecutionStatus.values()[step]);
        executeAction(RunnerAction.values()[step]);
    }

    /** Hands a message to the screen's listener on the UI thread. */
    protected final void postStatus(MessageItems messageItems) {
        host.runOnUiThread(() -> statusListener.onStatusChanged(messageItems));
    }

    public ExecutionName getExecutionName() {
        return executionName;
    }

    public void setExecutionName(ExecutionName executionName) {
        this.executionName = executionName;
    }

    /** Whether the runner has another cycle to run (the screen runs it again instead of moving on). */
    public final boolean isContinueRunning() {
        return continueRunning;
    }

    public final void setContinueRunning(boolean continueRunning) {
        this.continueRunning = continueRunning;
    }

    /** Whether the runner's check failed; a runner with patterns left stops after the current one. */
    public final boolean isError() {
        return error;
    }

    public final void setError(boolean error) {
        this.error = error;
    }
}
