package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcel;

import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto$VibratorResult;

import unnamed.Checks;
import unnamed.ExtensionRegistry;

public class VibratorLogData$VibratorResultAdapter {

  public VibratorLogData$VibratorResultAdapter() {
  }

  /**
   * Parses against the default instance with an empty extension registry; no extensions are
   * registered for this read.
   */
  public AutoVibratorProto$VibratorResult fromParcel(Parcel input) {
    return (AutoVibratorProto$VibratorResult) Checks.parseFrom(input,
        AutoVibratorProto$VibratorResult.getDefaultInstance(),
        ExtensionRegistry.getEmptyRegistry());
  }

  /**
   * Must stay the mirror of fromParcel, which reads back what is written here.
   */
  public void toParcel(AutoVibratorProto$VibratorResult message, Parcel target) {
    Checks.write(target, message);
  }
}
