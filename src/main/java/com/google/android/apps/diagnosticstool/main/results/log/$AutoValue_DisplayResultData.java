package com.google.android.apps.diagnosticstool.main.results.log;

import unnamed.ColorPatternPeakInfo;
import unnamed.Objects2;
import unnamed.ValueList;

/**
 * AutoValue: Generated class for {@link DisplayResultData}
 */
abstract class $AutoValue_DisplayResultData extends DisplayResultData {
  private final String fileFullPath;

  private final ColorPatternPeakInfo colorPatternPeakInfo;

  /**
   * The three ints carry no range checks. Any value, including 0 or a negative, is stored as
   * given.
   */
  private final int detectedLines;

  private final int expectedDisplaySize;

  private final int displaySize;

  private final ValueList<String> displayResultTypeList;

  public $AutoValue_DisplayResultData(
      String fileFullPath,
      ColorPatternPeakInfo colorPatternPeakInfo,
      int detectedLines,
      int expectedDisplaySize,
      int displaySize,
      ValueList<String> displayResultTypeList) {
    if (fileFullPath == null) {
      throw new NullPointerException("Null fileFullPath");
    }
    this.fileFullPath = fileFullPath;
    if (colorPatternPeakInfo == null) {
      throw new NullPointerException("Null colorPatternPeakInfo");
    }
    this.colorPatternPeakInfo = colorPatternPeakInfo;
    // Primitive arguments cannot be null, so only the object arguments are checked.
    this.detectedLines = detectedLines;
    this.expectedDisplaySize = expectedDisplaySize;
    this.displaySize = displaySize;
    if (displayResultTypeList == null) {
      throw new NullPointerException("Null displayResultTypeList");
    }
    this.displayResultTypeList = displayResultTypeList;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DisplayResultData) {
      DisplayResultData that = (DisplayResultData) o;
      // Compares against any DisplayResultData through its getters. Ints are compared with ==, and
      // the list goes through Objects2.equal.
      return this.fileFullPath.equals(that.getFileFullPath())
          && this.colorPatternPeakInfo.equals(that.getColorPatternPeakInfo())
          && this.detectedLines == that.getDetectedLines()
          && this.expectedDisplaySize == that.getExpectedDisplaySize()
          && this.displaySize == that.getDisplaySize()
          && Objects2.equal(this.displayResultTypeList, that.getDisplayResultTypeList());
    }
    return false;
  }

  @Override
  public ColorPatternPeakInfo getColorPatternPeakInfo() {
    return colorPatternPeakInfo;
  }

  @Override
  public int getDetectedLines() {
    return detectedLines;
  }

  @Override
  public ValueList<String> getDisplayResultTypeList() {
    return displayResultTypeList;
  }

  @Override
  public int getDisplaySize() {
    return displaySize;
  }

  @Override
  public int getExpectedDisplaySize() {
    return expectedDisplaySize;
  }

  @Override
  public String getFileFullPath() {
    return fileFullPath;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003, then XORs in the next field. Ints are XORed in directly as
    // their own hash; for example, a detectedLines of 3 flips the two low bits. Keep the field set
    // and order in step with equals.
    int h = 1;
    h *= 1000003;
    h ^= fileFullPath.hashCode();
    h *= 1000003;
    h ^= colorPatternPeakInfo.hashCode();
    h *= 1000003;
    h ^= detectedLines;
    h *= 1000003;
    h ^= expectedDisplaySize;
    h *= 1000003;
    h ^= displaySize;
    h *= 1000003;
    h ^= displayResultTypeList.hashCode();
    return h;
  }

  @Override
  public String toString() {
    ValueList<String> displayResultTypeList = this.displayResultTypeList;
    // Prints all six properties as name=value in constructor order, such as "detectedLines=3".
    return "DisplayResultData{"
        + "fileFullPath=" + fileFullPath + ", "
        + "colorPatternPeakInfo=" + colorPatternPeakInfo + ", "
        + "detectedLines=" + detectedLines + ", "
        + "expectedDisplaySize=" + expectedDisplaySize + ", "
        + "displaySize=" + displaySize + ", "
        + "displayResultTypeList=" + displayResultTypeList
        + "}";
  }

}
