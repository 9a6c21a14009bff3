/*
 * Drives the front-camera capture on the test unit through the patterns in CAMERA_PATTERN_LIST,
 * one prepare/start/finish cycle each. prepare builds a fresh CameraAutoChecker for the current
 * pattern, with a ResultHandler bound to this runner, and posts a UiAction. start hands that
 * checker the hardware specs and starts it. onCheckerReport keeps the reported results, and finish
 * bundles them with the checker's camera results. finish then advances index, and either lets the
 * run continue or, after the last pattern or an error, resets the index and posts a closing
 * UiAction.
 */
package com.google.android.apps.diagnosticstool.chambertest.runner.testunit;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.chambertest.runner.goldenunit.CameraPatternRunner;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import unnamed.CameraAutoChecker;
import unnamed.DiagnosticResult;
import unnamed.ExecutionResult;
import unnamed.ExecutionResultBuilder;
import unnamed.ExecutionState;
import unnamed.HostActivity;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import unnamed.ResultHandler;
import unnamed.UiAction;

/**
 * Sends commands to start/stop capturing frames of display from front camera on test unit.
 */

public final class FrontCameraRunner extends BaseInspectionRunner {

    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/"
            + "chambertest/runner/testunit/FrontCameraRunner");

    private static final String ASSISTANT_RUNNER =
            CameraPatternRunner.class.getCanonicalName();

    /**
     * Capture order; index selects the entry for logs, the checker and every result.
     */
    private static final ImmutableList<String> CAMERA_PATTERN_LIST =
            ImmutableList.of("screen area", "checkerboard");

    private final ImageView displayFullScreenImageView;

    /**
     * Replaced in each prepare, so start and finish need prepare to have run first for the current
     * pattern.
     */
    CameraAutoChecker cameraAutoChecker;
    /**
     * Empty until setHardwareSpec is called; start passes whatever it holds to the checker.
     */
    private ImmutableList<HardwareSpec> hardwareSpecs = ImmutableList.of();

    /**
     * After construction, only finish changes it: 0 to 1, then back to 0.
     */
    int index;

    /**
     * Holds the results of the most recent report; finish sends whatever is here when it runs.
     */
    public ImmutableList<DiagnosticResult> diagnosticResultList;

    public FrontCameraRunner(HostActivity hostActivity, RunnerCallback runnerCallback) {
        super(hostActivity, runnerCallback);
        this.displayFullScreenImageView =
                (ImageView) hostActivity.findViewById(R.id.pattern_image_view);
        index = 0;
    }

    @Override
    public ExecutionResult finish() {
        logger.atInfo().log("Finish to capture pattern - %s", CAMERA_PATTERN_LIST.get(index));

        ExecutionResultBuilder executionResultBuilder = ExecutionResult.builder();
        executionResultBuilder.setName(getExecutionName());
        executionResultBuilder.setAssistantRunner(ASSISTANT_RUNNER);
        executionResultBuilder.setState(ExecutionState.FINISHED);
        executionResultBuilder.setPatternName(CAMERA_PATTERN_LIST.get(index));
        executionResultBuilder.setExecutionId(getExecutionName());
        executionResultBuilder.setDiagnosticResults(diagnosticResultList);
        // Reads from the checker created in this cycle's prepare.
        executionResultBuilder.setCameraResults(cameraAutoChecker.getResults());

        ExecutionResult executionResult = executionResultBuilder.build();

        // Trace with two patterns. After "screen area" the index is 1; if no error is recorded,
        // the run continues. After "checkerboard" the index is 2, so the run ends. An error ends
        // it at any pattern, and the reset means a later run starts from the first pattern.
        ++index;
        if (index < CAMERA_PATTERN_LIST.size() && !isError()) {
            setContinueRunning(true);
        } else {
            logger.atInfo().log("Terminate front camera test.");
            index = 0;
            setContinueRunning(false);
            activity.runOnUiThread(new UiAction(this, 6));
        }

        return executionResult;
    }

    /**
     * Only hides the view and leaves its colour as is; it must be called on the UI thread.
     */
    public void hideDisplay() {
        displayFullScreenImageView.setVisibility(View.INVISIBLE);
    }

    /**
     * Makes the view visible with a black background, so the display shows black. It must be
     * called on the UI thread.
     */
    public void showBlackDisplay() {
        displayFullScreenImageView.setVisibility(View.VISIBLE);
        displayFullScreenImageView.setBackgroundColor(Color.BLACK);
    }

    @Override
    public ExecutionResult prepare() {
        logger.atInfo().log("Prepare to capture pattern - %s", CAMERA_PATTERN_LIST.get(index));

        // A new checker per pattern, given the execution name and the current pattern name.
        cameraAutoChecker =
                new CameraAutoChecker(activity, new ResultHandler(this, 4), getExecutionName(),
                        CAMERA_PATTERN_LIST.get(index));

        activity.runOnUiThread(new UiAction(this, 5));

        ExecutionResultBuilder executionResultBuilder = ExecutionResult.builder();
        executionResultBuilder.setName(getExecutionName());
        executionResultBuilder.setAssistantRunner(ASSISTANT_RUNNER);
        executionResultBuilder.setState(ExecutionState.PREPARED);
        executionResultBuilder.setPatternName(CAMERA_PATTERN_LIST.get(index));

        return executionResultBuilder.build();
    }

    @Override
    public ExecutionResult start() {
        logger.atInfo().log("Start to capture pattern - %s", CAMERA_PATTERN_LIST.get(index));

        // Specs are applied just before starting, so a setHardwareSpec call made after prepare
        // still reaches this cycle's checker.
        cameraAutoChecker.setHardwareSpecs(hardwareSpecs);
        cameraAutoChecker.start();

        ExecutionResultBuilder executionResultBuilder = ExecutionResult.builder();
        executionResultBuilder.setName(getExecutionName());
        executionResultBuilder.setState(ExecutionState.STARTING);
        executionResultBuilder.setPatternName(CAMERA_PATTERN_LIST.get(index));

        return executionResultBuilder.build();
    }

    @Override
    public void setHardwareSpec(ImmutableList<HardwareSpec> hardwareSpecs) {
        this.hardwareSpecs = hardwareSpecs;
    }

    /** The checker's results are what finish reports. */
    @Override
    public void onCheckerReport(ImmutableList<DiagnosticResult> results, boolean failed) {
        // The results are stored before the report is passed on to the base class.
        this.diagnosticResultList = results;
        super.onCheckerReport(results, failed);
    }
}
