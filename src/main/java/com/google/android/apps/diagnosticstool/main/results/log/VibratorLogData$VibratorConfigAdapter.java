package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcel;

import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto$VibratorConfig;

import unnamed.Checks;
import unnamed.ExtensionRegistry;

public class VibratorLogData$VibratorConfigAdapter {

  public VibratorLogData$VibratorConfigAdapter() {
  }

  /**
   * Parses against the default instance with an empty extension registry; no extensions are
   * registered for this read.
   */
  public AutoVibratorProto$VibratorConfig fromParcel(Parcel input) {
    return (AutoVibratorProto$VibratorConfig) Checks.parseFrom(input,
        AutoVibratorProto$VibratorConfig.getDefaultInstance(),
        ExtensionRegistry.getEmptyRegistry());
  }

  /**
   * Must stay the mirror of fromParcel, which reads back what is written here.
   */
  public void toParcel(AutoVibratorProto$VibratorConfig message, Parcel target) {
    Checks.write(target, message);
  }
}
