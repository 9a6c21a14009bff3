/*
 * Holds one automatic check's outcome: a result string, a log, a value, the checker's name and the
 * time the result was set. The fields start at "not_ready", empty strings and the epoch, so a
 * result that was never set shows up as these defaults.
 */
package unnamed;

import java.time.Instant;

public class CheckResult {
  private String autoCheckResult = "not_ready";
  private String autoCheckLog = "";
  private String autoCheckValue = "";
  private String checkerName = "";
  private Instant timestamp = Instant.EPOCH;

  /** A builder of a reported result (DiagnosticResult.builder()). */
  public static CheckResultBuilder builder() {
    return new CheckResultBuilder();
  }

  /** = builder(). */
  public static CheckResultBuilder newBuilder() {
    return new CheckResultBuilder();
  }

  public String getAutoCheckResult() {
    return autoCheckResult;
  }

  /**
   * Setting the result also stamps the current instant, so getTimestamp returns Instant.EPOCH
   * until the first call here.
   */
  protected void setAutoCheckResult(String autoCheckResult) {
    this.timestamp = Instant.now();
    this.autoCheckResult = autoCheckResult;
  }

  public String getAutoCheckLog() {
    return autoCheckLog;
  }

  public void setAutoCheckLog(String autoCheckLog) {
    this.autoCheckLog = autoCheckLog;
  }

  public String getAutoCheckValue() {
    return autoCheckValue;
  }

  public void setAutoCheckValue(String autoCheckValue) {
    this.autoCheckValue = autoCheckValue;
  }

  public String getCheckerName() {
    return this.checkerName;
  }

  protected void setCheckerName(String checkerName) {
    this.checkerName = checkerName;
  }

  public Instant getTimestamp() {
    return this.timestamp;
  }

  /**
   * Each deprecated method has an empty body, so calling it changes nothing.
   */
  @Deprecated
  public void checkResult() {
  }

  @Deprecated
  public void startFaceDownCheck(FaceCheckListener faceCheckListener) {
  }

  @Deprecated
  public void startFaceUpCheck(FaceCheckListener faceCheckListener) {
  }

  @Deprecated
  public void saveFaceDownResult() {
  }

  @Deprecated
  public void saveFaceUpResult() {
  }
}
