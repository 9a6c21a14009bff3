package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * The builder MessageItems.builder() returns: a CheckDataBuilder (the nine parts of a MessageItems,
 * each required by build()), so the runners that hold it as a CheckDataBuilder get the same
 * object.
 */
public class MessageItemsBuilder extends CheckDataBuilder implements MessageData {

    public MessageItemsBuilder() {}

    /**
     * The paired-unit execution the message belongs to, when a paired-unit runner names it by its
     * ExecutionName (the golden-unit runners); null for a self-check message.
     */
    private ExecutionName pairedName;

    /** The execution of the other unit that a paired-unit message answers. */
    private ExecutionName executionId = ExecutionName.DEFAULT;

    /** The settings the message passes on to the other unit. */
    private ImmutableMap settings = ImmutableMap.of();

    /**
     * A paired-unit runner's name for the execution; the message then builds as an
     * ExecutionResult (see build).
     */
    public void setExecutionName(ExecutionName executionName) {
        if (executionName == null) {
            throw new NullPointerException("Null executionName");
        }
        pairedName = executionName;
        setExecutionName(TestType.fromValue(executionName.value));
    }

    /** The step the message reports; the step names are CheckerStatus names. */
    public void setStatus(ExecutionStatus status) {
        setCheckerStatus(CheckerStatus.valueOf(status.name()));
    }

    /** A golden-unit runner's step: the same steps, under the golden unit's enum. */
    public final void setState(RunnerAction action) {
        setStatus(ExecutionStatus.valueOf(action.name()));
    }

    /** The execution of the other unit that this message answers. */
    public void setExecutionId(ExecutionName executionId) {
        if (executionId == null) {
            throw new NullPointerException("Null executionId");
        }
        this.executionId = executionId;
    }

    /** The class name of the other unit's runner that works with this one. */
    private String assistantRunner = "";

    /** The camera checker's results of a calibration step (the test unit's light calibration). */
    private ImmutableList calibrations = ImmutableList.of();

    /**
     * The class name of the other unit's runner that works with the sender (a paired-unit message
     * carries it; see build).
     */
    public void setAssistantRunner(String assistantRunner) {
        if (assistantRunner == null) {
            throw new NullPointerException("Null assistantRunner");
        }
        this.assistantRunner = assistantRunner;
    }

    /**
     * The camera checker's results of a calibration step; a paired-unit message carries them as its
     * camera results (see build).
     */
    public final void setCalibrations(ImmutableList calibrations) {
        if (calibrations == null) {
            throw new NullPointerException("Null calibrations");
        }
        this.calibrations = calibrations;
    }

    /** The settings passed on to the other unit (a golden runner hands back the test unit's). */
    public final void setSettings(ImmutableMap settings) {
        this.settings = settings == null ? ImmutableMap.of() : settings;
    }

    /**
     * A self-check message builds as before. A message that a paired-unit runner named by its
     * ExecutionName builds as an ExecutionResult, the message type the paired units exchange, with
     * the execution id and the settings it was given.
     */
    @Override
    public MessageItems build() {
        MessageItems parts = super.build();
        if (pairedName == null) {
            return parts;
        }
        ExecutionResultBuilder builder = ExecutionResult.builder();
        builder.setExecutionName(pairedName);
        builder.checkerStatus = parts.checkerStatus;
        builder.setDiagnosticResults(parts.diagnosticResults);
        builder.setAudioLogData(parts.audioLogs);
        builder.setImageLogData(parts.imageLogs);
        builder.setImagePredictionLogData(parts.imagePredictionLogs);
        builder.setDisplayPredictionLogData(parts.displayPredictionLogs);
        builder.setDisplayLogData(parts.displayLogs);
        builder.setVibratorLogData(parts.vibratorLogs);
        builder.setExecutionId(executionId);
        builder.setAssistantRunner(assistantRunner);
        builder.setCameraResults(calibrations);
        ExecutionResult result = builder.build();
        result.settings = settings;
        withAudioParts(result);
        return result;
    }

    /** = setSettings: a copy of the map (the golden unit's player hands its application's). */
    public final void setSettings(java.util.Map settings) {
        setSettings(settings == null ? ImmutableMap.of() : ImmutableMap.copyOf(settings));
    }

    /** The golden unit's speakers (its player's STARTING step). */
    private ImmutableList speakers = ImmutableList.of();

    /** The problems of the golden unit's recording (its recorder's FINISHED step). */
    private ImmutableList recordedFile = ImmutableList.of();

    /** The golden unit's recorded files, RecordedFileInfo (its recorder's FINISHED step). */
    private ImmutableList recordedFileInfos = ImmutableList.of();

    /** The golden unit's speakers (SpeakerRegistry's values). */
    public final void setSpeakers(ImmutableList speakers) {
        this.speakers = speakers == null ? ImmutableList.of() : speakers;
    }

    /** The problems of the golden unit's recording (RecorderAutoChecker.getErrors). */
    public final void setRecordedFile(ImmutableList recordedFile) {
        this.recordedFile = recordedFile == null ? ImmutableList.of() : recordedFile;
    }

    /** The golden unit's recorded files (RecordedFileInfo). */
    public final void setRecordedFileInfos(ImmutableList recordedFileInfos) {
        this.recordedFileInfos = recordedFileInfos == null ? ImmutableList.of() : recordedFileInfos;
    }

    /** Puts the audio parts set on this builder (speakers, recording) on the built message. */
    protected final <T extends MessageItems> T withAudioParts(T items) {
        items.speakers = speakers;
        items.recordedFile = recordedFile;
        items.recordedFileInfos = recordedFileInfos;
        return items;
    }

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
