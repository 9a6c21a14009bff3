package com.google.android.apps.diagnosticstool.main.results.log;

import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto$VibrationData;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto$VibratorConfig;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto$VibratorResult;

import unnamed.AutoTestType;

/**
 * Setters match the VibratorLogData getters one for one; component id and execution name also back
 * the ResultLogData accessors.
 */
public abstract class VibratorLogData$Builder {

  public abstract VibratorLogData$Builder setComponentId(String componentId);

  public abstract VibratorLogData$Builder setExecutionName(AutoTestType executionName);

  public abstract VibratorLogData$Builder setTitle(String title);

  public abstract VibratorLogData$Builder setVibrationData(AutoVibratorProto$VibrationData vibrationData);

  public abstract VibratorLogData$Builder setVibratorConfig(AutoVibratorProto$VibratorConfig vibratorConfig);

  public abstract VibratorLogData$Builder setVibratorResult(AutoVibratorProto$VibratorResult vibratorResult);

  public abstract VibratorLogData build();
}
