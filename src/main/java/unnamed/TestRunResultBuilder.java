package unnamed;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.Instant;
import java.util.List;

/**
 * Builds a {@link DiagnosticResult}. The checkers call it under three names (TestRunResultBuilder,
 * DiagnosticResultBuilder, CheckResultBuilder, each a subclass of the one before) and with many
 * setter names; every setter lands in one of the result's fourteen fields.
 *
 * <p>A fresh builder holds the same defaults as {@link DiagnosticResult#createDefault()}: names,
 * logs and values "NA", both results "not_ready", empty time and comment, the epoch, empty lists
 * and the default isolation record.
 *
 * <p>A result has an auto side and a manual side. The setters named after one side write that
 * side. The generic setters (setResult, setStatus, setDetail, setHardwareSpecs, ...) write the
 * manual side, which is what a checker screen run by the user reports, unless {@link #autoMode()}
 * was called, as the background checkers do. Generic text setters add to the side's log (lines
 * joined by a newline); setters of a named value (hardware specs, ssid, samples, ...) go into the
 * side's value as one JSON object keyed by that name.
 */
public class TestRunResultBuilder {
  private String checkName = "NA";
  private String autoModeResult = "not_ready";
  private String manualModeResult = "not_ready";
  private String autoModeLog = "NA";
  private String manualModeLog = "NA";
  private String comment = "";
  private Instant timestamp = Instant.EPOCH;
  private String checkerTime = "";
  private String autoModeValue = "NA";
  private String manualModeValue = "NA";
  private ImmutableList autoModeTriageCodes = ImmutableList.of();
  private ImmutableList manualModeTriageCodes = ImmutableList.of();
  private ImmutableList multimediaAnalysisInfo = ImmutableList.of();
  private SessionRecords isolationResult = SessionRecords.DEFAULT_INSTANCE;

  /** Whether the generic setters write the auto side. */
  private boolean auto;
  /** Named values of the side chosen by {@link #auto}; written into its value by build(). */
  private final JsonObject values = new JsonObject();

  public TestRunResultBuilder() {}

  /** Starts from every field of {@code result}. */
  public TestRunResultBuilder(DiagnosticResult result) {
    this.checkName = result.checkName;
    this.autoModeResult = result.autoModeResult;
    this.manualModeResult = result.manualModeResult;
    this.autoModeLog = result.autoModeLog;
    this.manualModeLog = result.manualModeLog;
    this.comment = result.comment;
    this.timestamp = result.timestamp;
    this.checkerTime = result.checkerTime;
    this.autoModeValue = result.autoModeValue;
    this.manualModeValue = result.manualModeValue;
    this.autoModeTriageCodes = result.autoModeTriageCodes;
    this.manualModeTriageCodes = result.manualModeTriageCodes;
    this.multimediaAnalysisInfo = result.multimediaAnalysisInfo;
    this.isolationResult = result.isolationResult;
  }

  /** Makes the generic setters write the auto side. */
  public TestRunResultBuilder autoMode() {
    this.auto = true;
    return this;
  }

  // The fourteen fields.

  public TestRunResultBuilder setCheckName(String checkName) {
    this.checkName = checkName;
    return this;
  }

  public TestRunResultBuilder setAutoModeResult(String autoModeResult) {
    this.autoModeResult = autoModeResult;
    return this;
  }

  public TestRunResultBuilder setManualModeResult(String manualModeResult) {
    this.manualModeResult = manualModeResult;
    return this;
  }

  public TestRunResultBuilder setAutoModeLog(String autoModeLog) {
    this.autoModeLog = autoModeLog;
    return this;
  }

  public TestRunResultBuilder setManualModeLog(String manualModeLog) {
    this.manualModeLog = manualModeLog;
    return this;
  }

  public TestRunResultBuilder setComment(String comment) {
    this.comment = comment;
    return this;
  }

  public TestRunResultBuilder setTimestamp(Instant timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public TestRunResultBuilder setCheckerTime(String checkerTime) {
    this.checkerTime = checkerTime;
    return this;
  }

  public TestRunResultBuilder setAutoModeValue(String autoModeValue) {
    this.autoModeValue = autoModeValue;
    return this;
  }

  public TestRunResultBuilder setManualModeValue(String manualModeValue) {
    this.manualModeValue = manualModeValue;
    return this;
  }

  public TestRunResultBuilder setAutoModeTriageCodes(List autoModeTriageCodes) {
    this.autoModeTriageCodes = ImmutableList.copyOf(autoModeTriageCodes);
    return this;
  }

  public TestRunResultBuilder setManualModeTriageCodes(List manualModeTriageCodes) {
    this.manualModeTriageCodes = ImmutableList.copyOf(manualModeTriageCodes);
    return this;
  }

  public TestRunResultBuilder setMultimediaAnalysisInfo(List multimediaAnalysisInfo) {
    this.multimediaAnalysisInfo = ImmutableList.copyOf(multimediaAnalysisInfo);
    return this;
  }

  public TestRunResultBuilder setIsolationResult(SessionRecords isolationResult) {
    this.isolationResult = isolationResult;
    return this;
  }

  // Explicit sides.

  public TestRunResultBuilder setAutoCheckResult(String result) {
    return setAutoModeResult(result);
  }

  public TestRunResultBuilder setAutoCheckLog(String log) {
    return setAutoModeLog(log);
  }

  public TestRunResultBuilder setAutoCheckValue(String value) {
    return setAutoModeValue(value);
  }

  public TestRunResultBuilder setManualResult(String result) {
    return setManualModeResult(result);
  }

  /** The whole auto log as JSON text (the speaker HAL check rewrites it with the signal added). */
  public TestRunResultBuilder setLogJson(String json) {
    return setAutoModeLog(json);
  }

  // Name.

  public TestRunResultBuilder setName(String name) {
    return setCheckName(name);
  }

  public TestRunResultBuilder setTestName(String name) {
    return setCheckName(name);
  }

  public TestRunResultBuilder setItemName(String name) {
    return setCheckName(name);
  }

  public TestRunResultBuilder setCheckerName(String name) {
    return setCheckName(name);
  }

  public TestRunResultBuilder setTestId(String name) {
    return setCheckName(name);
  }

  /** Names the type of test that ran, e.g. the camera under test. */
  public TestRunResultBuilder setTestType(String type) {
    return setCheckName(type);
  }

  // Times.

  public TestRunResultBuilder setFinishTime(Instant time) {
    return setTimestamp(time);
  }

  public TestRunResultBuilder setEndTime(Instant time) {
    return setTimestamp(time);
  }

  public TestRunResultBuilder setCompletionTime(Instant time) {
    return setTimestamp(time);
  }

  /** The formatted time the check took. */
  public TestRunResultBuilder setDuration(String duration) {
    return setCheckerTime(duration);
  }

  public TestRunResultBuilder setElapsedTime(String elapsed) {
    return setCheckerTime(elapsed);
  }

  public TestRunResultBuilder setFormattedTime(String elapsed) {
    return setCheckerTime(elapsed);
  }

  public TestRunResultBuilder setTimeTaken(String elapsed) {
    return setCheckerTime(elapsed);
  }

  public TestRunResultBuilder setStartTime(Instant start) {
    return putValue("start_time", start.toString());
  }

  public TestRunResultBuilder setStartTime(String start) {
    return putValue("start_time", start);
  }

  // Result of the chosen side.

  public TestRunResultBuilder setResult(String result) {
    if (auto) {
      return setAutoModeResult(result);
    }
    return setManualModeResult(result);
  }

  public TestRunResultBuilder setStatus(String status) {
    return setResult(status);
  }

  public TestRunResultBuilder setOutcome(String outcome) {
    return setResult(outcome);
  }

  public TestRunResultBuilder setResultState(String state) {
    return setResult(state);
  }

  public TestRunResultBuilder setOverallResult(String result) {
    return setResult(result);
  }

  public TestRunResultBuilder setResultCode(String result) {
    return setResult(result);
  }

  public TestRunResultBuilder setFlashStatus(String status) {
    return setResult(status);
  }

  public TestRunResultBuilder setHingeStatus(String status) {
    return setResult(status);
  }

  public TestRunResultBuilder setSensorStatus(String status) {
    return setResult(status);
  }

  // Log of the chosen side.

  /** Adds a line to the log of the chosen side; the first line replaces the "NA" default. */
  public TestRunResultBuilder addLog(String text) {
    String line = text == null ? "" : text;
    String log = auto ? autoModeLog : manualModeLog;
    String joined = "NA".equals(log) || log.isEmpty() ? line : log + "\n" + line;
    if (auto) {
      autoModeLog = joined;
    } else {
      manualModeLog = joined;
    }
    return this;
  }

  public TestRunResultBuilder setDetail(String detail) {
    return addLog(detail);
  }

  public TestRunResultBuilder setDetails(String details) {
    return addLog(details);
  }

  /** Several detail lines at once. */
  public TestRunResultBuilder setDetails(List details) {
    for (Object detail : details) {
      addLog(String.valueOf(detail));
    }
    return this;
  }

  public TestRunResultBuilder setMessage(String message) {
    return addLog(message);
  }

  public TestRunResultBuilder setLog(String log) {
    return addLog(log);
  }

  public TestRunResultBuilder setLogs(String logs) {
    return addLog(logs);
  }

  public TestRunResultBuilder setResultDetail(String detail) {
    return addLog(detail);
  }

  public TestRunResultBuilder setStatusDetail(String detail) {
    return addLog(detail);
  }

  public TestRunResultBuilder setHingeDetail(String detail) {
    return addLog(detail);
  }

  public TestRunResultBuilder setSensorDetails(String details) {
    return addLog(details);
  }

  public TestRunResultBuilder setErrorMessage(String message) {
    return addLog(message);
  }

  public TestRunResultBuilder setNote(String note) {
    return addLog(note);
  }

  public TestRunResultBuilder setResultText(String text) {
    return addLog(text);
  }

  public TestRunResultBuilder setSummary(String summary) {
    return addLog(summary);
  }

  public TestRunResultBuilder setResultSummary(String summary) {
    return addLog(summary);
  }

  public TestRunResultBuilder setDescription(String description) {
    return addLog(description);
  }

  public TestRunResultBuilder setReason(String reason) {
    return addLog(reason);
  }

  /** The comma-joined names of what failed. */
  public TestRunResultBuilder setFailures(String failures) {
    return addLog(failures);
  }

  /** Free text the user or the check noted; "NA" leaves the log as it is. */
  public TestRunResultBuilder setInfo(String info) {
    return "NA".equals(info) ? this : addLog(info);
  }

  // Named values of the chosen side.

  /** Puts one named value into the value of the chosen side. */
  public TestRunResultBuilder putValue(String key, String value) {
    values.addProperty(key, value);
    return this;
  }

  /**
   * The specs of the hardware under test, as an array of their JSON objects. After the triage
   * screen the checker's list holds the triage codes ticked there (strings): those are the
   * result's triage codes.
   */
  public TestRunResultBuilder setHardwareSpecs(List hardwareSpecs) {
    JsonArray array = new JsonArray();
    List<String> triageCodes = new java.util.ArrayList<>();
    for (Object spec : hardwareSpecs) {
      if (spec instanceof String) {
        triageCodes.add((String) spec);
        continue;
      }
      array.add(JsonParser.parseString(((HardwareSpec) spec).toString()));
    }
    values.add("hardware_specs", array);
    if (!triageCodes.isEmpty()) {
      setTriageCodes(triageCodes);
    }
    return this;
  }

  public TestRunResultBuilder setHardwareSpecsList(List hardwareSpecs) {
    return setHardwareSpecs(hardwareSpecs);
  }

  public TestRunResultBuilder setSpecs(List hardwareSpecs) {
    return setHardwareSpecs(hardwareSpecs);
  }

  public TestRunResultBuilder setDeviceSpecs(List hardwareSpecs) {
    return setHardwareSpecs(hardwareSpecs);
  }

  public TestRunResultBuilder setSensorSpecs(List hardwareSpecs) {
    return setHardwareSpecs(hardwareSpecs);
  }

  public TestRunResultBuilder setSensorHardwareSpecs(List hardwareSpecs) {
    return setHardwareSpecs(hardwareSpecs);
  }

  public TestRunResultBuilder setFlashHardwareSpecs(List hardwareSpecs) {
    return setHardwareSpecs(hardwareSpecs);
  }

  public TestRunResultBuilder setHingeSpecs(List hardwareSpecs) {
    return setHardwareSpecs(hardwareSpecs);
  }

  public TestRunResultBuilder setHingeSamples(String samples) {
    return putValue("hinge_samples", samples);
  }

  public TestRunResultBuilder setSsid(String ssid) {
    return putValue("ssid", ssid);
  }

  public TestRunResultBuilder setBssid(String bssid) {
    return putValue("bssid", bssid);
  }

  public TestRunResultBuilder setDeviceIdentity(String identity) {
    return putValue("device_identity", identity);
  }

  public TestRunResultBuilder setPredictionType(String type) {
    return putValue("prediction_type", type);
  }

  public TestRunResultBuilder setLabel(String label) {
    return putValue("label", label);
  }

  /** An error code of the check, e.g. "CAMERA_GET_MASK_FAIL", or a JSON list of them. */
  public TestRunResultBuilder setCode(String code) {
    return putValue("code", code);
  }

  public TestRunResultBuilder setData(String data) {
    return putValue("data", data);
  }

  public TestRunResultBuilder setCheckItem(Object checkItem) {
    return putValue("check_item", String.valueOf(checkItem));
  }

  public TestRunResultBuilder setMinValue(double value) {
    values.addProperty("min_value", value);
    return this;
  }

  public TestRunResultBuilder setMaxValue(double value) {
    values.addProperty("max_value", value);
    return this;
  }

  /** The value the check measured (e.g. the barometer's pressure in hPa). */
  public TestRunResultBuilder setMeasuredValue(double value) {
    values.addProperty("measured_value", value);
    return this;
  }

  public TestRunResultBuilder setImpedance(double impedance) {
    values.addProperty("impedance", impedance);
    return this;
  }

  public TestRunResultBuilder setHeartbeat(double heartbeat) {
    values.addProperty("heartbeat", heartbeat);
    return this;
  }

  // Triage codes of the chosen side.

  public TestRunResultBuilder setTriageCodes(List codes) {
    if (auto) {
      return setAutoModeTriageCodes(codes);
    }
    return setManualModeTriageCodes(codes);
  }

  public TestRunResultBuilder setErrorCodes(List codes) {
    return setTriageCodes(codes);
  }

  public TestRunResultBuilder setErrorCode(List codes) {
    return setTriageCodes(codes);
  }

  public TestRunResultBuilder setCodes(List codes) {
    return setTriageCodes(codes);
  }

  /**
   * The triage codes ticked on the triage screens of the run: the microphone check collects the
   * codes each failed channel's triage screen returned.
   */
  public TestRunResultBuilder setResults(List codes) {
    return setTriageCodes(codes);
  }

  /** The triage codes of the failing checkers (one code per checker and sound status). */
  public TestRunResultBuilder setCheckerNames(List codes) {
    return setTriageCodes(codes);
  }

  // Analysis records (NamedItemList messages and the like).

  public TestRunResultBuilder setMetrics(List items) {
    return setMultimediaAnalysisInfo(items);
  }

  public TestRunResultBuilder setSubResults(List items) {
    return setMultimediaAnalysisInfo(items);
  }

  public TestRunResultBuilder setResultItems(List items) {
    return setMultimediaAnalysisInfo(items);
  }

  public TestRunResultBuilder setAttachments(List items) {
    return setMultimediaAnalysisInfo(items);
  }

  /** Records of the parts that failed; they join the analysis records already set. */
  public TestRunResultBuilder setFailedItems(List items) {
    return addAnalysisInfo(items);
  }

  public TestRunResultBuilder setFailureDetails(List items) {
    return addAnalysisInfo(items);
  }

  /**
   * The triage codes of the parts that failed: the vibrator self-check names one code per failed
   * vibrator (its spec's triage_code).
   */
  public TestRunResultBuilder setChildren(List codes) {
    return setTriageCodes(codes);
  }

  private TestRunResultBuilder addAnalysisInfo(List items) {
    multimediaAnalysisInfo =
        ImmutableList.builder().addAll(multimediaAnalysisInfo).addAll(items).build();
    return this;
  }

  /** Makes the result; the named values, if any, become the value of the chosen side. */
  public DiagnosticResult build() {
    String autoValue = autoModeValue;
    String manualValue = manualModeValue;
    if (values.size() > 0) {
      if (auto) {
        autoValue = values.toString();
      } else {
        manualValue = values.toString();
      }
    }
    return new DeviceReport(
        checkName,
        autoModeResult,
        manualModeResult,
        autoModeLog,
        manualModeLog,
        comment,
        timestamp,
        checkerTime,
        autoValue,
        manualValue,
        autoModeTriageCodes,
        manualModeTriageCodes,
        multimediaAnalysisInfo,
        isolationResult);
  }
}
