package com.google.android.apps.diagnosticstool.main.results.log;

import unnamed.ColorPatternPeakInfo;
import unnamed.dzy;

/**
 * Builder for DisplayResultData. Setters return a builder so calls can chain, and build() returns
 * the finished value.
 */
public abstract class DisplayResultData$Builder {

  public abstract DisplayResultData$Builder setFileFullPath(String fileFullPath);

  public abstract DisplayResultData$Builder setDetectedLines(int detectedLines);

  public abstract DisplayResultData$Builder setDisplaySize(int displaySize);

  public abstract DisplayResultData$Builder setExpectedDisplaySize(int expectedDisplaySize);

  public abstract DisplayResultData$Builder setColorPatternPeakInfo(ColorPatternPeakInfo colorPatternPeakInfo);

  public abstract DisplayResultData$Builder setDisplayResultTypeList(dzy<String> displayResultTypeList);

  public abstract DisplayResultData build();
}
