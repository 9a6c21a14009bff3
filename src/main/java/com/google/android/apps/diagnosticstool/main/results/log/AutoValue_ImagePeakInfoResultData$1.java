/*
 * Serves as the Parcelable creator that rebuilds result data from a Parcel and allocates typed
 * arrays.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcel;
import android.os.Parcelable;

class AutoValue_ImagePeakInfoResultData$1 implements Parcelable.Creator<AutoValue_ImagePeakInfoResultData> {
  @Override
  public AutoValue_ImagePeakInfoResultData createFromParcel(Parcel in) {
    // Reads three ints and then a string, so this order must match the order the values were
    // written in.
    return new AutoValue_ImagePeakInfoResultData(
        in.readInt(), in.readInt(), in.readInt(), in.readString());
  }

  @Override
  public AutoValue_ImagePeakInfoResultData[] newArray(int size) {
    return new AutoValue_ImagePeakInfoResultData[size];
  }

  public AutoValue_ImagePeakInfoResultData$1() {}
}
