package unnamed;

import android.os.Parcelable;

import java.time.Instant;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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

  // Other names the callers read the fields by (the same result under the names of several
  // versions). "The reported side" is the auto side when its result is set (not "not_ready"), else
  // the manual side: the side a builder's generic setters wrote (see TestRunResultBuilder).

  /** = checkName. */
  public final String name;
  /** = checkName. */
  public final String typeName;
  /** = checkName (the report key of the result). */
  public final String id;
  /** = autoModeResult. */
  public final String autoResult;
  /** = manualModeResult. */
  public final String manualResult;
  /** = manualModeResult, the result a checker screen shows first (CheckerResultUtils). */
  public final String primaryResult;
  /** = autoModeResult, the other side CheckerResultUtils combines with primaryResult. */
  public final String secondaryResult;
  /** = autoModeLog. */
  public final String autoInfo;
  /** = manualModeLog. */
  public final String manualInfo;
  /** = autoModeValue. */
  public final String autoDetails;
  /** = manualModeValue. */
  public final String manualDetails;
  /** = autoModeTriageCodes. */
  public final ImmutableList autoItems;
  /** = manualModeTriageCodes. */
  public final ImmutableList manualItems;
  /** = autoModeLog (the auto checkers keep a JSON array there). */
  public final String logJson;
  /** The reported side's result (also status, sensorStatus). */
  public final String result;
  public final String status;
  public final String sensorStatus;
  /** The reported side's log (also details, sensorDetails, summary, reason, failures, description). */
  public final String detail;
  public final String details;
  public final String sensorDetails;
  public final String summary;
  public final String reason;
  public final String failures;
  public final String description;
  /** The reported side's log as the other version's item listeners read it (= details). */
  public final String key;
  /** The reported side's triage codes (also errorCodes). */
  public final ImmutableList triageCodes;
  public final ImmutableList errorCodes;
  /** = multimediaAnalysisInfo (also attachments, metrics). */
  public final ImmutableList subResults;
  public final ImmutableList attachments;
  public final ImmutableList metrics;
  /** = isolationResult. */
  public final SessionRecords sessionRecords;
  /** Named values of the reported side's value ("label", "prediction_type"); "" when absent. */
  public final String label;
  public final String predictionType;
  /** The reported side's result, as the isolation planner carries it over (= result). */
  public final String outcome;
  /** = checkName (the name the session's and the isolation planner's result consumers read). */
  public final String checkerName;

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

  /** A new builder: it already holds createDefault()'s defaults. */
  public static CheckResultBuilder builder() {
    return new CheckResultBuilder();
  }

  /** = builder(). */
  public static CheckResultBuilder newBuilder() {
    return new CheckResultBuilder();
  }

  /** A copy with this auto-side result (= withAutoModeResult). */
  public final DiagnosticResult withResult(String passOrFail) {
    return withAutoModeResult(passOrFail);
  }

  /** A copy with these auto-side triage codes (= withAutoModeTriageCodes). */
  public final DiagnosticResult withErrorCodes(ImmutableList<String> codes) {
    return withAutoModeTriageCodes(codes);
  }

  /**
   * A copy whose reported side's result is this one (see the field notes above); the isolation
   * planner carries an isolation run's outcome over to the queued chamber result so.
   */
  public final DiagnosticResult withOutcome(String outcome) {
    CheckResultBuilder builder = new CheckResultBuilder(this);
    if (!"not_ready".equals(autoModeResult)) {
      builder.setAutoModeResult(outcome);
    } else {
      builder.setManualModeResult(outcome);
    }
    return builder.build();
  }

  /** A copy with this isolation record (= withIsolationResult). */
  public final DiagnosticResult withSessionRecords(SessionRecords records) {
    return withIsolationResult(records);
  }

  /** The string member {@code key} of a value holding a JSON object, else "". */
  private static String namedValue(String value, String key) {
    try {
      JsonElement element = JsonParser.parseString(value);
      if (element.isJsonObject()) {
        JsonObject object = element.getAsJsonObject();
        if (object.has(key) && !object.get(key).isJsonNull()) {
          return object.get(key).isJsonPrimitive() ? object.get(key).getAsString() : object.get(key).toString();
        }
      }
    } catch (RuntimeException e) {
      // Not JSON ("NA" or plain text): no named values.
    }
    return "";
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
   * A copy whose reported side's value names this label (the "label" member that {@link #label}
   * reads back). A value that is not a JSON object ("NA", plain text) is replaced by one.
   */
  public final DiagnosticResult withLabel(String label) {
    return withNamedValue("label", label == null ? com.google.gson.JsonNull.INSTANCE
        : new com.google.gson.JsonPrimitive(label));
  }

  /** A copy whose reported side's value holds these values as its "values" array. */
  public final DiagnosticResult withValues(java.util.List values) {
    com.google.gson.JsonArray array = new com.google.gson.JsonArray();
    if (values != null) {
      for (Object v : values) {
        if (v instanceof Number) {
          array.add((Number) v);
        } else {
          array.add(v == null ? null : v.toString());
        }
      }
    }
    return withNamedValue("values", array);
  }

  /** Copy-and-replace of one member of the reported side's value (see the field notes above). */
  private DiagnosticResult withNamedValue(String key, JsonElement element) {
    boolean auto = !"not_ready".equals(autoModeResult);
    String value = auto ? autoModeValue : manualModeValue;
    JsonObject object = new JsonObject();
    try {
      JsonElement parsed = JsonParser.parseString(value);
      if (parsed.isJsonObject()) {
        object = parsed.getAsJsonObject();
      }
    } catch (RuntimeException e) {
      // Not JSON: start from an empty object.
    }
    object.add(key, element);
    CheckResultBuilder builder = new CheckResultBuilder(this);
    if (auto) {
      builder.setAutoModeValue(object.toString());
    } else {
      builder.setManualModeValue(object.toString());
    }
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
    this.name = checkName;
    this.typeName = checkName;
    this.id = checkName;
    this.autoResult = autoModeResult;
    this.manualResult = manualModeResult;
    this.primaryResult = manualModeResult;
    this.secondaryResult = autoModeResult;
    this.autoInfo = autoModeLog;
    this.manualInfo = manualModeLog;
    this.autoDetails = autoModeValue;
    this.manualDetails = manualModeValue;
    this.autoItems = autoModeTriageCodes;
    this.manualItems = manualModeTriageCodes;
    this.logJson = autoModeLog;
    boolean auto = !"not_ready".equals(autoModeResult);
    this.result = auto ? autoModeResult : manualModeResult;
    this.status = this.result;
    this.sensorStatus = this.result;
    this.outcome = this.result;
    this.checkerName = checkName;
    String log = auto ? autoModeLog : manualModeLog;
    this.detail = log;
    this.details = log;
    this.sensorDetails = log;
    this.summary = log;
    this.reason = log;
    this.failures = log;
    this.description = log;
    this.key = log;
    this.triageCodes = auto ? autoModeTriageCodes : manualModeTriageCodes;
    this.errorCodes = this.triageCodes;
    this.subResults = multimediaAnalysisInfo;
    this.attachments = multimediaAnalysisInfo;
    this.metrics = multimediaAnalysisInfo;
    this.sessionRecords = isolationResult;
    String value = auto ? autoModeValue : manualModeValue;
    this.label = namedValue(value, "label");
    this.predictionType = namedValue(value, "prediction_type");
  }
}
