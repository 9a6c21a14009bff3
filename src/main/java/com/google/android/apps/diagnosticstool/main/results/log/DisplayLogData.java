/*
 * Defines the display test's log record as an abstract Parcelable value with a builder. Its
 * setters fill the test type, component id, title, pattern, control-limit peak info and result
 * data, and build() makes the record. Two extra setters accept an ExecutionName or an
 * ExecutionType and turn each into a TestType before calling the abstract setter, so callers
 * holding any of the three types reach the same field.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcelable;

import unnamed.ColorPatternPeakInfo;
import unnamed.ExecutionName;
import unnamed.ExecutionType;
import unnamed.TestType;

/** Stores display log data. */
public abstract class DisplayLogData implements ResultLogData, Parcelable {

  /**
   * No field gets a preset here, unlike the two prediction log builders.
   */
  public static DisplayLogData.Builder builder() {
    return new $AutoValue_DisplayLogData.Builder();
  }

  @Override
  public abstract TestType getExecutionName();
  @Override
  public abstract String getComponentId();
  public abstract String getTitle();
  public abstract String getDisplayPattern();
  public abstract ColorPatternPeakInfo getControlLimitPeakInfo();
  public abstract DisplayResultData getDisplayResultData();

  public abstract static class Builder {

    public abstract DisplayLogData.Builder setExecutionName(TestType executionName);

    /** = setExecutionName with the execution's test (the golden unit's display runner names it so). */
    public DisplayLogData.Builder setExecutionName(ExecutionName executionName) {
      // Looks up the TestType for the ExecutionName's value field through TestType.fromValue.
      return setExecutionName(TestType.fromValue(executionName.value));
    }

    /** = setExecutionName with the execution's test (the display self-check names it so). */
    public DisplayLogData.Builder setExecutionName(ExecutionType executionType) {
      // Uses the TestType the ExecutionType already carries, with no lookup.
      return setExecutionName(executionType.testType);
    }

    public abstract DisplayLogData.Builder setComponentId(String componentId);

    public abstract DisplayLogData.Builder setTitle(String title);

    public abstract DisplayLogData.Builder setDisplayPattern(String displayPattern);

    public abstract DisplayLogData.Builder setControlLimitPeakInfo(ColorPatternPeakInfo controlLimitPeakInfo);

    public abstract DisplayLogData.Builder setDisplayResultData(DisplayResultData displayResultData);

    public abstract DisplayLogData build();
  }
}
