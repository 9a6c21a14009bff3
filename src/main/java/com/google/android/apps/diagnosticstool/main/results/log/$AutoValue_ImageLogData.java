package com.google.android.apps.diagnosticstool.main.results.log;

import unnamed.TestType;

/**
 * AutoValue: Generated class for {@link ImageLogData}
 */
abstract class $AutoValue_ImageLogData extends ImageLogData {
  /**
   * All fields are final and non-null after construction, which equals, hashCode and toString
   * depend on.
   */
  private final TestType executionName;

  private final String componentId;

  private final String title;

  private final String fileFullPath;

  private final ImagePeakInfoResultData darkestCriteria;

  private final ImagePeakInfoResultData whitestCriteria;

  private final String autoModeLog;

  public $AutoValue_ImageLogData(
      TestType executionName,
      String componentId,
      String title,
      String fileFullPath,
      ImagePeakInfoResultData darkestCriteria,
      ImagePeakInfoResultData whitestCriteria,
      String autoModeLog) {
    // Checked in parameter order. The first null argument stops construction with a
    // NullPointerException naming it.
    if (executionName == null) {
      throw new NullPointerException("Null executionName");
    }
    this.executionName = executionName;
    if (componentId == null) {
      throw new NullPointerException("Null componentId");
    }
    this.componentId = componentId;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (fileFullPath == null) {
      throw new NullPointerException("Null fileFullPath");
    }
    this.fileFullPath = fileFullPath;
    if (darkestCriteria == null) {
      throw new NullPointerException("Null darkestCriteria");
    }
    this.darkestCriteria = darkestCriteria;
    if (whitestCriteria == null) {
      throw new NullPointerException("Null whitestCriteria");
    }
    this.whitestCriteria = whitestCriteria;
    if (autoModeLog == null) {
      throw new NullPointerException("Null autoModeLog");
    }
    this.autoModeLog = autoModeLog;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ImageLogData implementation with equal getter values compares equal, not just instances
    // of this class.
    if (o instanceof ImageLogData) {
      ImageLogData that = (ImageLogData) o;
      // Every field is compared with equals on this object's non-null value. The two criteria
      // fields therefore compare by whatever equals ImagePeakInfoResultData defines.
      return this.executionName.equals(that.getExecutionName())
          && this.componentId.equals(that.getComponentId())
          && this.title.equals(that.getTitle())
          && this.fileFullPath.equals(that.getFileFullPath())
          && this.darkestCriteria.equals(that.getDarkestCriteria())
          && this.whitestCriteria.equals(that.getWhitestCriteria())
          && this.autoModeLog.equals(that.getAutoModeLog());
    }
    return false;
  }

  @Override
  public String getAutoModeLog() {
    return autoModeLog;
  }

  @Override
  public String getComponentId() {
    return componentId;
  }

  @Override
  public ImagePeakInfoResultData getDarkestCriteria() {
    return darkestCriteria;
  }

  @Override
  public TestType getExecutionName() {
    return executionName;
  }

  @Override
  public String getFileFullPath() {
    return fileFullPath;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public ImagePeakInfoResultData getWhitestCriteria() {
    return whitestCriteria;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003, then XORs, over the same seven fields in the order equals checks
    // them. Overflow wraps. A field hashed here but not compared in equals would let equal objects
    // hash differently.
    int h = 1;
    h *= 1000003;
    h ^= executionName.hashCode();
    h *= 1000003;
    h ^= componentId.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= fileFullPath.hashCode();
    h *= 1000003;
    h ^= darkestCriteria.hashCode();
    h *= 1000003;
    h ^= whitestCriteria.hashCode();
    h *= 1000003;
    h ^= autoModeLog.hashCode();
    return h;
  }

  @Override
  public String toString() {
    ImagePeakInfoResultData whitestCriteria = this.whitestCriteria;
    ImagePeakInfoResultData darkestCriteria = this.darkestCriteria;
    // Prints all seven properties as name=value in constructor order.
    return "ImageLogData{"
        + "executionName=" + executionName + ", "
        + "componentId=" + componentId + ", "
        + "title=" + title + ", "
        + "fileFullPath=" + fileFullPath + ", "
        + "darkestCriteria=" + darkestCriteria + ", "
        + "whitestCriteria=" + whitestCriteria + ", "
        + "autoModeLog=" + autoModeLog
        + "}";
  }

}
