package unnamed;

import android.os.Parcelable;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Value object holding one run's test type, status and per-kind log lists. equals, hashCode and
 * toString all cover the same nine fields, so a new field must be added to each of them and to the
 * constructor.
 */
public abstract class MessageItems implements Parcelable {
  public final TestType executionName;

  public final CheckerStatus checkerStatus;

  public final ImmutableList diagnosticResults;

  public final ImmutableList audioLogs;

  public final ImmutableList imageLogs;

  public final ImmutableList imagePredictionLogs;

  public final ImmutableList displayPredictionLogs;

  public final ImmutableList displayLogs;

  public final ImmutableList vibratorLogs;

  /** The same lists under their AutoValue property names (ExecutionResult writes them so). */
  public final ImmutableList diagnosticResultList;
  public final ImmutableList audioLogDataList;
  public final ImmutableList imageLogDataList;
  public final ImmutableList imagePredictionLogDataList;
  public final ImmutableList displayPredictionLogDataList;
  public final ImmutableList displayLogDataList;
  public final ImmutableList vibratorLogDataList;

  /**
   * Named settings the paired units pass along with a step (the golden unit hands the settings of
   * the test unit's message back with its answer). Empty unless a builder set them.
   */
  public ImmutableMap settings = ImmutableMap.of();

  /**
   * The execution of the other unit that a paired-unit message answers. An ExecutionResult holds
   * it in its own executionId as well; ExecutionResultBuilder sets both.
   */
  public ExecutionName executionId = ExecutionName.DEFAULT;

  /**
   * Named parameters of a paired-unit step (an ExecutionResult's params; the test unit's audio
   * runners send their hardware specs as JSON under "hardware_spec").
   */
  public ImmutableMap properties = ImmutableMap.of();

  /**
   * The test unit's audio settings (AudioSettings keys, see AudioInfoProvider), which its audio
   * runners send when they prepare, so that the golden unit records alike.
   */
  public ImmutableMap extras = ImmutableMap.of();

  /** The golden unit's speakers (SpeakerRegistry), with its player's STARTING step. */
  public ImmutableList speakers = ImmutableList.of();

  /**
   * The problems of the golden unit's recording (RecorderAutoChecker.getErrors: the files it could
   * not record or read), with its recorder's FINISHED step; empty when every file was recorded.
   */
  public ImmutableList recordedFile = ImmutableList.of();

  /** The golden unit's recorded files (RecordedFileInfo: name and bytes), with the same step. */
  public ImmutableList recordedFileInfos = ImmutableList.of();

  /**
   * The message of a step that has nothing to tell the other unit (a golden runner's prepare):
   * DEFAULT name and status, no results.
   */
  public static MessageItems empty() {
    return builder().build();
  }

  /** This message as the bytes the paired units send each other (see MessageCodec). */
  public final byte[] toBytes() {
    return MessageCodec.encode(this);
  }

  /** A message the other unit sent, from its bytes (see MessageCodec). */
  public static MessageItems fromBytes(byte[] bytes) {
    return MessageCodec.decode(bytes);
  }

  /**
   * Every field starts at a default (DEFAULT type and status, empty lists), so callers set only
   * what they have; the constructor rejects nulls.
   */
  public static MessageItemsBuilder builder() {
    MessageItemsBuilder builder = new MessageItemsBuilder();
    builder.setExecutionName(TestType.DEFAULT);
    builder.setCheckerStatus(CheckerStatus.DEFAULT);
    ImmutableList empty = ImmutableList.of();
    builder.setDiagnosticResults(empty);
    builder.setAudioLogs(empty);
    builder.setImageLogs(empty);
    builder.setImagePredictionLogs(empty);
    builder.setDisplayLogs(empty);
    builder.setDisplayPredictionLogs(empty);
    builder.setVibratorLogs(empty);
    return builder;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof MessageItems) {
      MessageItems that = (MessageItems) object;
      // Type and status are compared with equals directly because the constructor never lets
      // either be null.
      return this.executionName.equals(that.executionName)
          && this.checkerStatus.equals(that.checkerStatus)
          && Objects.equal(this.diagnosticResults, that.diagnosticResults)
          && Objects.equal(this.audioLogs, that.audioLogs)
          && Objects.equal(this.imageLogs, that.imageLogs)
          && Objects.equal(this.imagePredictionLogs, that.imagePredictionLogs)
          && Objects.equal(this.displayPredictionLogs, that.displayPredictionLogs)
          && Objects.equal(this.displayLogs, that.displayLogs)
          && Objects.equal(this.vibratorLogs, that.vibratorLogs);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiply-then-XOR over the fields in a fixed order; with a single field whose hash is 7 the
    // result would be 1 * 1000003 ^ 7 = 1000004. The same fields as equals keep equal objects at
    // equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.executionName.hashCode();
    h$ *= 1000003;
    h$ ^= this.checkerStatus.hashCode();
    h$ *= 1000003;
    h$ ^= this.diagnosticResults.hashCode();
    h$ *= 1000003;
    h$ ^= this.audioLogs.hashCode();
    h$ *= 1000003;
    h$ ^= this.imageLogs.hashCode();
    h$ *= 1000003;
    h$ ^= this.imagePredictionLogs.hashCode();
    h$ *= 1000003;
    h$ ^= this.displayPredictionLogs.hashCode();
    h$ *= 1000003;
    h$ ^= this.displayLogs.hashCode();
    h$ *= 1000003;
    h$ ^= this.vibratorLogs.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "MessageItems{"
        + "executionName=" + executionName.toString()
        + ", checkerStatus=" + checkerStatus.toString()
        + ", diagnosticResultList=" + diagnosticResults.toString()
        + ", audioLogDataList=" + audioLogs.toString()
        + ", imageLogDataList=" + imageLogs.toString()
        + ", imagePredictionLogDataList=" + imagePredictionLogs.toString()
        + ", displayPredictionLogDataList=" + displayPredictionLogs.toString()
        + ", displayLogDataList=" + displayLogs.toString()
        + ", vibratorLogDataList=" + vibratorLogs.toString()
        + "}";
  }

  /** The same, for a run named by ExecutionName (the same enum as TestType under another name). */
  public MessageItems(
      ExecutionName executionName,
      CheckerStatus checkerStatus,
      ImmutableList diagnosticResults,
      ImmutableList audioLogs,
      ImmutableList imageLogs,
      ImmutableList imagePredictionLogs,
      ImmutableList displayPredictionLogs,
      ImmutableList displayLogs,
      ImmutableList vibratorLogs) {
    this(TestType.fromValue(executionName.value), checkerStatus, diagnosticResults, audioLogs,
        imageLogs, imagePredictionLogs, displayPredictionLogs, displayLogs, vibratorLogs);
  }

  public MessageItems(
      TestType executionName,
      CheckerStatus checkerStatus,
      ImmutableList diagnosticResults,
      ImmutableList audioLogs,
      ImmutableList imageLogs,
      ImmutableList imagePredictionLogs,
      ImmutableList displayPredictionLogs,
      ImmutableList displayLogs,
      ImmutableList vibratorLogs) {
    // Each argument is checked before it is assigned; a null throws NullPointerException naming
    // the field by the list-style name that toString prints.
    if (executionName == null) {
      throw new NullPointerException("Null executionName");
    }
    this.executionName = executionName;
    if (checkerStatus == null) {
      throw new NullPointerException("Null checkerStatus");
    }
    this.checkerStatus = checkerStatus;
    if (diagnosticResults == null) {
      throw new NullPointerException("Null diagnosticResultList");
    }
    this.diagnosticResults = diagnosticResults;
    if (audioLogs == null) {
      throw new NullPointerException("Null audioLogDataList");
    }
    this.audioLogs = audioLogs;
    if (imageLogs == null) {
      throw new NullPointerException("Null imageLogDataList");
    }
    this.imageLogs = imageLogs;
    if (imagePredictionLogs == null) {
      throw new NullPointerException("Null imagePredictionLogDataList");
    }
    this.imagePredictionLogs = imagePredictionLogs;
    if (displayPredictionLogs == null) {
      throw new NullPointerException("Null displayPredictionLogDataList");
    }
    this.displayPredictionLogs = displayPredictionLogs;
    if (displayLogs == null) {
      throw new NullPointerException("Null displayLogDataList");
    }
    this.displayLogs = displayLogs;
    if (vibratorLogs == null) {
      throw new NullPointerException("Null vibratorLogDataList");
    }
    this.vibratorLogs = vibratorLogs;
    this.diagnosticResultList = diagnosticResults;
    this.audioLogDataList = audioLogs;
    this.imageLogDataList = imageLogs;
    this.imagePredictionLogDataList = imagePredictionLogs;
    this.displayPredictionLogDataList = displayPredictionLogs;
    this.displayLogDataList = displayLogs;
    this.vibratorLogDataList = vibratorLogs;
  }
}
