/*
 * Rebuilds an AutoValue_DisplayLogData from a Parcel in a fixed order: an ExecutionName, three
 * strings, a DisplayResultData and a ColorPatternPeakInfo. A Parcel has no field names, so the
 * order must match the writing side. Nested parcelables load with DisplayLogData's class loader.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ColorPatternPeakInfo;
import unnamed.ExecutionName;

class AutoValue_DisplayLogData$1 implements Parcelable.Creator<AutoValue_DisplayLogData> {
  public AutoValue_DisplayLogData$1() {}

  @Override
  public AutoValue_DisplayLogData createFromParcel(Parcel from) {
    return new AutoValue_DisplayLogData(
        from.<ExecutionName>readParcelable(DisplayLogData.class.getClassLoader()),
        from.readString(),
        from.readString(),
        from.readString(),
        from.<DisplayResultData>readParcelable(DisplayLogData.class.getClassLoader()),
        from.<ColorPatternPeakInfo>readParcelable(DisplayLogData.class.getClassLoader()));
  }

  @Override
  public AutoValue_DisplayLogData[] newArray(int size) {
    return new AutoValue_DisplayLogData[size];
  }
}
