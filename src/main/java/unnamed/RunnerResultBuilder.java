package unnamed;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Builds a RunnerResult: a MessageItemsBuilder (its step and display logs) with the display defect
 * runner's parts. A fresh builder has a DEFAULT execution and status, empty texts, no results and
 * no parameters; a null text or list is taken as empty.
 */
public final class RunnerResultBuilder extends MessageItemsBuilder {
    private ExecutionName executionName = ExecutionName.DEFAULT;
    private String taskId = "";
    private String runner = "";
    private ImmutableList analysisResults = ImmutableList.of();
    private ImmutableList imageDataList = ImmutableList.of();
    private String displayPattern = "";
    /** No test unit of this version names an analysis profile, so it stays "". */
    private final String analysisProfile = "";
    private ImmutableMap parameters = ImmutableMap.of();

    RunnerResultBuilder() {
        setDefaults();
    }

    /** The execution; the step (setState, setCheckerStatus) and display logs are the parent's. */
    @Override
    public final void setExecutionName(ExecutionName executionName) {
        if (executionName == null) {
            throw new NullPointerException("Null executionName");
        }
        this.executionName = executionName;
        setExecutionName(TestType.fromValue(executionName.value));
    }

    public final void setTaskId(String taskId) {
        this.taskId = Strings.nullToEmpty(taskId);
    }

    public final void setRunner(String runner) {
        this.runner = Strings.nullToEmpty(runner);
    }

    public final void setAnalysisResults(ImmutableList analysisResults) {
        this.analysisResults = analysisResults == null ? ImmutableList.of() : analysisResults;
    }

    public final void setDisplayLogData(ImmutableList displayLogData) {
        setDisplayLogs(displayLogData == null ? ImmutableList.of() : displayLogData);
    }

    public final void setImageDataList(ImmutableList imageDataList) {
        this.imageDataList = imageDataList == null ? ImmutableList.of() : imageDataList;
    }

    public final void setDisplayPattern(String displayPattern) {
        this.displayPattern = Strings.nullToEmpty(displayPattern);
    }

    public final void setParameters(ImmutableMap parameters) {
        this.parameters = parameters == null ? ImmutableMap.of() : parameters;
    }

    @Override
    public final RunnerResult build() {
        MessageItems parts = super.build();
        return new RunnerResult(
                executionName,
                parts.checkerStatus,
                taskId,
                runner,
                analysisResults,
                parts.displayLogs,
                imageDataList,
                displayPattern,
                analysisProfile,
                parameters);
    }
}
