package com.google.android.apps.diagnosticstool.main.results.log;

import unnamed.ColorPatternPeakInfo;
import unnamed.ValueList;

/**
 * AutoValue: Generated class for {@link DisplayResultData$Builder}
 */
class $AutoValue_DisplayResultData$Builder extends DisplayResultData$Builder {
  private ColorPatternPeakInfo colorPatternPeakInfo;

  private int detectedLines;

  private ValueList<String> displayResultTypeList;

  private int displaySize;

  private int expectedDisplaySize;

  private String fileFullPath;

  /**
   * Bit flags for the int properties, which cannot use null to mark "unset": 1 is detectedLines, 2
   * is expectedDisplaySize and 4 is displaySize. They let a deliberate 0 count as set.
   */
  private byte setFlags;

  public $AutoValue_DisplayResultData$Builder() {
  }

  @Override
  public DisplayResultData build() {
    // 7 means all three bits are set, so every int setter must have run at least once. The three
    // object properties are still checked for null separately.
    if (setFlags == 7
        && fileFullPath != null
        && colorPatternPeakInfo != null
        && displayResultTypeList != null) {
      return new AutoValue_DisplayResultData(
          fileFullPath,
          colorPatternPeakInfo,
          detectedLines,
          expectedDisplaySize,
          displaySize,
          displayResultTypeList);
    }
    StringBuilder missing = new StringBuilder();
    if (fileFullPath == null) {
      missing.append(" fileFullPath");
    }
    if (colorPatternPeakInfo == null) {
      missing.append(" colorPatternPeakInfo");
    }
    // A missing int is detected from its bit. For example, setFlags 5 (bits 1 and 4) reports only
    // expectedDisplaySize.
    if ((setFlags & 1) == 0) {
      missing.append(" detectedLines");
    }
    if ((setFlags & 2) == 0) {
      missing.append(" expectedDisplaySize");
    }
    if ((setFlags & 4) == 0) {
      missing.append(" displaySize");
    }
    if (displayResultTypeList == null) {
      missing.append(" displayResultTypeList");
    }
    throw new IllegalStateException("Missing required properties:" + missing);
  }

  @Override
  public DisplayResultData$Builder setColorPatternPeakInfo(
      ColorPatternPeakInfo colorPatternPeakInfo) {
    if (colorPatternPeakInfo == null) {
      throw new NullPointerException("Null colorPatternPeakInfo");
    }
    this.colorPatternPeakInfo = colorPatternPeakInfo;
    return this;
  }

  @Override
  public DisplayResultData$Builder setDetectedLines(int detectedLines) {
    this.detectedLines = detectedLines;
    // Marks detectedLines as set whatever the value. Zero and negatives are accepted.
    setFlags |= 1;
    return this;
  }

  @Override
  public DisplayResultData$Builder setDisplayResultTypeList(
      ValueList<String> displayResultTypeList) {
    if (displayResultTypeList == null) {
      throw new NullPointerException("Null displayResultTypeList");
    }
    this.displayResultTypeList = displayResultTypeList;
    return this;
  }

  @Override
  public DisplayResultData$Builder setDisplaySize(int displaySize) {
    this.displaySize = displaySize;
    setFlags |= 4;
    return this;
  }

  @Override
  public DisplayResultData$Builder setExpectedDisplaySize(int expectedDisplaySize) {
    this.expectedDisplaySize = expectedDisplaySize;
    setFlags |= 2;
    return this;
  }

  @Override
  public DisplayResultData$Builder setFileFullPath(String fileFullPath) {
    if (fileFullPath == null) {
      throw new NullPointerException("Null fileFullPath");
    }
    this.fileFullPath = fileFullPath;
    return this;
  }

}
