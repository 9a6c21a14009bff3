package com.google.android.apps.diagnosticstool.main.results.log;

import unnamed.ColorPatternPeakInfo;
import unnamed.TestType;

/**
 * Collects the six DisplayLogData values, all of them required. Each setter rejects null at once,
 * so a null field here can only mean the property was never set.
 */
class $AutoValue_DisplayLogData$Builder extends DisplayLogData.Builder {

  private TestType executionName;
  private String componentId;
  private String title;
  private String displayPattern;
  private DisplayResultData displayResultData;
  private ColorPatternPeakInfo controlLimitPeakInfo;

  public $AutoValue_DisplayLogData$Builder() {
  }

  @Override
  public DisplayLogData.Builder setExecutionName(TestType executionName) {
    if (executionName == null) {
      throw new NullPointerException("Null executionName");
    }
    this.executionName = executionName;
    return this;
  }

  @Override
  public DisplayLogData.Builder setComponentId(String componentId) {
    if (componentId == null) {
      throw new NullPointerException("Null componentId");
    }
    this.componentId = componentId;
    return this;
  }

  @Override
  public DisplayLogData.Builder setTitle(String title) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    return this;
  }

  @Override
  public DisplayLogData.Builder setDisplayPattern(String displayPattern) {
    if (displayPattern == null) {
      throw new NullPointerException("Null displayPattern");
    }
    this.displayPattern = displayPattern;
    return this;
  }

  @Override
  public DisplayLogData.Builder setDisplayResultData(DisplayResultData displayResultData) {
    if (displayResultData == null) {
      throw new NullPointerException("Null displayResultData");
    }
    this.displayResultData = displayResultData;
    return this;
  }

  @Override
  public DisplayLogData.Builder setControlLimitPeakInfo(ColorPatternPeakInfo controlLimitPeakInfo) {
    if (controlLimitPeakInfo == null) {
      throw new NullPointerException("Null controlLimitPeakInfo");
    }
    this.controlLimitPeakInfo = controlLimitPeakInfo;
    return this;
  }

  /**
   * Calling build before every setter has run throws IllegalStateException instead of producing a
   * partly filled object. A setter may be called again to replace a value.
   */
  @Override
  public DisplayLogData build() {
    if (executionName == null
        || componentId == null
        || title == null
        || displayPattern == null
        || displayResultData == null
        || controlLimitPeakInfo == null) {
      // All unset properties are listed in declaration order, each with a leading space, e.g.
      // "Missing required properties: title controlLimitPeakInfo".
      StringBuilder missing = new StringBuilder();
      if (executionName == null) {
        missing.append(" executionName");
      }
      if (componentId == null) {
        missing.append(" componentId");
      }
      if (title == null) {
        missing.append(" title");
      }
      if (displayPattern == null) {
        missing.append(" displayPattern");
      }
      if (displayResultData == null) {
        missing.append(" displayResultData");
      }
      if (controlLimitPeakInfo == null) {
        missing.append(" controlLimitPeakInfo");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // The constructor repeats the null checks, so an instance made without this builder is held to
    // the same rules.
    return new AutoValue_DisplayLogData(
        this.executionName,
        this.componentId,
        this.title,
        this.displayPattern,
        this.displayResultData,
        this.controlLimitPeakInfo);
  }

}
