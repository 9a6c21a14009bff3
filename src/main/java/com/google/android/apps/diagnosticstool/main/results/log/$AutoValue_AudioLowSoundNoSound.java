package com.google.android.apps.diagnosticstool.main.results.log;

/**
 * Immutable value holder. errorMessage is required, and the two doubles accept any value,
 * including NaN.
 */
abstract class $AutoValue_AudioLowSoundNoSound extends AudioLowSoundNoSound {

  private final String errorMessage;

  private final double lowSoundNoSoundReferenceDbfs;

  private final double threshold;

  public $AutoValue_AudioLowSoundNoSound(
      String errorMessage,
      double lowSoundNoSoundReferenceDbfs,
      double threshold) {
    if (errorMessage == null) {
      throw new NullPointerException("Null errorMessage");
    }
    this.errorMessage = errorMessage;
    this.lowSoundNoSoundReferenceDbfs = lowSoundNoSoundReferenceDbfs;
    this.threshold = threshold;
  }

  @Override
  public String getErrorMessage() {
    return errorMessage;
  }

  @Override
  public double getLowSoundNoSoundReferenceDbfs() {
    return lowSoundNoSoundReferenceDbfs;
  }

  @Override
  public double getThreshold() {
    return threshold;
  }

  @Override
  public String toString() {
    return "AudioLowSoundNoSound{"
        + "errorMessage=" + errorMessage + ", "
        + "lowSoundNoSoundReferenceDbfs=" + lowSoundNoSoundReferenceDbfs + ", "
        + "threshold=" + threshold
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AudioLowSoundNoSound is accepted and read through its getters. Doubles are compared by
    // bit pattern, so NaN equals NaN and 0.0 differs from -0.0, in step with hashCode.
    if (o instanceof AudioLowSoundNoSound) {
      AudioLowSoundNoSound that = (AudioLowSoundNoSound) o;
      return this.errorMessage.equals(that.getErrorMessage())
          && Double.doubleToLongBits(this.lowSoundNoSoundReferenceDbfs) == Double.doubleToLongBits(that.getLowSoundNoSoundReferenceDbfs())
          && Double.doubleToLongBits(this.threshold) == Double.doubleToLongBits(that.getThreshold());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply by 1000003 and XOR each field in equals order. Each double folds its high and low
    // 32 bits, the same way as in AudioLogData.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= errorMessage.hashCode();
    h$ *= 1000003;
    h$ ^= (int) (Double.doubleToLongBits(this.lowSoundNoSoundReferenceDbfs) >>> 32) ^ Double.doubleToLongBits(this.lowSoundNoSoundReferenceDbfs);
    h$ *= 1000003;
    h$ ^= (int) (Double.doubleToLongBits(this.threshold) >>> 32) ^ Double.doubleToLongBits(this.threshold);
    return h$;
  }

}
