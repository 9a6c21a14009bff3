/*
 * Parcels an ImagePeakInfoResultData as three ints and a result string, and CREATOR reads them
 * back in the same order to rebuild it.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ImagePeakInfoResultData extends $AutoValue_ImagePeakInfoResultData {
   public static final Parcelable.Creator<AutoValue_ImagePeakInfoResultData> CREATOR = new Parcelable.Creator<AutoValue_ImagePeakInfoResultData>() {
      @Override
      public AutoValue_ImagePeakInfoResultData createFromParcel(Parcel parcel) {
         // The ints arrive as most-pixel index, lower bound and upper bound, matching the write
         // order below. For example, a written 120, 100, 140 comes back with 100 as lowerBound and
         // 140 as upperBound.
         return new AutoValue_ImagePeakInfoResultData(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString());
      }

      @Override
      public AutoValue_ImagePeakInfoResultData[] newArray(int size) {
         return new AutoValue_ImagePeakInfoResultData[size];
      }
   };

   public AutoValue_ImagePeakInfoResultData(int mostPixelIndex, int lowerBound, int upperBound, String result) {
      super(mostPixelIndex, lowerBound, upperBound, result);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // This order must match createFromParcel: the three ints first, then the result string.
      dest.writeInt(this.getMostPixelIndex());
      dest.writeInt(this.getLowerBound());
      dest.writeInt(this.getUpperBound());
      dest.writeString(this.getResult());
   }
}
