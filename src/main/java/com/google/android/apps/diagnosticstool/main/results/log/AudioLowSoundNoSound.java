/*
 * Holds the outcome of a low-sound/no-sound audio check: an error message, a reference level in
 * dBFS and a threshold. The values are set through the Builder from builder() and read back
 * through the getters.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcelable;

public abstract class AudioLowSoundNoSound implements Parcelable {
  public abstract String getErrorMessage();

  public abstract double getLowSoundNoSoundReferenceDbfs();

  public abstract double getThreshold();

  /**
   * Each call returns a separate Builder, so builders never share values.
   */
  public static AudioLowSoundNoSound.Builder builder() {
    return new $AutoValue_AudioLowSoundNoSound.Builder();
  }

 public abstract static class Builder {
    public abstract AudioLowSoundNoSound.Builder setErrorMessage(String errorMessage);

    public abstract AudioLowSoundNoSound.Builder setLowSoundNoSoundReferenceDbfs(double lowSoundNoSoundReferenceDbfs);

    public abstract AudioLowSoundNoSound.Builder setThreshold(double threshold);

    public abstract AudioLowSoundNoSound build();
 }
}
