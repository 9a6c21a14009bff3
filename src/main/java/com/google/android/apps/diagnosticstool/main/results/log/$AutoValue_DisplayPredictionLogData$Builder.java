package com.google.android.apps.diagnosticstool.main.results.log;

import com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetail;

import unnamed.TestType;
import unnamed.ValueList;

/**
 * AutoValue: Generated class for {@link DisplayPredictionLogData$Builder}
 */
class $AutoValue_DisplayPredictionLogData$Builder extends DisplayPredictionLogData$Builder {
  /**
   * Each field stays null until its setter runs. Every setter rejects null, so a null field here
   * always means the setter was never called.
   */
  private String componentId;

  private String displayPattern;

  private AutoDisplayProto$DisplayPredictionDetail displayPredictionDetail;

  private TestType executionName;

  private String fileFullPath;

  private ValueList<String> predictionTypeList;

  private String result;

  private String title;

  private ValueList<String> triageCodeList;

  public $AutoValue_DisplayPredictionLogData$Builder() {
  }

  @Override
  public DisplayPredictionLogData build() {
    // All nine properties are required. The fields are not cleared afterwards, so the builder can
    // build again, and a repeated setter call keeps the last value.
    if (componentId != null
        && displayPattern != null
        && displayPredictionDetail != null
        && executionName != null
        && fileFullPath != null
        && predictionTypeList != null
        && result != null
        && title != null
        && triageCodeList != null) {
      // Arguments follow the value class constructor's parameter order, not the field order above.
      // Several are String, so swapping two would still compile and would silently mix up the
      // values.
      return new AutoValue_DisplayPredictionLogData(
          executionName,
          componentId,
          title,
          fileFullPath,
          displayPattern,
          predictionTypeList,
          triageCodeList,
          result,
          displayPredictionDetail);
    }
    // Reached only when at least one property is unset. Names are appended in constructor order,
    // each with a leading space. For example, unset title and result give "Missing required
    // properties: title result".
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
    if (fileFullPath == null) {
      missing.append(" fileFullPath");
    }
    if (displayPattern == null) {
      missing.append(" displayPattern");
    }
    if (predictionTypeList == null) {
      missing.append(" predictionTypeList");
    }
    if (triageCodeList == null) {
      missing.append(" triageCodeList");
    }
    if (result == null) {
      missing.append(" result");
    }
    if (displayPredictionDetail == null) {
      missing.append(" displayPredictionDetail");
    }
    throw new IllegalStateException("Missing required properties:" + missing);
  }

  @Override
  public DisplayPredictionLogData$Builder setComponentId(String componentId) {
    // Null is rejected when it is set, so the exception points at the caller rather than showing
    // up later in build.
    if (componentId == null) {
      throw new NullPointerException("Null componentId");
    }
    this.componentId = componentId;
    return this;
  }

  @Override
  public DisplayPredictionLogData$Builder setDisplayPattern(String displayPattern) {
    if (displayPattern == null) {
      throw new NullPointerException("Null displayPattern");
    }
    this.displayPattern = displayPattern;
    return this;
  }

  @Override
  public DisplayPredictionLogData$Builder setDisplayPredictionDetail(
      AutoDisplayProto$DisplayPredictionDetail displayPredictionDetail) {
    if (displayPredictionDetail == null) {
      throw new NullPointerException("Null displayPredictionDetail");
    }
    this.displayPredictionDetail = displayPredictionDetail;
    return this;
  }

  @Override
  public DisplayPredictionLogData$Builder setExecutionName(TestType executionName) {
    if (executionName == null) {
      throw new NullPointerException("Null executionName");
    }
    this.executionName = executionName;
    return this;
  }

  @Override
  public DisplayPredictionLogData$Builder setFileFullPath(String fileFullPath) {
    if (fileFullPath == null) {
      throw new NullPointerException("Null fileFullPath");
    }
    this.fileFullPath = fileFullPath;
    return this;
  }

  @Override
  public DisplayPredictionLogData$Builder setPredictionTypeList(
      ValueList<String> predictionTypeList) {
    if (predictionTypeList == null) {
      throw new NullPointerException("Null predictionTypeList");
    }
    this.predictionTypeList = predictionTypeList;
    return this;
  }

  @Override
  public DisplayPredictionLogData$Builder setResult(String result) {
    if (result == null) {
      throw new NullPointerException("Null result");
    }
    this.result = result;
    return this;
  }

  @Override
  public DisplayPredictionLogData$Builder setTitle(String title) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    return this;
  }

  @Override
  public DisplayPredictionLogData$Builder setTriageCodeList(ValueList<String> triageCodeList) {
    if (triageCodeList == null) {
      throw new NullPointerException("Null triageCodeList");
    }
    this.triageCodeList = triageCodeList;
    return this;
  }

}
