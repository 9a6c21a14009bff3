package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcelable;

import com.google.android.apps.diagnosticstool.chambertest.AutoCameraProto$SummaryResult;

import unnamed.TestType;
import unnamed.dzy;
import unnamed.ecn;

/** Stores image prediction data. */
public abstract class ImagePredictionLogData implements ResultLogData, Parcelable {

  /**
   * Presets every property: TestType.DEFAULT, empty strings, ecn.a for the prediction list and the
   * proto default instance. A caller only overrides the values it has.
   */
  public static ImagePredictionLogData$Builder builder() {
    ImagePredictionLogData$Builder builder = new $AutoValue_ImagePredictionLogData$Builder();

    builder.setExecutionName(TestType.DEFAULT);
    builder.setComponentId("");
    builder.setTitle("");
    builder.setFileFullPath("");
    builder.setPredictionTypeList(ecn.a);
    builder.setResult("");
    builder.setSummaryResult(AutoCameraProto$SummaryResult.getDefaultInstance());
    return builder;
  }

  @Override
  public abstract TestType getExecutionName();

  @Override
  public abstract String getComponentId();

  public abstract String getTitle();

  public abstract String getFileFullPath();

  public abstract dzy<String> getPredictionTypeList();

  public abstract String getResult();

  public abstract AutoCameraProto$SummaryResult getSummaryResult();
}
