/*
 * Parcel creator for AutoValue_SpeakerHalSignal: reads impedance and heartbeat as doubles, then
 * the status by its enum name, mirroring writeToParcel.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SoundStatus;

class AutoValue_SpeakerHalSignal$1 implements Parcelable.Creator<AutoValue_SpeakerHalSignal> {
  public AutoValue_SpeakerHalSignal$1() {}

  @Override
  public AutoValue_SpeakerHalSignal createFromParcel(Parcel in) {
    // Enum valueOf throws IllegalArgumentException if the stored name matches no SoundStatus
    // constant.
    return new AutoValue_SpeakerHalSignal(
      in.readDouble(),
      in.readDouble(),
      SoundStatus.valueOf(in.readString()));
  }

  @Override
  public AutoValue_SpeakerHalSignal[] newArray(int size) {
    return new AutoValue_SpeakerHalSignal[size];
  }

}
