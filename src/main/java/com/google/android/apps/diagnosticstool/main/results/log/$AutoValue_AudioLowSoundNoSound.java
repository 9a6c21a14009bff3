/*
 * Holds a low-sound/no-sound check's error message, reference level in dBFS and threshold as an
 * immutable value compared by content. Its Builder must receive all three values before build()
 * succeeds. The two doubles are primitives and can't be null, so the builder records which of them
 * were set as bits in set$0 instead of using null checks.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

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
    if (o instanceof AudioLowSoundNoSound) {
      AudioLowSoundNoSound that = (AudioLowSoundNoSound) o;
      // The doubles are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ,
      // matching hashCode.
      return this.errorMessage.equals(that.getErrorMessage())
          && Double.doubleToLongBits(this.lowSoundNoSoundReferenceDbfs) == Double.doubleToLongBits(that.getLowSoundNoSoundReferenceDbfs())
          && Double.doubleToLongBits(this.threshold) == Double.doubleToLongBits(that.getThreshold());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= errorMessage.hashCode();
    h$ *= 1000003;
    h$ ^= (int) (Double.doubleToLongBits(this.lowSoundNoSoundReferenceDbfs) >>> 32) ^ Double.doubleToLongBits(this.lowSoundNoSoundReferenceDbfs);
    h$ *= 1000003;
    h$ ^= (int) (Double.doubleToLongBits(this.threshold) >>> 32) ^ Double.doubleToLongBits(this.threshold);
    return h$;
  }


 static class Builder extends AudioLowSoundNoSound.Builder {

   private String errorMessage;
   private double lowSoundNoSoundReferenceDbfs;
   private double threshold;
   /**
    * Bit 1 means lowSoundNoSoundReferenceDbfs was set and bit 2 means threshold was set; once both
    * are set the value is 3.
    */
   private byte set$0;

   public Builder() {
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
     // The bit is set even when the value is 0.0, and calling the setter again leaves it set.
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
     // For example, if only setThreshold ran, set$0 is 2, so build() fails and lists the missing
     // errorMessage and lowSoundNoSoundReferenceDbfs.
     if (set$0 == 3
         && errorMessage != null) {
       return new AutoValue_AudioLowSoundNoSound(
           this.errorMessage,
           this.lowSoundNoSoundReferenceDbfs,
           this.threshold);
     }
     StringBuilder missing = new StringBuilder();
     if (errorMessage == null) {
       missing.append(" errorMessage");
     }
     // Each bit is tested on its own so the message names exactly the doubles that were never
     // supplied.
     if ((set$0 & 1) == 0) {
       missing.append(" lowSoundNoSoundReferenceDbfs");
     }
     if ((set$0 & 2) == 0) {
       missing.append(" threshold");
     }
     throw new IllegalStateException("Missing required properties:" + missing);
   }

 }
}
