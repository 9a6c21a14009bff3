/*
 * Parcelable holder of a speaker signal's impedance, heartbeat and sound status. writeToParcel
 * writes them in constructor order, and CREATOR reads them back the same way.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SoundStatus;

final class AutoValue_SpeakerHalSignal extends $AutoValue_SpeakerHalSignal {

  public static final Parcelable.Creator<AutoValue_SpeakerHalSignal> CREATOR =
      new AutoValue_SpeakerHalSignal$1();

  public AutoValue_SpeakerHalSignal(double impedance, double heartbeat, SoundStatus status) {
    super(impedance, heartbeat, status);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeDouble(getImpedance());
    dest.writeDouble(getHeartbeat());
    // The status is stored by name, not ordinal, so reordering SoundStatus constants leaves
    // decoding intact, but renaming one makes valueOf fail on the stored name.
    dest.writeString(getStatus().name());
  }
}
