package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcelable;

import unnamed.TestType;

/** Stores image log data. */
public abstract class ImageLogData implements ResultLogData, Parcelable {

  /**
   * Only the auto-mode log is preset, to "NA", which makes it optional; every other property must
   * come from the caller.
   */
  public static ImageLogData$Builder builder() {
    ImageLogData$Builder builder = new $AutoValue_ImageLogData$Builder();
    builder.setAutoModeLog("NA");

    return builder;
  }

  @Override
  public abstract TestType getExecutionName();

  @Override
  public abstract String getComponentId();

  public abstract String getTitle();

  public abstract String getFileFullPath();

  public abstract ImagePeakInfoResultData getDarkestCriteria();

  public abstract ImagePeakInfoResultData getWhitestCriteria();

  public abstract String getAutoModeLog();
}
