/*
 * Runs the receiver audio test on the test unit. prepare creates a ReceiverChecker whose listener
 * comes from a ResultHandler bound to this runner. It returns a prepared result carrying the
 * device model, the app start time, the hardware specs as JSON and the collected audio info. start
 * starts the checker, and finish sends the reported results in a finished result with the
 * assistant runner name. setHardwareSpec must come before prepare for the specs to be included.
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
import unnamed.ReceiverChecker;
import unnamed.ResultHandler;

/**
 * Sends commands to start the receiver audio test on test unit.
 */
public class ReceiverRunner extends BaseInspectionRunner {

    /**
     * Canonical name of the golden-unit audio recorder runner, sent in both the prepared and the
     * finished result.
     */
    private static final String ASSISTANT_RUNNER = AudioRecorderRunner.class.getCanonicalName();

    /**
     * Created in prepare; start calls it, so prepare must come first.
     */
    ReceiverChecker receiverAutoChecker;
    /**
     * Empty until setHardwareSpec; prepare serialises it.
     */
    private ImmutableList<HardwareSpec> hardwareSpecs = ImmutableList.of();
    /**
     * Set by onCheckerReport. finish reports whatever it holds, which is null
     * until assigned.
     */
    public ImmutableList<DiagnosticResult> diagnosticResultList;

    public ReceiverRunner(HostActivity hostActivity, RunnerCallback runnerCallback) {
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
        // Only the handler's listener is handed to the checker.
        receiverAutoChecker = new ReceiverChecker(activity, new ResultHandler(this, 6).checkListener());

        // Start time in epoch milliseconds as text, such as "1500" for 1.5 seconds after the
        // epoch. This runner has no pattern list, so the value fills the pattern-name field below.
        String captureTime = String.valueOf(((DiagnosticsToolApplication) activity
                .getApplicationContext()).startTime.toEpochMilli());

        ExecutionResultBuilder executionResultBuilder = ExecutionResult.builder();
        executionResultBuilder.setName(getExecutionName());
        executionResultBuilder.setAssistantRunner(ASSISTANT_RUNNER);
        executionResultBuilder.setState(ExecutionState.PREPARED);
        // Build.MODEL is Android's model string for this device.
        executionResultBuilder.setDeviceModel(Build.MODEL);
        executionResultBuilder.setPatternName(captureTime);

        executionResultBuilder.setParams(ImmutableMap.of("hardware_spec",
                HardwareSpecJson.toJson(hardwareSpecs)));

        // Audio info is gathered here during prepare, before start runs the checker.
        executionResultBuilder.setAudioInfo(AudioInfoProvider.collect());

        return executionResultBuilder.build();
    }

    @Override
    public ExecutionResult start() {
        receiverAutoChecker.start();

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
