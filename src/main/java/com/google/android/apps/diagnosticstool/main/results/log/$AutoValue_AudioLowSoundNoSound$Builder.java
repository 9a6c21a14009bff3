package com.google.android.apps.diagnosticstool.main.results.log;

/**
 * Collects values for an AudioLowSoundNoSound and checks in build that all three have been set.
 * Each setter overwrites any earlier value.
 */
class $AutoValue_AudioLowSoundNoSound$Builder extends AudioLowSoundNoSound.Builder {

  private String errorMessage;
  private double lowSoundNoSoundReferenceDbfs;
  private double threshold;
  /**
   * A double cannot be null and 0.0 is a valid value, so bit 1 records
   * lowSoundNoSoundReferenceDbfs and bit 2 records threshold. The value 3 means both are set.
   */
  private byte set$0;

  public $AutoValue_AudioLowSoundNoSound$Builder() {
  }

  @Override
  public AudioLowSoundNoSound.Builder setErrorMessage(String errorMessage) {
    if (errorMessage == null) {
      throw new NullPointerException("Null errorMessage");
    }
    this.errorMessage = errorMessage;
    return this;
  }

  @Override
  public AudioLowSoundNoSound.Builder setLowSoundNoSoundReferenceDbfs(double lowSoundNoSoundReferenceDbfs) {
    this.lowSoundNoSoundReferenceDbfs = lowSoundNoSoundReferenceDbfs;
    set$0 |= (byte) 1;
    return this;
  }

  @Override
  public AudioLowSoundNoSound.Builder setThreshold(double threshold) {
    this.threshold = threshold;
    set$0 |= (byte) 2;
    return this;
  }

  @Override
  public AudioLowSoundNoSound build() {
    if (set$0 == 3
        && errorMessage != null) {
      return new AutoValue_AudioLowSoundNoSound(
          this.errorMessage,
          this.lowSoundNoSoundReferenceDbfs,
          this.threshold);
    }
    // Every missing property is named, each with a leading space, e.g. "Missing required
    // properties: errorMessage threshold".
    StringBuilder missing = new StringBuilder();
    if (errorMessage == null) {
      missing.append(" errorMessage");
    }
    if ((set$0 & 1) == 0) {
      missing.append(" lowSoundNoSoundReferenceDbfs");
    }
    if ((set$0 & 2) == 0) {
      missing.append(" threshold");
    }
    throw new IllegalStateException("Missing required properties:" + missing);
  }

}
