/*
 * Parcels a DisplayPredictionLogData holding an execution name, four strings, two string lists, a
 * result string and a DisplayPredictionDetail. writeToParcel and createFromParcel share one fixed
 * field order. The detail goes through a DisplayPredictionDetailAdapter, whose toParcel and
 * fromParcel must use the same encoding. The lists are written with writeList and read back as
 * String ArrayLists before being copied into ImmutableLists.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.core.os.ParcelCompat;

import com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetail;

import unnamed.TestType;
import com.google.common.collect.ImmutableList;

final class AutoValue_DisplayPredictionLogData extends $AutoValue_DisplayPredictionLogData {
   /**
    * Shared by CREATOR and writeToParcel, so both directions use the same encoding for the detail.
    */
   static final DisplayPredictionLogData.DisplayPredictionDetailAdapter DISPLAY_PREDICTION_DETAIL_ADAPTER = new DisplayPredictionLogData.DisplayPredictionDetailAdapter();
   public static final Parcelable.Creator<AutoValue_DisplayPredictionLogData> CREATOR = new Parcelable.Creator<AutoValue_DisplayPredictionLogData>() {
      @Override
      public AutoValue_DisplayPredictionLogData createFromParcel(Parcel parcel) {
         // Left-to-right argument evaluation sets the read order: execution name, component id,
         // title, file path, display pattern, prediction types, triage codes, result, then the
         // detail. The detail must come last because writeToParcel writes it last.
         return new AutoValue_DisplayPredictionLogData((TestType)ParcelCompat.readParcelable(parcel, DisplayPredictionLogData.class.getClassLoader(), TestType.class), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), ImmutableList.copyOf(ParcelCompat.readArrayList(parcel, String.class.getClassLoader(), String.class)), ImmutableList.copyOf(ParcelCompat.readArrayList(parcel, String.class.getClassLoader(), String.class)), parcel.readString(), DISPLAY_PREDICTION_DETAIL_ADAPTER.fromParcel(parcel));
      }

      @Override
      public AutoValue_DisplayPredictionLogData[] newArray(int size) {
         return new AutoValue_DisplayPredictionLogData[size];
      }
   };

   public AutoValue_DisplayPredictionLogData(TestType executionName, String componentId, String title, String fileFullPath, String displayPattern, ImmutableList<String> predictionTypeList, ImmutableList<String> triageCodeList, String result, AutoDisplayProto.DisplayPredictionDetail displayPredictionDetail) {
      super(executionName, componentId, title, fileFullPath, displayPattern, predictionTypeList, triageCodeList, result, displayPredictionDetail);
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
      dest.writeString(this.getDisplayPattern());
      // Prediction types are written before triage codes. Both are string lists, so swapping these
      // two lines would swap their contents without any error.
      dest.writeList(this.getPredictionTypeList());
      dest.writeList(this.getTriageCodeList());
      dest.writeString(this.getResult());
      // The detail has no null marker here; its whole encoding is left to the adapter.
      DISPLAY_PREDICTION_DETAIL_ADAPTER.toParcel(this.getDisplayPredictionDetail(), dest);
   }
}
