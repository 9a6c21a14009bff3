package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcel;

import com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetail;

import unnamed.DeviceNameUtils;
import unnamed.ess;

public class DisplayPredictionLogData$DisplayPredictionDetailAdapter {

  public DisplayPredictionLogData$DisplayPredictionDetailAdapter() {

  }

  /**
   * Must stay the inverse of toParcel. The default instance tells readProto which message type to
   * parse.
   */
  public AutoDisplayProto$DisplayPredictionDetail fromParcel(Parcel in) {
    return (AutoDisplayProto$DisplayPredictionDetail) DeviceNameUtils.readProto(in, AutoDisplayProto$DisplayPredictionDetail.getDefaultInstance(), ess.a());
  }

  public void toParcel(AutoDisplayProto$DisplayPredictionDetail value, Parcel dest) {
    DeviceNameUtils.writeProto(dest, value);
  }
}
