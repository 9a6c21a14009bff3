/*
 * Rebuilds an AutoValue_VibratorLogData from a Parcel. It reads the test type, component id and
 * title first, then the three vibrator protos through the static adapters held by
 * AutoValue_VibratorLogData.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.core.os.ParcelCompat;

import unnamed.TestType;

class AutoValue_VibratorLogData$1 implements Parcelable.Creator<AutoValue_VibratorLogData> {
  public AutoValue_VibratorLogData$1() {}

  @Override
  public AutoValue_VibratorLogData createFromParcel(Parcel in) {
    // The adapter reads go config, result, then vibration data, the same order writeToParcel uses
    // for its adapter writes.
    return new AutoValue_VibratorLogData(
      (TestType) ParcelCompat.readParcelable(in, VibratorLogData.class.getClassLoader(), TestType.class),
      in.readString(),
      in.readString(),
      AutoValue_VibratorLogData.VIBRATOR_CONFIG_ADAPTER.fromParcel(in),
      AutoValue_VibratorLogData.VIBRATOR_RESULT_ADAPTER.fromParcel(in),
      AutoValue_VibratorLogData.VIBRATION_DATA_ADAPTER.fromParcel(in));
  }

  @Override
  public AutoValue_VibratorLogData[] newArray(int size) {
    return new AutoValue_VibratorLogData[size];
  }

}
