package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcel;

import java.util.ArrayList;

import unnamed.dzy;

public class AudioLogData$AudioCriteriaResultDataAdaptor {
   public AudioLogData$AudioCriteriaResultDataAdaptor() {
   }

   /**
    * Reads a list written by toParcel, so it must be called at the same parcel position where that
    * list starts.
    */
   public dzy<AudioCriteriaResultData> fromParcel(Parcel in) {
      ArrayList<AudioCriteriaResultData> audioCriteriaResultDataList = new ArrayList<>();
      in.readParcelableList(audioCriteriaResultDataList, AudioCriteriaResultData.class.getClassLoader());
      return dzy.o(audioCriteriaResultDataList);
   }

   /**
    * Elements are written with flags 0 rather than the parent's write flags.
    */
   public void toParcel(dzy<AudioCriteriaResultData> criteria, Parcel dest) {
      dest.writeParcelableList(new ArrayList<>(criteria), 0);
   }
}
