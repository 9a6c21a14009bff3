package com.google.android.apps.diagnosticstool.main.results.log;

/**
 * Builder for ImagePeakInfoResultData. Each setter returns a builder so the four values can be set
 * in one chain.
 */
public abstract class ImagePeakInfoResultData$Builder {

  public abstract ImagePeakInfoResultData$Builder setLowerBound(int lowerBound);

  public abstract ImagePeakInfoResultData$Builder setUpperBound(int upperBound);

  public abstract ImagePeakInfoResultData$Builder setMostPixelIndex(int mostPixelIndex);

  public abstract ImagePeakInfoResultData$Builder setResult(String result);

  public abstract ImagePeakInfoResultData build();
}
