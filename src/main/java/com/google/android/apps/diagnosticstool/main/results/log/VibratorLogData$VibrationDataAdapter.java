package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcel;

import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto$VibrationData;

import unnamed.Checks;
import unnamed.ExtensionRegistry;

public class VibratorLogData$VibrationDataAdapter {

  public VibratorLogData$VibrationDataAdapter() {
  }

  /**
   * Parses against the default instance with an empty extension registry; no extensions are
   * registered for this read.
   */
  public AutoVibratorProto$VibrationData fromParcel(Parcel input) {
    return (AutoVibratorProto$VibrationData) Checks.parseFrom(input,
        AutoVibratorProto$VibrationData.getDefaultInstance(),
        ExtensionRegistry.getEmptyRegistry());
  }

  /**
   * Must stay the mirror of fromParcel, which reads back what is written here.
   */
  public void toParcel(AutoVibratorProto$VibrationData message, Parcel target) {
    Checks.write(target, message);
  }
}
