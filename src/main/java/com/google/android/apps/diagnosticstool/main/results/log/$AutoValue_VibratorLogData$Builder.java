package com.google.android.apps.diagnosticstool.main.results.log;

import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto$VibratorConfig;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto$VibratorResult;

import unnamed.AutoSensorType;
import unnamed.TimeSeriesData;

/**
 * Each setter rejects null at once, so a field is null here only if its setter was never called.
 */
class $AutoValue_VibratorLogData$Builder extends VibratorLogData$Builder {
  private String componentId;
  private String title;
  private AutoVibratorProto$VibratorConfig vibratorConfig;
  private AutoVibratorProto$VibratorResult vibratorResult;
  private TimeSeriesData vibrationData;
  private AutoSensorType executionName;

  public $AutoValue_VibratorLogData$Builder() {
  }

  @Override
  public VibratorLogData build() {
    // Collects every unset property before throwing. With only title and vibrationData unset, the
    // message is "Missing required properties: title vibrationData".
    String missing = "";
    if (this.executionName == null) {
      missing += " executionName";
    }
    if (this.componentId == null) {
      missing += " componentId";
    }
    if (this.title == null) {
      missing += " title";
    }
    if (this.vibratorConfig == null) {
      missing += " vibratorConfig";
    }
    if (this.vibratorResult == null) {
      missing += " vibratorResult";
    }
    if (this.vibrationData == null) {
      missing += " vibrationData";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Builder state is not cleared, so calling build again returns an equal value.
    return new AutoValue_VibratorLogData(
        this.executionName,
        this.componentId,
        this.title,
        this.vibratorConfig,
        this.vibratorResult,
        this.vibrationData);
  }

  /**
   * Setters return this so calls can be chained.
   */
  @Override
  public VibratorLogData$Builder setComponentId(String componentId) {
    if (componentId == null) {
      throw new NullPointerException("Null componentId");
    }
    this.componentId = componentId;
    return this;
  }

  @Override
  public VibratorLogData$Builder setExecutionName(AutoSensorType executionName) {
    if (executionName == null) {
      throw new NullPointerException("Null executionName");
    }
    this.executionName = executionName;
    return this;
  }

  @Override
  public VibratorLogData$Builder setTitle(String title) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    return this;
  }

  @Override
  public VibratorLogData$Builder setVibrationData(TimeSeriesData vibrationData) {
    if (vibrationData == null) {
      throw new NullPointerException("Null vibrationData");
    }
    this.vibrationData = vibrationData;
    return this;
  }

  @Override
  public VibratorLogData$Builder setVibratorConfig(
      AutoVibratorProto$VibratorConfig vibratorConfig) {
    if (vibratorConfig == null) {
      throw new NullPointerException("Null vibratorConfig");
    }
    this.vibratorConfig = vibratorConfig;
    return this;
  }

  @Override
  public VibratorLogData$Builder setVibratorResult(
      AutoVibratorProto$VibratorResult vibratorResult) {
    if (vibratorResult == null) {
      throw new NullPointerException("Null vibratorResult");
    }
    this.vibratorResult = vibratorResult;
    return this;
  }
}
