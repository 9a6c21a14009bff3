/*
 * Runs the top-speaker audio test on the test unit in one prepare/start/finish cycle. prepare
 * builds a TopSpeakerAutoChecker2 that receives a ResultHandler listener for this runner. It
 * returns a prepared result with the device model, the app start time in the pattern-name field,
 * the audio info and the hardware specs as JSON. start launches the checker; onCheckerReport keeps
 * its results, which finish reports with the assistant runner name. prepare must precede start,
 * and hardware specs must be set before prepare to be included.
 */
package com.google.android.apps.diagnosticstool.chambertest.runner.testunit;

import android.os.Build;

import com.google.android.apps.diagnosticstool.chambertest.runner.goldenunit.AudioRecorderRunner;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import unnamed.AudioInfoProvider;
import unnamed.DiagnosticResult;
import unnamed.ExecutionResult;
import unnamed.ExecutionResultBuilder;
import unnamed.ExecutionState;
import unnamed.HardwareSpecJson;
import unnamed.HostActivity;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import unnamed.ResultHandler;
import unnamed.TopSpeakerAutoChecker2;

/**
 * Sends commands to start the top speaker audio test on test unit.
 */

public final class TopSpeakerRunner extends BaseInspectionRunner {

    /**
     * Name of the golden-unit audio recorder runner, set on the prepared and finished results.
     */
    private static final String ASSISTANT_RUNNER =
            AudioRecorderRunner.class.getCanonicalName();

    /**
     * Set in prepare; start calls it, so start needs prepare to have run.
     */
    TopSpeakerAutoChecker2 topSpeakerAutoChecker;
    /**
     * Empty unless setHardwareSpec is called; prepare turns it into JSON.
     */
    private ImmutableList<HardwareSpec> hardwareSpecs = ImmutableList.of();
    /**
     * Set by onCheckerReport. finish reports whatever it holds, which is null
     * until assigned.
     */
    public ImmutableList<DiagnosticResult> diagnosticResultList;

    public TopSpeakerRunner(HostActivity hostActivity, RunnerCallback runnerCallback) {
        super(hostActivity, runnerCallback);
    }

    @Override
    public ExecutionResult finish() {
        ExecutionResultBuilder executionResultBuilder = ExecutionResult.builder();
        executionResultBuilder.setName(getExecutionName());
        executionResultBuilder.setAssistantRunner(ASSISTANT_RUNNER);
        executionResultBuilder.setState(ExecutionState.FINISHED);
        executionResultBuilder.setExecutionId(getExecutionName());

        executionResultBuilder.setDiagnosticResults(diagnosticResultList);

        return executionResultBuilder.build();
    }

    @Override
    public ExecutionResult prepare() {
        // The checker receives the listener from a ResultHandler bound to this runner.
        topSpeakerAutoChecker = new TopSpeakerAutoChecker2(activity, new ResultHandler(this, 8).checkListener());

        // The app start instant as epoch milliseconds in text; 3 seconds after the epoch gives
        // "3000". It fills the pattern-name field, since this runner has no patterns.
        String captureTime = String.valueOf(((DiagnosticsToolApplication) activity
                .getApplicationContext()).startTime.toEpochMilli());

        ExecutionResultBuilder executionResultBuilder = ExecutionResult.builder();
        executionResultBuilder.setName(getExecutionName());
        executionResultBuilder.setAssistantRunner(ASSISTANT_RUNNER);
        executionResultBuilder.setState(ExecutionState.PREPARED);
        // Android's model string for this device.
        executionResultBuilder.setDeviceModel(Build.MODEL);
        executionResultBuilder.setPatternName(captureTime);

        // Collected at prepare time, before the checker runs.
        executionResultBuilder.setAudioInfo(AudioInfoProvider.collect());

        // Serialised here, so specs set after prepare do not reach this result.
        executionResultBuilder.setParams(ImmutableMap.of("hardware_spec",
                HardwareSpecJson.toJson(hardwareSpecs)));

        return executionResultBuilder.build();
    }

    @Override
    public ExecutionResult start() {
        topSpeakerAutoChecker.start();

        ExecutionResultBuilder executionResultBuilder = ExecutionResult.builder();
        executionResultBuilder.setName(getExecutionName());
        executionResultBuilder.setState(ExecutionState.STARTING);

        return executionResultBuilder.build();
    }

    @Override
    public void setHardwareSpec(ImmutableList<HardwareSpec> hardwareSpecs) {
        this.hardwareSpecs = hardwareSpecs;
    }

    /**
     * The checker's report (its ResultHandler): the results become the runner's, then the screen
     * moves on.
     */
    @Override
    public void onCheckerReport(ImmutableList<DiagnosticResult> results, boolean failed) {
        diagnosticResultList = results;
        super.onCheckerReport(results, failed);
    }
}
