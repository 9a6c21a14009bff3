/*
 * Holds an immutable record of one display result: a file path, a peak-info object, three int
 * measurements and a list of result types. A builder collects these values and build() passes them
 * to the AutoValue_DisplayResultData constructor. Object fields are checked for null. The three
 * ints cannot be null, so a bit mask in the builder records whether each one was set. equals,
 * hashCode and toString all cover the same six fields.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import unnamed.ColorPatternPeakInfo;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

/**
 * AutoValue: Generated class for {@link DisplayResultData}
 */
abstract class $AutoValue_DisplayResultData extends DisplayResultData {
  private final String fileFullPath;

  private final ColorPatternPeakInfo colorPatternPeakInfo;

  /**
   * Primitive, so the constructor needs no null check; 0 and negative values are stored as given.
   */
  private final int detectedLines;

  private final int expectedDisplaySize;

  private final int displaySize;

  private final ImmutableList<String> displayResultTypeList;

  public $AutoValue_DisplayResultData(
      String fileFullPath,
      ColorPatternPeakInfo colorPatternPeakInfo,
      int detectedLines,
      int expectedDisplaySize,
      int displaySize,
      ImmutableList<String> displayResultTypeList) {
    if (fileFullPath == null) {
      throw new NullPointerException("Null fileFullPath");
    }
    this.fileFullPath = fileFullPath;
    if (colorPatternPeakInfo == null) {
      throw new NullPointerException("Null colorPatternPeakInfo");
    }
    this.colorPatternPeakInfo = colorPatternPeakInfo;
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
    // Any DisplayResultData with equal getter values counts as equal. The ints are compared with
    // == and the list with element order taken into account.
    if (o instanceof DisplayResultData) {
      DisplayResultData that = (DisplayResultData) o;
      return this.fileFullPath.equals(that.getFileFullPath())
          && this.colorPatternPeakInfo.equals(that.getColorPatternPeakInfo())
          && this.detectedLines == that.getDetectedLines()
          && this.expectedDisplaySize == that.getExpectedDisplaySize()
          && this.displaySize == that.getDisplaySize()
          && Objects.equal(this.displayResultTypeList, that.getDisplayResultTypeList());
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
  public ImmutableList<String> getDisplayResultTypeList() {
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

  /**
   * Same multiply-then-XOR pattern as the other value classes. Int fields are XORed in directly;
   * for example, with detectedLines = 3 the running hash has 3 XORed into its low bits.
   */
  @Override
  public int hashCode() {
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
    ImmutableList<String> displayResultTypeList = this.displayResultTypeList;
    return "DisplayResultData{"
        + "fileFullPath=" + fileFullPath + ", "
        + "colorPatternPeakInfo=" + colorPatternPeakInfo + ", "
        + "detectedLines=" + detectedLines + ", "
        + "expectedDisplaySize=" + expectedDisplaySize + ", "
        + "displaySize=" + displaySize + ", "
        + "displayResultTypeList=" + displayResultTypeList
        + "}";
  }


 /**
  * AutoValue: Generated class for {@link DisplayResultData.Builder}
  */
 static class Builder extends DisplayResultData.Builder {
   private ColorPatternPeakInfo colorPatternPeakInfo;

   private int detectedLines;

   private ImmutableList<String> displayResultTypeList;

   private int displaySize;

   private int expectedDisplaySize;

   private String fileFullPath;

   /**
    * Bit 1 records detectedLines, bit 2 expectedDisplaySize and bit 4 displaySize. Example:
    * setting detectedLines and displaySize gives 1 | 4 = 5, which is not 7, so build() reports
    * expectedDisplaySize as missing.
    */
   private byte setFlags;

   public Builder() {
   }

   @Override
   public DisplayResultData build() {
     // 7 means all three int setters have run; the three object fields are checked for null
     // separately.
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
     // A default 0 in the int field cannot be told apart from an explicit 0, so the flag bit
     // decides whether the property counts as missing.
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
   public DisplayResultData.Builder setColorPatternPeakInfo(
       ColorPatternPeakInfo colorPatternPeakInfo) {
     if (colorPatternPeakInfo == null) {
       throw new NullPointerException("Null colorPatternPeakInfo");
     }
     this.colorPatternPeakInfo = colorPatternPeakInfo;
     return this;
   }

   /**
    * The flag is set even when the value is 0, so an explicit zero satisfies build().
    */
   @Override
   public DisplayResultData.Builder setDetectedLines(int detectedLines) {
     this.detectedLines = detectedLines;
     setFlags |= 1;
     return this;
   }

   @Override
   public DisplayResultData.Builder setDisplayResultTypeList(
       ImmutableList<String> displayResultTypeList) {
     if (displayResultTypeList == null) {
       throw new NullPointerException("Null displayResultTypeList");
     }
     this.displayResultTypeList = displayResultTypeList;
     return this;
   }

   @Override
   public DisplayResultData.Builder setDisplaySize(int displaySize) {
     this.displaySize = displaySize;
     setFlags |= 4;
     return this;
   }

   @Override
   public DisplayResultData.Builder setExpectedDisplaySize(int expectedDisplaySize) {
     this.expectedDisplaySize = expectedDisplaySize;
     setFlags |= 2;
     return this;
   }

   @Override
   public DisplayResultData.Builder setFileFullPath(String fileFullPath) {
     if (fileFullPath == null) {
       throw new NullPointerException("Null fileFullPath");
     }
     this.fileFullPath = fileFullPath;
     return this;
   }

 }
}
