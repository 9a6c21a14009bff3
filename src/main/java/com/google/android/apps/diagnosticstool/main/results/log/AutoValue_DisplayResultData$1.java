/*
 * Rebuilds an AutoValue_DisplayResultData from a Parcel: a string, a ColorPatternPeakInfo, three
 * ints and a string list copied into an ImmutableList. The three ints are told apart only by
 * position, so reordering the reads would swap their values without any error.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ColorPatternPeakInfo;
import com.google.common.collect.ImmutableList;

class AutoValue_DisplayResultData$1 implements Parcelable.Creator<AutoValue_DisplayResultData> {
  public AutoValue_DisplayResultData$1() {}

  @Override
  public AutoValue_DisplayResultData createFromParcel(Parcel from) {
    return new AutoValue_DisplayResultData(
        from.readString(),
        from.<ColorPatternPeakInfo>readParcelable(DisplayResultData.class.getClassLoader()),
        from.readInt(),
        from.readInt(),
        from.readInt(),
        ImmutableList.copyOf(from.readArrayList(String.class.getClassLoader())));
  }

  @Override
  public AutoValue_DisplayResultData[] newArray(int size) {
    return new AutoValue_DisplayResultData[size];
  }
}
