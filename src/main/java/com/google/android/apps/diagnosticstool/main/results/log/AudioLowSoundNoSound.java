package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcelable;

/**
 * Low-sound/no-sound check details: an error message plus a reference level in dBFS and a
 * threshold.
 */
public abstract class AudioLowSoundNoSound implements Parcelable {
  public abstract String getErrorMessage();

  public abstract double getLowSoundNoSoundReferenceDbfs();

  public abstract double getThreshold();

  public static AudioLowSoundNoSound$Builder builder() {
    return new $AutoValue_AudioLowSoundNoSound$Builder();
  }
}
