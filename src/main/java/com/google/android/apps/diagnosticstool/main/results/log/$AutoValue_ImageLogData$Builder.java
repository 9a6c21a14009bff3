package com.google.android.apps.diagnosticstool.main.results.log;

import unnamed.TestType;

/**
 * AutoValue: Generated class for {@link ImageLogData$Builder}
 */
class $AutoValue_ImageLogData$Builder extends ImageLogData$Builder {
  /**
   * Each field is null until its setter runs. Every setter refuses null, so a null field here
   * means that setter never ran.
   */
  private String autoModeLog;

  private String componentId;

  private ImagePeakInfoResultData darkestCriteria;

  private TestType executionName;

  private String fileFullPath;

  private String title;

  private ImagePeakInfoResultData whitestCriteria;

  public $AutoValue_ImageLogData$Builder() {
  }

  @Override
  public ImageLogData build() {
    // All seven properties are required. The fields are not cleared after building, so repeated
    // build calls return equal values.
    if (autoModeLog != null
        && componentId != null
        && darkestCriteria != null
        && executionName != null
        && fileFullPath != null
        && title != null
        && whitestCriteria != null) {
      // Argument order must match the value class constructor. Four of the arguments are String,
      // so a swap would compile and silently mix them up.
      return new AutoValue_ImageLogData(
          executionName,
          componentId,
          title,
          fileFullPath,
          darkestCriteria,
          whitestCriteria,
          autoModeLog);
    }
    // Lists every unset property in constructor order after the fixed message prefix. For example,
    // unset title and autoModeLog give " title autoModeLog".
    StringBuilder missing = new StringBuilder();
    if (executionName == null) {
      missing.append(" executionName");
    }
    if (componentId == null) {
      missing.append(" componentId");
    }
    if (title == null) {
      missing.append(" title");
    }
    if (fileFullPath == null) {
      missing.append(" fileFullPath");
    }
    if (darkestCriteria == null) {
      missing.append(" darkestCriteria");
    }
    if (whitestCriteria == null) {
      missing.append(" whitestCriteria");
    }
    if (autoModeLog == null) {
      missing.append(" autoModeLog");
    }
    throw new IllegalStateException("Missing required properties:" + missing);
  }

  @Override
  public ImageLogData$Builder setAutoModeLog(String autoModeLog) {
    if (autoModeLog == null) {
      throw new NullPointerException("Null autoModeLog");
    }
    this.autoModeLog = autoModeLog;
    return this;
  }

  @Override
  public ImageLogData$Builder setComponentId(String componentId) {
    if (componentId == null) {
      throw new NullPointerException("Null componentId");
    }
    this.componentId = componentId;
    return this;
  }

  @Override
  public ImageLogData$Builder setDarkestCriteria(ImagePeakInfoResultData darkestCriteria) {
    if (darkestCriteria == null) {
      throw new NullPointerException("Null darkestCriteria");
    }
    this.darkestCriteria = darkestCriteria;
    return this;
  }

  @Override
  public ImageLogData$Builder setExecutionName(TestType executionName) {
    if (executionName == null) {
      throw new NullPointerException("Null executionName");
    }
    this.executionName = executionName;
    return this;
  }

  @Override
  public ImageLogData$Builder setFileFullPath(String fileFullPath) {
    if (fileFullPath == null) {
      throw new NullPointerException("Null fileFullPath");
    }
    this.fileFullPath = fileFullPath;
    return this;
  }

  @Override
  public ImageLogData$Builder setTitle(String title) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    return this;
  }

  @Override
  public ImageLogData$Builder setWhitestCriteria(ImagePeakInfoResultData whitestCriteria) {
    if (whitestCriteria == null) {
      throw new NullPointerException("Null whitestCriteria");
    }
    this.whitestCriteria = whitestCriteria;
    return this;
  }

}
