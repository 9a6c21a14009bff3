package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcel;

import com.google.android.apps.diagnosticstool.chambertest.AutoCameraProto$SummaryResult;

import unnamed.DeviceNameUtils;
import unnamed.ess;

public class ImagePredictionLogData$SummaryResultAdapter {

  public ImagePredictionLogData$SummaryResultAdapter() {

  }

  /**
   * Inverse of toParcel. The default instance fixes which message type readProto parses, so both
   * sides must stay in step.
   */
  public AutoCameraProto$SummaryResult fromParcel(Parcel in) {
    return (AutoCameraProto$SummaryResult) DeviceNameUtils.readProto(in, AutoCameraProto$SummaryResult.getDefaultInstance(), ess.a());
  }

  public void toParcel(AutoCameraProto$SummaryResult value, Parcel dest) {
    DeviceNameUtils.writeProto(dest, value);
  }
}
