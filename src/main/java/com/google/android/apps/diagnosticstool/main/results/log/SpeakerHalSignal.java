/*
 * Immutable speaker reading that pairs a heartbeat and an impedance value with a sound status,
 * declared Parcelable and built through the generated builder.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcelable;

import unnamed.SoundStatus;

public abstract class SpeakerHalSignal implements Parcelable {

  public abstract double getHeartbeat();

  public abstract double getImpedance();

  public abstract SoundStatus getStatus();

  public static SpeakerHalSignal.Builder builder() {
    // Presets both numbers to 0 and the status to UNDETERMINED, so build() succeeds even when a
    // caller sets none of them.
    return new $AutoValue_SpeakerHalSignal.Builder().setImpedance(0).setHeartbeat(0)
        .setStatus(SoundStatus.UNDETERMINED);
  }

 public abstract static class Builder {

   public abstract SpeakerHalSignal.Builder setHeartbeat(double heartbeat);

   public abstract SpeakerHalSignal.Builder setImpedance(double impedance);

   public abstract SpeakerHalSignal.Builder setStatus(SoundStatus status);

   public abstract SpeakerHalSignal build();
 }
}
