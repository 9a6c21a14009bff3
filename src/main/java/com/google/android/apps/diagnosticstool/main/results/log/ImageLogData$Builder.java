package com.google.android.apps.diagnosticstool.main.results.log;

import unnamed.TestType;

/**
 * Builder for ImageLogData. Get it from ImageLogData.builder() to have the auto-mode log preset.
 */
public abstract class ImageLogData$Builder {

  public abstract ImageLogData$Builder setExecutionName(TestType executionName);

  public abstract ImageLogData$Builder setComponentId(String componentId);

  public abstract ImageLogData$Builder setTitle(String title);

  public abstract ImageLogData$Builder setFileFullPath(String fileFullPath);

  public abstract ImageLogData$Builder setDarkestCriteria(ImagePeakInfoResultData darkestCriteria);

  public abstract ImageLogData$Builder setWhitestCriteria(ImagePeakInfoResultData whitestCriteria);

  /**
   * Optional: builder() already sets "NA", and calling this replaces that value.
   */
  public abstract ImageLogData$Builder setAutoModeLog(String autoModeLog);

  public abstract ImageLogData build();
}
