package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcelable;

import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto$VibrationData;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto$VibratorConfig;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto$VibratorResult;

import unnamed.AutoTestType;

/**
 * Log entry for a vibrator check; the three proto fields carry the measured data, config and
 * result.
 */
public abstract class VibratorLogData implements ResultLogData, Parcelable {

  @Override
  public abstract String getComponentId();

  @Override
  public abstract AutoTestType getExecutionName();

  public abstract String getTitle();

  public abstract AutoVibratorProto$VibrationData getVibrationData();

  public abstract AutoVibratorProto$VibratorConfig getVibratorConfig();

  public abstract AutoVibratorProto$VibratorResult getVibratorResult();

  public static VibratorLogData$Builder builder() {
    // Unlike SpeakerHalSignal.builder(), no values are preset here, so callers supply every field.
    return new $AutoValue_VibratorLogData$Builder();
  }
}
