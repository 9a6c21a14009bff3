/*
 * Runs a single rear-camera capture on the test unit in one prepare/start/finish cycle. prepare
 * creates a CameraAutoChecker with an empty pattern name and a ResultHandler bound to this runner.
 * start gives it the hardware specs and starts it. onCheckerReport keeps the checker's results,
 * and finish reports them with the checker's camera results. There is no pattern loop, no
 * assistant runner and no UI work here.
 */
package com.google.android.apps.diagnosticstool.chambertest.runner.testunit;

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

/**
 * Sends commands to start/stop capturing frames of display from rear camera on test unit.
 */

public final class RearCameraRunner extends BaseInspectionRunner {

    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool"
            + "/chambertest/runner/testunit/RearCameraRunner");

    /**
     * Created in prepare; start and finish both need it, so prepare must run first.
     */
    private CameraAutoChecker cameraAutoChecker;

    /**
     * Empty until setHardwareSpec is called; start passes it to the checker.
     */
    private ImmutableList<HardwareSpec> hardwareSpecs = ImmutableList.of();

    /**
     * Whatever the last report gave; null before the first report.
     */
    public ImmutableList<DiagnosticResult> diagnosticResultList;

    public RearCameraRunner(HostActivity hostActivity, RunnerCallback runnerCallback) {
        super(hostActivity, runnerCallback);
    }

    @Override
    public ExecutionResult finish() {
        logger.atInfo().log("Finish rear camera test");

        ExecutionResultBuilder executionResultBuilder = ExecutionResult.builder();
        executionResultBuilder.setName(getExecutionName());
        executionResultBuilder.setState(ExecutionState.FINISHED);
        executionResultBuilder.setExecutionId(getExecutionName());

        executionResultBuilder.setDiagnosticResults(diagnosticResultList);
        // Camera results come from the checker made in prepare.
        executionResultBuilder.setCameraResults(cameraAutoChecker.getResults());

        return executionResultBuilder.build();
    }

    @Override
    public ExecutionResult prepare() {
        logger.atInfo().log("Prepare rear camera test");

        // The pattern name is left empty, and no result from this runner sets a pattern name.
        cameraAutoChecker =
                new CameraAutoChecker(activity, new ResultHandler(this, 5), getExecutionName(), "");

        ExecutionResultBuilder executionResultBuilder = ExecutionResult.builder();
        executionResultBuilder.setName(getExecutionName());
        executionResultBuilder.setState(ExecutionState.PREPARED);

        return executionResultBuilder.build();
    }

    @Override
    public ExecutionResult start() {
        logger.atInfo().log("Start rear camera test");

        // Specs are applied at start, so a setHardwareSpec call made after prepare still takes
        // effect.
        cameraAutoChecker.setHardwareSpecs(hardwareSpecs);
        cameraAutoChecker.start();

        ExecutionResultBuilder executionResultBuilder = ExecutionResult.builder();
        executionResultBuilder.setName(getExecutionName());
        executionResultBuilder.setState(ExecutionState.STARTING);

        return executionResultBuilder.build();
    }

    @Override
    public void setHardwareSpec(ImmutableList<HardwareSpec> hardwareSpecs) {
        this.hardwareSpecs = hardwareSpecs;
    }

    /** The checker's results are what finish reports. */
    @Override
    public void onCheckerReport(ImmutableList<DiagnosticResult> results, boolean failed) {
        // The results are kept before the base class handles the report.
        this.diagnosticResultList = results;
        super.onCheckerReport(results, failed);
    }
}
