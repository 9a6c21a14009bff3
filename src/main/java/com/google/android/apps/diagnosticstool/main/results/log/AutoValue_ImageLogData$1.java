/*
 * Rebuilds an AutoValue_ImageLogData from a Parcel: an ExecutionName, three strings, two
 * ImagePeakInfoResultData values and a final string. The two ImagePeakInfoResultData reads share
 * one type, so only their position decides which constructor parameter each fills.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ExecutionName;

class AutoValue_ImageLogData$1 implements Parcelable.Creator<AutoValue_ImageLogData> {
  public AutoValue_ImageLogData$1() {}

  @Override
  public AutoValue_ImageLogData createFromParcel(Parcel from) {
    return new AutoValue_ImageLogData(
        from.<ExecutionName>readParcelable(ImageLogData.class.getClassLoader()),
        from.readString(),
        from.readString(),
        from.readString(),
        from.<ImagePeakInfoResultData>readParcelable(ImageLogData.class.getClassLoader()),
        from.<ImagePeakInfoResultData>readParcelable(ImageLogData.class.getClassLoader()),
        from.readString());
  }

  @Override
  public AutoValue_ImageLogData[] newArray(int size) {
    return new AutoValue_ImageLogData[size];
  }
}
