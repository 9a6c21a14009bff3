package com.google.android.apps.diagnosticstool.main.results.log;

/**
 * Both double setters take the same type, so passing the two values swapped still compiles.
 */
public abstract class AudioLowSoundNoSound$Builder {
   public abstract AudioLowSoundNoSound$Builder setErrorMessage(String errorMessage);

   public abstract AudioLowSoundNoSound$Builder setLowSoundNoSoundReferenceDbfs(double lowSoundNoSoundReferenceDbfs);

   public abstract AudioLowSoundNoSound$Builder setThreshold(double threshold);

   public abstract AudioLowSoundNoSound build();
}
