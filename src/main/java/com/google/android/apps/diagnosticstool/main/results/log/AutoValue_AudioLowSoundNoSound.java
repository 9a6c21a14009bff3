/*
 * Writes an AudioLowSoundNoSound to a Parcel as a string and two doubles, and CREATOR reads the
 * same three values back in the same order to rebuild it.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AudioLowSoundNoSound extends $AutoValue_AudioLowSoundNoSound {
   public static final Parcelable.Creator<AutoValue_AudioLowSoundNoSound> CREATOR = new Parcelable.Creator<AutoValue_AudioLowSoundNoSound>() {
      @Override
      public AutoValue_AudioLowSoundNoSound createFromParcel(Parcel parcel) {
         // Java evaluates arguments left to right, so the reads fill errorMessage, reference dBFS
         // and threshold in that order. Swapping the two doubles would still compile but would
         // exchange their values.
         return new AutoValue_AudioLowSoundNoSound(parcel.readString(), parcel.readDouble(), parcel.readDouble());
      }

      @Override
      public AutoValue_AudioLowSoundNoSound[] newArray(int size) {
         return new AutoValue_AudioLowSoundNoSound[size];
      }
   };

   public AutoValue_AudioLowSoundNoSound(String errorMessage, double lowSoundNoSoundReferenceDbfs, double threshold) {
      super(errorMessage, lowSoundNoSoundReferenceDbfs, threshold);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // This order must match createFromParcel: error message, then reference dBFS, then
      // threshold.
      dest.writeString(this.getErrorMessage());
      dest.writeDouble(this.getLowSoundNoSoundReferenceDbfs());
      dest.writeDouble(this.getThreshold());
   }
}
