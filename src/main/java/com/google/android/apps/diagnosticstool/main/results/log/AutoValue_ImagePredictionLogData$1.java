/*
 * Rebuilds an AutoValue_ImagePredictionLogData from a Parcel and serves as that class's CREATOR.
 * It reads the fields in the same order that writeToParcel writes them, so the two must change
 * together.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.core.os.ParcelCompat;

import unnamed.TestType;
import com.google.common.collect.ImmutableList;

class AutoValue_ImagePredictionLogData$1 implements Parcelable.Creator<AutoValue_ImagePredictionLogData> {
  public AutoValue_ImagePredictionLogData$1() {}

  @Override
  public AutoValue_ImagePredictionLogData createFromParcel(Parcel in) {
    // The prediction type list is read as an ArrayList of String and copied into an ImmutableList.
    // The summary proto is read last through the shared adapter, matching the last write.
    return new AutoValue_ImagePredictionLogData(
      (TestType) ParcelCompat.readParcelable(in, ImagePredictionLogData.class.getClassLoader(), TestType.class),
      in.readString(),
      in.readString(),
      in.readString(),
      ImmutableList.copyOf(ParcelCompat.readArrayList(in, String.class.getClassLoader(), String.class)),
      in.readString(),
      AutoValue_ImagePredictionLogData.SUMMARY_RESULT_ADAPTER.fromParcel(in));
  }

  @Override
  public AutoValue_ImagePredictionLogData[] newArray(int size) {
    return new AutoValue_ImagePredictionLogData[size];
  }

}
