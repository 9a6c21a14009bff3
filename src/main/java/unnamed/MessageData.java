package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * The builder of a runner's message as the display self-check names it: MessageItems.builder()
 * returns one (a MessageItemsBuilder).
 */
public interface MessageData {

    void setExecutionName(TestType executionName);

    void setCheckerStatus(CheckerStatus checkerStatus);

    /** The run's results (DiagnosticResult). */
    void setResults(ImmutableList results);

    /** The display logs (DisplayLogData). */
    void setDisplayLogs(ImmutableList displayLogs);

    /** The display prediction logs (DisplayPredictionLogData). */
    void setPredictionResults(ImmutableList predictionResults);

    MessageItems build();
}
