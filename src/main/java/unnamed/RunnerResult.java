package unnamed;

import android.os.Parcel;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * A golden-unit runner's step message under the names of the display defect runner
 * (IdentifyDisplayDefectRunner): the test unit's task it belongs to, the runner that answers, the
 * analysis results with the display logs and the captured images, and, in a message from the test
 * unit, the pattern shown, the analysis profile and the capture parameters. As a MessageItems it
 * carries the analysis results (as DiagnosticResults) and the display logs, like the other runners'
 * messages; toExecutionResult gives it as the paired units' step message.
 */
public final class RunnerResult extends MessageItems {

    /** The execution, as the paired-unit runners name it. */
    public final ExecutionName execution;
    /** The test unit's execution the message belongs to (its value, for example "auto_display"). */
    public final String taskId;
    /** The class name of the golden-unit runner that works with the test unit's runner. */
    public final String runner;
    /** The analysis results (AnalysisResult). */
    public final ImmutableList analysisResults;
    /** The display logs of the analysis (DisplayLogData). */
    public final ImmutableList displayLogData;
    /** The captured images the analysis read (ImageData). */
    public final ImmutableList imageDataList;
    /** The pattern the test unit shows (a DisplayPattern's patternName). */
    public final String displayPattern;
    /** The analysis profile the test unit asks for; "" keeps the golden unit's default. */
    public final String analysisProfile;
    /** The capture and detection parameters by name, as text (for example "cameraIso"). */
    public final ImmutableMap parameters;

    RunnerResult(
            ExecutionName execution,
            CheckerStatus checkerStatus,
            String taskId,
            String runner,
            ImmutableList analysisResults,
            ImmutableList displayLogData,
            ImmutableList imageDataList,
            String displayPattern,
            String analysisProfile,
            ImmutableMap parameters) {
        super(
                execution,
                checkerStatus,
                toDiagnosticResults(analysisResults),
                ImmutableList.of(),
                ImmutableList.of(),
                ImmutableList.of(),
                ImmutableList.of(),
                displayLogData,
                ImmutableList.of());
        this.execution = execution;
        this.taskId = taskId;
        this.runner = runner;
        this.analysisResults = analysisResults;
        this.displayLogData = displayLogData;
        this.imageDataList = imageDataList;
        this.displayPattern = displayPattern;
        this.analysisProfile = analysisProfile;
        this.parameters = parameters;
    }

    private static ImmutableList toDiagnosticResults(ImmutableList analysisResults) {
        return (ImmutableList) analysisResults.stream()
                .map(result -> ((AnalysisResult) result).toDiagnosticResult())
                .collect(ImmutableList.toImmutableList());
    }

    /** A builder with a DEFAULT execution and status, empty texts and no results. */
    public static RunnerResultBuilder builder() {
        return new RunnerResultBuilder();
    }

    /** The message of a step that has nothing to tell the other unit: the builder's defaults. */
    public static RunnerResult empty() {
        return builder().build();
    }

    /**
     * The test unit's step message as a golden runner reads it: its execution (also the task the
     * answers belong to), its step, the golden runner it names, the pattern it shows and the
     * parameters it sends. The test unit names no analysis profile, so the profile is "".
     */
    public static RunnerResult of(ExecutionResult message) {
        RunnerResultBuilder builder = builder();
        builder.setExecutionName(ExecutionName.fromValue(message.executionName.value));
        builder.setCheckerStatus(message.checkerStatus);
        builder.setTaskId(message.executionName.value);
        builder.setRunner(message.assistantRunner);
        builder.setDisplayPattern(message.patternName);
        builder.setParameters(message.params);
        return builder.build();
    }

    /**
     * The message as the paired units' step message: the execution, the step, the results and the
     * display logs, answering the test unit's execution (taskId), with the runner, the pattern and
     * the parameters. The captured images do not travel in it.
     */
    public ExecutionResult toExecutionResult() {
        ExecutionResultBuilder builder = ExecutionResult.builder();
        builder.setExecutionName(execution);
        builder.checkerStatus = checkerStatus;
        builder.setDiagnosticResults(diagnosticResults);
        builder.setDisplayLogData(displayLogs);
        builder.setExecutionId(ExecutionName.fromValue(taskId));
        builder.setAssistantRunner(runner);
        builder.setPatternName(displayPattern);
        builder.setParams(parameters);
        return builder.build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written as its step message (toExecutionResult), so it reads back as an ExecutionResult. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        toExecutionResult().writeToParcel(parcel, flags);
    }
}
