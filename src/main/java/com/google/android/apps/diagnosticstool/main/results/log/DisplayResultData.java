/*
 * Defines a Parcelable value for one display result: file path, detected line count, measured and
 * expected display size, color peak info and a list of result types. builder() returns the
 * generated builder, and its setters fill the fields that build() packs into the value.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcelable;

import unnamed.ColorPatternPeakInfo;
import com.google.common.collect.ImmutableList;

/** Stores display test result and display information. */
public abstract class DisplayResultData implements Parcelable {

  /**
   * No defaults are preset, unlike the prediction log builders; every field is left to the caller.
   */
  public static DisplayResultData.Builder builder() {
    return new $AutoValue_DisplayResultData.Builder();
  }

  public abstract String getFileFullPath();

  public abstract int getDetectedLines();

  public abstract int getDisplaySize();

  public abstract int getExpectedDisplaySize();

  public abstract ColorPatternPeakInfo getColorPatternPeakInfo();

  public abstract ImmutableList<String> getDisplayResultTypeList();

  public abstract static class Builder {

    public abstract DisplayResultData.Builder setFileFullPath(String fileFullPath);

    public abstract DisplayResultData.Builder setDetectedLines(int detectedLines);

    public abstract DisplayResultData.Builder setDisplaySize(int displaySize);

    public abstract DisplayResultData.Builder setExpectedDisplaySize(int expectedDisplaySize);

    public abstract DisplayResultData.Builder setColorPatternPeakInfo(ColorPatternPeakInfo colorPatternPeakInfo);

    public abstract DisplayResultData.Builder setDisplayResultTypeList(ImmutableList<String> displayResultTypeList);

    public abstract DisplayResultData build();
  }
}
