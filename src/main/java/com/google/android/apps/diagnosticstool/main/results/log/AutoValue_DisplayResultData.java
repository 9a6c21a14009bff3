/*
 * Parcels a DisplayResultData: a file path, color-pattern peak info, three int measurements and a
 * list of result-type strings. writeToParcel writes them and CREATOR reads them back in the same
 * sequence.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.core.os.ParcelCompat;

import unnamed.ColorPatternPeakInfo;
import com.google.common.collect.ImmutableList;

final class AutoValue_DisplayResultData extends $AutoValue_DisplayResultData {
   public static final Parcelable.Creator<AutoValue_DisplayResultData> CREATOR = new Parcelable.Creator<AutoValue_DisplayResultData>() {
      @Override
      public AutoValue_DisplayResultData createFromParcel(Parcel parcel) {
         // Reads the ints as detected lines, expected display size and display size. All three
         // share a type, so only their position tells them apart.
         return new AutoValue_DisplayResultData(parcel.readString(), (ColorPatternPeakInfo)ParcelCompat.readParcelable(parcel, DisplayResultData.class.getClassLoader(), ColorPatternPeakInfo.class), parcel.readInt(), parcel.readInt(), parcel.readInt(), ImmutableList.copyOf(ParcelCompat.readArrayList(parcel, String.class.getClassLoader(), String.class)));
      }

      @Override
      public AutoValue_DisplayResultData[] newArray(int size) {
         return new AutoValue_DisplayResultData[size];
      }
   };

   public AutoValue_DisplayResultData(String fileFullPath, ColorPatternPeakInfo colorPatternPeakInfo, int detectedLines, int expectedDisplaySize, int displaySize, ImmutableList<String> displayResultTypeList) {
      super(fileFullPath, colorPatternPeakInfo, detectedLines, expectedDisplaySize, displaySize, displayResultTypeList);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.getFileFullPath());
      dest.writeParcelable(this.getColorPatternPeakInfo(), flags);
      dest.writeInt(this.getDetectedLines());
      dest.writeInt(this.getExpectedDisplaySize());
      dest.writeInt(this.getDisplaySize());
      // The result types go last through writeList; the reader restores them as Strings and wraps
      // them in an ImmutableList.
      dest.writeList(this.getDisplayResultTypeList());
   }
}
