/*
 * Parcels an ImageLogData: execution name, component id, title, file path, darkest and whitest
 * peak criteria, and the auto mode log. CREATOR reads them in the write order and uses
 * ImageLogData's class loader for the Parcelable parts.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.core.os.ParcelCompat;

import unnamed.TestType;

final class AutoValue_ImageLogData extends $AutoValue_ImageLogData {
   public static final Parcelable.Creator<AutoValue_ImageLogData> CREATOR = new Parcelable.Creator<AutoValue_ImageLogData>() {
      @Override
      public AutoValue_ImageLogData createFromParcel(Parcel parcel) {
         // Darkest criteria are read before whitest. Both are ImagePeakInfoResultData, so their
         // position in the parcel is the only thing that keeps them apart.
         return new AutoValue_ImageLogData((TestType)ParcelCompat.readParcelable(parcel, ImageLogData.class.getClassLoader(), TestType.class), parcel.readString(), parcel.readString(), parcel.readString(), (ImagePeakInfoResultData)ParcelCompat.readParcelable(parcel, ImageLogData.class.getClassLoader(), ImagePeakInfoResultData.class), (ImagePeakInfoResultData)ParcelCompat.readParcelable(parcel, ImageLogData.class.getClassLoader(), ImagePeakInfoResultData.class), parcel.readString());
      }

      @Override
      public AutoValue_ImageLogData[] newArray(int size) {
         return new AutoValue_ImageLogData[size];
      }
   };

   public AutoValue_ImageLogData(TestType executionName, String componentId, String title, String fileFullPath, ImagePeakInfoResultData darkestCriteria, ImagePeakInfoResultData whitestCriteria, String autoModeLog) {
      super(executionName, componentId, title, fileFullPath, darkestCriteria, whitestCriteria, autoModeLog);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeParcelable(this.getExecutionName(), flags);
      dest.writeString(this.getComponentId());
      dest.writeString(this.getTitle());
      dest.writeString(this.getFileFullPath());
      dest.writeParcelable(this.getDarkestCriteria(), flags);
      dest.writeParcelable(this.getWhitestCriteria(), flags);
      // The auto mode log is the last value written, and the reader's final readString takes it.
      dest.writeString(this.getAutoModeLog());
   }
}
