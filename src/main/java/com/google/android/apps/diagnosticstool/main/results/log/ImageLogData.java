/*
 * Defines an image test's log record as a Parcelable value with a builder. It holds the test type,
 * component id, title, file path, darkest and whitest peak criteria, and an auto mode log.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcelable;

import unnamed.TestType;

/** Stores image log data. */
public abstract class ImageLogData implements ResultLogData, Parcelable {

  public static ImageLogData.Builder builder() {
    ImageLogData.Builder builder = new $AutoValue_ImageLogData.Builder();
    // The auto mode log starts as "NA", so records from callers that never set it still carry that
    // text. No other field gets a preset.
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

  public abstract static class Builder {

    public abstract ImageLogData.Builder setExecutionName(TestType executionName);

    public abstract ImageLogData.Builder setComponentId(String componentId);

    public abstract ImageLogData.Builder setTitle(String title);

    public abstract ImageLogData.Builder setFileFullPath(String fileFullPath);

    public abstract ImageLogData.Builder setDarkestCriteria(ImagePeakInfoResultData darkestCriteria);

    public abstract ImageLogData.Builder setWhitestCriteria(ImagePeakInfoResultData whitestCriteria);

    public abstract ImageLogData.Builder setAutoModeLog(String autoModeLog);

    public abstract ImageLogData build();
  }
}
