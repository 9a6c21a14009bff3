package com.google.android.apps.diagnosticstool.main.results.log;

import unnamed.SoundStatus;

/**
 * Each setter returns the builder, so calls chain as in builder().
 */
public abstract class SpeakerHalSignal$Builder {

  public abstract SpeakerHalSignal$Builder setHeartbeat(double heartbeat);

  public abstract SpeakerHalSignal$Builder setImpedance(double impedance);

  public abstract SpeakerHalSignal$Builder setStatus(SoundStatus status);

  public abstract SpeakerHalSignal build();
}
