package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcelable;

import com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetail;

import unnamed.TestType;
import unnamed.dzy;
import unnamed.ecn;

/** Stores display prediction data. */
public abstract class DisplayPredictionLogData implements ResultLogData, Parcelable {

  /**
   * Presets every property except the display pattern: TestType.DEFAULT, empty strings, ecn.a for
   * both lists and the proto default instance. Callers override only what they have, but must
   * still set the display pattern.
   */
  public static DisplayPredictionLogData$Builder builder() {
    DisplayPredictionLogData$Builder builder = new $AutoValue_DisplayPredictionLogData$Builder();

    builder.setExecutionName(TestType.DEFAULT);
    builder.setComponentId("");
    builder.setTitle("");
    builder.setFileFullPath("");
    builder.setPredictionTypeList(ecn.a);
    builder.setTriageCodeList(ecn.a);
    builder.setResult("");
    builder.setDisplayPredictionDetail(AutoDisplayProto$DisplayPredictionDetail.getDefaultInstance());
    return builder;
  }

  @Override
  public abstract TestType getExecutionName();

  @Override
  public abstract String getComponentId();

  public abstract String getTitle();

  public abstract String getFileFullPath();

  public abstract dzy<String> getPredictionTypeList();

  public abstract dzy<String> getTriageCodeList();

  public abstract String getResult();

  public abstract String getDisplayPattern();

  public abstract AutoDisplayProto$DisplayPredictionDetail getDisplayPredictionDetail();
}
