package unnamed;

/** Specifies if a triage code or check is covered by components within the app. */
public enum TriageCoverage {
  COVERED_BY_APP("Y"),

  NOT_COVERED_BY_APP("N"),

  NEITHER("Neither"),

  LOG_ONLY("Log");

  /**
   * Compared against a model's coveredByApp string. LOG_ONLY rows are indented.
   */
  public final String value;

  TriageCoverage(String value) {
    this.value = value;
  }
}
