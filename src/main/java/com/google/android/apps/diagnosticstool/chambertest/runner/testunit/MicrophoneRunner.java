/*
 * Runs the microphone test on the test unit through a RecorderAutoChecker that links the three
 * phases. prepare creates the checker and starts it with a capture time and the execution name.
 * start calls begin on it. finish stops it and reports one result built from its last file,
 * together with its recording results. The phases must run in that order, since start and finish
 * use the checker that prepare creates. Hardware specs set before prepare go out as JSON in the
 * prepared result.
 */
package com.google.android.apps.diagnosticstool.chambertest.runner.testunit;

import com.google.android.apps.diagnosticstool.chambertest.runner.goldenunit.AudioPlayRunner;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import unnamed.DiagnosticResult;
import unnamed.ExecutionResult;
import unnamed.ExecutionResultBuilder;
import unnamed.ExecutionState;
import unnamed.HardwareSpecJson;
import unnamed.HostActivity;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import unnamed.RecorderAutoChecker;

/**
 * Sends commands to collect the audio recording file
 * from microphone and test analysis result on test unit.
 */
public final class MicrophoneRunner extends BaseInspectionRunner {

    private static final String ASSISTANT_RUNNER =
            AudioPlayRunner.class.getCanonicalName();
    /**
     * Empty until setHardwareSpec is called; prepare serialises whatever it holds at that moment.
     */
    private ImmutableList<HardwareSpec> hardwareSpecs = ImmutableList.of();

    /**
     * Created in prepare; calling start or finish before prepare dereferences a null field.
     */
    RecorderAutoChecker recorderAutoChecker;

    public MicrophoneRunner(HostActivity hostActivity, RunnerCallback runnerCallback) {
        super(hostActivity, runnerCallback);
    }


    @Override
    public ExecutionResult finish() {
        // The checker is stopped before its last file and results are read below.
        this.recorderAutoChecker.stop();

        ExecutionResultBuilder executionResultBuilder = ExecutionResult.builder();
        executionResultBuilder.setName(getExecutionName());
        executionResultBuilder.setState(ExecutionState.FINISHED);
        executionResultBuilder.setExecutionId(getExecutionName());

        RecorderAutoChecker recorderAutoChecker = this.recorderAutoChecker;
        DiagnosticResult logResult = recorderAutoChecker.buildResult(recorderAutoChecker.getLastFile());
        // The diagnostic list always has exactly one entry, the result for the checker's last
        // file.
        ImmutableList<DiagnosticResult> resultList = ImmutableList.of(logResult);
        executionResultBuilder.setDiagnosticResults(resultList);

        executionResultBuilder.setRecordingResults(this.recorderAutoChecker.getResults());

        return executionResultBuilder.build();
    }

    @Override
    public ExecutionResult prepare() {
        recorderAutoChecker = new RecorderAutoChecker(activity, true);

        // The application's start instant as epoch milliseconds in text; for example, 1.5 seconds
        // after the epoch gives "1500".
        String captureTime = String.valueOf(((DiagnosticsToolApplication) activity
                .getApplicationContext()).startTime.toEpochMilli());
        recorderAutoChecker.start(captureTime, getExecutionName());

        ExecutionResultBuilder executionResultBuilder = ExecutionResult.builder();
        executionResultBuilder.setName(getExecutionName());
        executionResultBuilder.setAssistantRunner(ASSISTANT_RUNNER);
        executionResultBuilder.setState(ExecutionState.PREPARED);

        // The specs are serialised here, so they only appear if setHardwareSpec ran before
        // prepare.
        executionResultBuilder.setParams(ImmutableMap.of("hardware_spec",
                HardwareSpecJson.toJson(hardwareSpecs)));

        return executionResultBuilder.build();
    }

    @Override
    public ExecutionResult start() {
        recorderAutoChecker.begin();

        ExecutionResultBuilder executionResultBuilder = ExecutionResult.builder();
        executionResultBuilder.setName(getExecutionName());
        executionResultBuilder.setState(ExecutionState.STARTING);

        return executionResultBuilder.build();
    }

    @Override
    public void setHardwareSpec(ImmutableList<HardwareSpec> hardwareSpecs) {
        this.hardwareSpecs = hardwareSpecs;
    }

}
