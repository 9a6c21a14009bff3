package com.google.android.apps.diagnosticstool.main.results.log;

import com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetail;

import unnamed.TestType;
import unnamed.dzy;

/**
 * Builder for DisplayPredictionLogData. Obtain it from DisplayPredictionLogData.builder() so the
 * presets apply.
 */
public abstract class DisplayPredictionLogData$Builder {

  public abstract DisplayPredictionLogData$Builder setExecutionName(TestType value);

  public abstract DisplayPredictionLogData$Builder setComponentId(String value);

  public abstract DisplayPredictionLogData$Builder setTitle(String value);

  public abstract DisplayPredictionLogData$Builder setFileFullPath(String value);

  public abstract DisplayPredictionLogData$Builder setPredictionTypeList(dzy<String> value);

  public abstract DisplayPredictionLogData$Builder setTriageCodeList(dzy<String> value);

  public abstract DisplayPredictionLogData$Builder setResult(String value);

  /**
   * This is the one property builder() leaves unset; call it before build().
   */
  public abstract DisplayPredictionLogData$Builder setDisplayPattern(String value);

  public abstract DisplayPredictionLogData$Builder setDisplayPredictionDetail(AutoDisplayProto$DisplayPredictionDetail value);

  public abstract DisplayPredictionLogData build();
}
