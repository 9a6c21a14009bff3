package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * The builder MessageItems.builder() returns: a CheckDataBuilder (the nine parts of a MessageItems,
 * each required by build()), so the runners that hold it as a CheckDataBuilder get the same
 * object.
 */
public class MessageItemsBuilder extends CheckDataBuilder implements MessageData {

    public MessageItemsBuilder() {}

    /** Sets the defaults MessageItems.builder() sets: DEFAULT type and status, every list empty. */
    protected final void setDefaults() {
        setExecutionName(TestType.DEFAULT);
        setCheckerStatus(CheckerStatus.DEFAULT);
        ImmutableList empty = ImmutableList.of();
        setDiagnosticResults(empty);
        setAudioLogs(empty);
        setImageLogs(empty);
        setImagePredictionLogs(empty);
        setDisplayLogs(empty);
        setDisplayPredictionLogs(empty);
        setVibratorLogs(empty);
    }
}
