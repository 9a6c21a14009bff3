package com.google.android.apps.diagnosticstool.main.results.log;

import com.google.android.apps.diagnosticstool.chambertest.AutoCameraProto$SummaryResult;

import unnamed.TestType;
import unnamed.dzy;

/**
 * Builder for ImagePredictionLogData. Take it from ImagePredictionLogData.builder() to start from
 * the presets rather than unset values.
 */
public abstract class ImagePredictionLogData$Builder {

  public abstract ImagePredictionLogData$Builder setExecutionName(TestType value);

  public abstract ImagePredictionLogData$Builder setComponentId(String value);

  public abstract ImagePredictionLogData$Builder setTitle(String value);

  public abstract ImagePredictionLogData$Builder setFileFullPath(String value);

  public abstract ImagePredictionLogData$Builder setPredictionTypeList(dzy<String> value);

  public abstract ImagePredictionLogData$Builder setResult(String value);

  public abstract ImagePredictionLogData$Builder setSummaryResult(AutoCameraProto$SummaryResult value);

  public abstract ImagePredictionLogData build();
}
