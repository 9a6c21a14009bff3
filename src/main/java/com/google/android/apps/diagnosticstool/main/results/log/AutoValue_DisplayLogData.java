/*
 * Moves a DisplayLogData through a Parcel. writeToParcel writes the execution name, component id,
 * title, display pattern, display result data and control-limit peak info in that order. CREATOR
 * reads the six values back in the same order into the constructor. Nested objects are written as
 * Parcelables and resolved with DisplayLogData's class loader.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.core.os.ParcelCompat;

import unnamed.ColorPatternPeakInfo;
import unnamed.TestType;

final class AutoValue_DisplayLogData extends $AutoValue_DisplayLogData {
   public static final Parcelable.Creator<AutoValue_DisplayLogData> CREATOR = new Parcelable.Creator<AutoValue_DisplayLogData>() {
      @Override
      public AutoValue_DisplayLogData createFromParcel(Parcel parcel) {
         // The reads happen inside the argument list and rely on left-to-right evaluation. The
         // three strings are the component id, title and display pattern, so moving any of them
         // changes which field gets which value.
         return new AutoValue_DisplayLogData((TestType)ParcelCompat.readParcelable(parcel, DisplayLogData.class.getClassLoader(), TestType.class), parcel.readString(), parcel.readString(), parcel.readString(), (DisplayResultData)ParcelCompat.readParcelable(parcel, DisplayLogData.class.getClassLoader(), DisplayResultData.class), (ColorPatternPeakInfo)ParcelCompat.readParcelable(parcel, DisplayLogData.class.getClassLoader(), ColorPatternPeakInfo.class));
      }

      @Override
      public AutoValue_DisplayLogData[] newArray(int size) {
         return new AutoValue_DisplayLogData[size];
      }
   };

   public AutoValue_DisplayLogData(TestType executionName, String componentId, String title, String displayPattern, DisplayResultData displayResultData, ColorPatternPeakInfo controlLimitPeakInfo) {
      super(executionName, componentId, title, displayPattern, displayResultData, controlLimitPeakInfo);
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
      dest.writeString(this.getDisplayPattern());
      // Display result data comes before peak info, and the reader's ParcelCompat calls name their
      // classes in that same order.
      dest.writeParcelable(this.getDisplayResultData(), flags);
      dest.writeParcelable(this.getControlLimitPeakInfo(), flags);
   }
}
