package unnamed;

import android.os.Parcelable;

import java.time.Instant;
import com.google.common.collect.ImmutableList;

/** A value type object representing a completed check. */
public abstract class DiagnosticResult implements Parcelable {
  /**
   * Every field is non-null. The full constructor rejects a null in any of them with a
   * NullPointerException that names the field.
   */
  public final String checkName;
  public final String autoModeResult;
  public final String manualModeResult;
  public final String autoModeLog;
  public final String manualModeLog;
  public final String comment;
  public final Instant timestamp;
  public final String checkerTime;
  public final String autoModeValue;
  public final String manualModeValue;
  public final ImmutableList autoModeTriageCodes;
  public final ImmutableList manualModeTriageCodes;
  public final ImmutableList multimediaAnalysisInfo;
  public final SessionRecords isolationResult;

  public DiagnosticResult() {
    throw null;
  }

  /**
   * Returns a builder rather than a result, with every required field already filled in. Names,
   * logs and values are "NA", both mode results are "not_ready", checkerTime and comment are
   * empty, timestamp is the epoch, the lists are empty and isolation is the default record.
   * Callers override what they know before building.
   */
  public static CheckResultBuilder createDefault() {
    CheckResultBuilder builder = new CheckResultBuilder();
    builder.setCheckName("NA");
    builder.setAutoModeResult("not_ready");
    builder.setManualModeResult("not_ready");
    builder.setAutoModeLog("NA");
    builder.setManualModeValue("NA");
    builder.setCheckerTime("");
    builder.setTimestamp(Instant.EPOCH);
    builder.setComment("");
    builder.setManualModeLog("NA");
    builder.setAutoModeValue("NA");
    ImmutableList emptyList = ImmutableList.of();
    builder.setAutoModeTriageCodes(emptyList);
    builder.setManualModeTriageCodes(emptyList);
    builder.setMultimediaAnalysisInfo(emptyList);
    builder.setIsolationResult(SessionRecords.DEFAULT_INSTANCE);
    return builder;
  }

  /**
   * Copies every field into a new builder and replaces only the isolation result. This object
   * stays unchanged, so callers must keep the returned one.
   */
  public final DiagnosticResult withIsolationResult(SessionRecords isolationResult) {
    CheckResultBuilder builder = new CheckResultBuilder(this);
    builder.setIsolationResult(isolationResult);
    return builder.build();
  }

  /**
   * Same copy-and-replace pattern as above, for the auto mode result only.
   */
  public final DiagnosticResult withAutoModeResult(String passOrFail) {
    CheckResultBuilder builder = new CheckResultBuilder(this);
    builder.setAutoModeResult(passOrFail);
    return builder.build();
  }

  public final DiagnosticResult withAutoModeTriageCodes(ImmutableList<String> triageCodes) {
    CheckResultBuilder builder = new CheckResultBuilder(this);
    builder.setAutoModeTriageCodes(triageCodes);
    return builder.build();
  }

  /**
   * Compares all fourteen fields, and the three lists go through CollectionUtil.listsEqual. A
   * field added to the class must also be added here, in hashCode and in toString.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DiagnosticResult) {
      DiagnosticResult that = (DiagnosticResult) o;
      if (checkName.equals(that.checkName)
          && autoModeResult.equals(that.autoModeResult)
          && manualModeResult.equals(that.manualModeResult)
          && autoModeLog.equals(that.autoModeLog)
          && manualModeLog.equals(that.manualModeLog)
          && comment.equals(that.comment)
          && timestamp.equals(that.timestamp)
          && checkerTime.equals(that.checkerTime)
          && autoModeValue.equals(that.autoModeValue)
          && manualModeValue.equals(that.manualModeValue)
          && CollectionUtil.listsEqual(autoModeTriageCodes, that.autoModeTriageCodes)
          && CollectionUtil.listsEqual(manualModeTriageCodes, that.manualModeTriageCodes)
          && CollectionUtil.listsEqual(multimediaAnalysisInfo, that.multimediaAnalysisInfo)
          && isolationResult.equals(that.isolationResult)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Folds the fields in the same order as equals: multiply by 1000003, then XOR in the field's
   * hash. For example, 1 * 1000003 ^ 5 = 1000006. Int overflow wraps, which does not matter for a
   * hash.
   */
  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= checkName.hashCode();
    h *= 1000003;
    h ^= autoModeResult.hashCode();
    h *= 1000003;
    h ^= manualModeResult.hashCode();
    h *= 1000003;
    h ^= autoModeLog.hashCode();
    h *= 1000003;
    h ^= manualModeLog.hashCode();
    h *= 1000003;
    h ^= comment.hashCode();
    h *= 1000003;
    h ^= timestamp.hashCode();
    h *= 1000003;
    h ^= checkerTime.hashCode();
    h *= 1000003;
    h ^= autoModeValue.hashCode();
    h *= 1000003;
    h ^= manualModeValue.hashCode();
    h *= 1000003;
    h ^= autoModeTriageCodes.hashCode();
    h *= 1000003;
    h ^= manualModeTriageCodes.hashCode();
    h *= 1000003;
    h ^= multimediaAnalysisInfo.hashCode();
    h *= 1000003;
    h ^= isolationResult.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "DiagnosticResult{checkName=" + checkName
        + ", autoModeResult=" + autoModeResult
        + ", manualModeResult=" + manualModeResult
        + ", autoModeLog=" + autoModeLog
        + ", manualModeLog=" + manualModeLog
        + ", comment=" + comment
        + ", timestamp=" + timestamp.toString()
        + ", checkerTime=" + checkerTime
        + ", autoModeValue=" + autoModeValue
        + ", manualModeValue=" + manualModeValue
        + ", autoModeTriageCodes=" + autoModeTriageCodes.toString()
        + ", manualModeTriageCodes=" + manualModeTriageCodes.toString()
        + ", multimediaAnalysisInfo=" + multimediaAnalysisInfo.toString()
        + ", isolationResult=" + isolationResult.toString()
        + "}";
  }

  /**
   * Checks each argument in declaration order, so the exception names the first null argument. Any
   * fields set before the throw are lost with the object.
   */
  public DiagnosticResult(
      String checkName,
      String autoModeResult,
      String manualModeResult,
      String autoModeLog,
      String manualModeLog,
      String comment,
      Instant timestamp,
      String checkerTime,
      String autoModeValue,
      String manualModeValue,
      ImmutableList autoModeTriageCodes,
      ImmutableList manualModeTriageCodes,
      ImmutableList multimediaAnalysisInfo,
      SessionRecords isolationResult) {
    if (checkName == null) {
      throw new NullPointerException("Null checkName");
    }
    this.checkName = checkName;
    if (autoModeResult == null) {
      throw new NullPointerException("Null autoModeResult");
    }
    this.autoModeResult = autoModeResult;
    if (manualModeResult == null) {
      throw new NullPointerException("Null manualModeResult");
    }
    this.manualModeResult = manualModeResult;
    if (autoModeLog == null) {
      throw new NullPointerException("Null autoModeLog");
    }
    this.autoModeLog = autoModeLog;
    if (manualModeLog == null) {
      throw new NullPointerException("Null manualModeLog");
    }
    this.manualModeLog = manualModeLog;
    if (comment == null) {
      throw new NullPointerException("Null comment");
    }
    this.comment = comment;
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
    if (checkerTime == null) {
      throw new NullPointerException("Null checkerTime");
    }
    this.checkerTime = checkerTime;
    if (autoModeValue == null) {
      throw new NullPointerException("Null autoModeValue");
    }
    this.autoModeValue = autoModeValue;
    if (manualModeValue == null) {
      throw new NullPointerException("Null manualModeValue");
    }
    this.manualModeValue = manualModeValue;
    if (autoModeTriageCodes == null) {
      throw new NullPointerException("Null autoModeTriageCodes");
    }
    this.autoModeTriageCodes = autoModeTriageCodes;
    if (manualModeTriageCodes == null) {
      throw new NullPointerException("Null manualModeTriageCodes");
    }
    this.manualModeTriageCodes = manualModeTriageCodes;
    if (multimediaAnalysisInfo == null) {
      throw new NullPointerException("Null multimediaAnalysisInfo");
    }
    this.multimediaAnalysisInfo = multimediaAnalysisInfo;
    if (isolationResult == null) {
      throw new NullPointerException("Null isolationResult");
    }
    this.isolationResult = isolationResult;
  }
}
