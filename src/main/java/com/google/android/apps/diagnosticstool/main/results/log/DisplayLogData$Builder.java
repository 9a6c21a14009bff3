package com.google.android.apps.diagnosticstool.main.results.log;

import unnamed.ColorPatternPeakInfo;
import unnamed.TestType;

/**
 * Builder for DisplayLogData. Setters return a builder so calls can chain, and
 * DisplayLogData.builder() presets none of these values.
 */
public abstract class DisplayLogData$Builder {

  public abstract DisplayLogData$Builder setExecutionName(TestType executionName);

  public abstract DisplayLogData$Builder setComponentId(String componentId);

  public abstract DisplayLogData$Builder setTitle(String title);

  public abstract DisplayLogData$Builder setDisplayPattern(String displayPattern);

  public abstract DisplayLogData$Builder setControlLimitPeakInfo(ColorPatternPeakInfo controlLimitPeakInfo);

  public abstract DisplayLogData$Builder setDisplayResultData(DisplayResultData displayResultData);

  public abstract DisplayLogData build();
}
