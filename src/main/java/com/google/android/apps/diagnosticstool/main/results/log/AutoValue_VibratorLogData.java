/*
 * Concrete Parcelable form of VibratorLogData, holding a test type, two strings and three vibrator
 * protos. The constructor hands everything to the generated parent. writeToParcel sends the plain
 * values through Parcel methods and each proto through its own static adapter, and CREATOR reads
 * them back in that same order.
 */
package com.google.android.apps.diagnosticstool.main.results.log;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibrationData;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibratorConfig;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibratorResult;

import unnamed.TestType;

final class AutoValue_VibratorLogData extends $AutoValue_VibratorLogData {
  /**
   * The adapters are static so the creator, which has no instance, reaches the same objects that
   * writeToParcel uses.
   */
  static final VibratorLogData.VibratorConfigAdapter VIBRATOR_CONFIG_ADAPTER = new VibratorLogData.VibratorConfigAdapter();
  static final VibratorLogData.VibratorResultAdapter VIBRATOR_RESULT_ADAPTER = new VibratorLogData.VibratorResultAdapter();
  static final VibratorLogData.VibrationDataAdapter VIBRATION_DATA_ADAPTER = new VibratorLogData.VibrationDataAdapter();

  public static final Parcelable.Creator<AutoValue_VibratorLogData> CREATOR =
      new AutoValue_VibratorLogData$1();

  public AutoValue_VibratorLogData(
      TestType name,
      String id,
      String title,
      AutoVibratorProto.VibratorConfig vibratorConfig,
      AutoVibratorProto.VibratorResult vibratorResult, AutoVibratorProto.VibrationData vibrationData) {
    // The parameters name and id arrive in the positions that writeToParcel fills from
    // getExecutionName and getComponentId.
    super(name, id, title, vibratorConfig, vibratorResult, vibrationData);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flags are passed on to the TestType parcelable. Every write below is matched by a read
    // in the creator, and a mismatch shifts every following value.
    dest.writeParcelable(getExecutionName(), flags);
    dest.writeString(getComponentId());
    dest.writeString(getTitle());
    VIBRATOR_CONFIG_ADAPTER.toParcel(getVibratorConfig(), dest);
    VIBRATOR_RESULT_ADAPTER.toParcel(getVibratorResult(), dest);
    VIBRATION_DATA_ADAPTER.toParcel(getVibrationData(), dest);
  }
}
