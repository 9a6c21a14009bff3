/*
 * Holds an immutable record of one image log entry: the run and component identifiers, a title, a
 * file path, two ImagePeakInfoResultData values for the darkest and whitest criteria, and a log
 * string. A builder's null-rejecting setters gather the seven values. build() passes them to the
 * AutoValue_ImageLogData constructor only once all seven are set. The constructor shown here is
 * the only one and repeats the null checks, so every field of an instance is non-null. equals,
 * hashCode and toString all read the same seven fields.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import unnamed.TestType;

/**
 * AutoValue: Generated class for {@link ImageLogData}
 */
abstract class $AutoValue_ImageLogData extends ImageLogData {
  private final TestType executionName;

  private final String componentId;

  private final String title;

  private final String fileFullPath;

  /**
   * Compared through ImagePeakInfoResultData's own equals and hashCode, so the behaviour of those
   * methods decides whether two log entries match.
   */
  private final ImagePeakInfoResultData darkestCriteria;

  private final ImagePeakInfoResultData whitestCriteria;

  private final String autoModeLog;

  /**
   * The first null argument, in parameter order, throws a NullPointerException naming that
   * parameter.
   */
  public $AutoValue_ImageLogData(
      TestType executionName,
      String componentId,
      String title,
      String fileFullPath,
      ImagePeakInfoResultData darkestCriteria,
      ImagePeakInfoResultData whitestCriteria,
      String autoModeLog) {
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
    // Any ImageLogData whose seven getters return equal values counts as equal, whatever its
    // concrete class.
    if (o instanceof ImageLogData) {
      ImageLogData that = (ImageLogData) o;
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

  /**
   * Each field's hash is mixed in, in the same order as the equals comparisons. The int arithmetic
   * may overflow and wrap, which only changes the hash value.
   */
  @Override
  public int hashCode() {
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

  /**
   * Produces "ImageLogData{executionName=..., ..., autoModeLog=...}". The two criteria objects
   * appear through their own toString.
   */
  @Override
  public String toString() {
    ImagePeakInfoResultData whitestCriteria = this.whitestCriteria;
    ImagePeakInfoResultData darkestCriteria = this.darkestCriteria;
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


 /**
  * AutoValue: Generated class for {@link ImageLogData.Builder}
  */
 static class Builder extends ImageLogData.Builder {
   /**
    * Builder fields start as null, meaning unset; the setters never store null, so null in build()
    * always means the setter was never called.
    */
   private String autoModeLog;

   private String componentId;

   private ImagePeakInfoResultData darkestCriteria;

   private TestType executionName;

   private String fileFullPath;

   private String title;

   private ImagePeakInfoResultData whitestCriteria;

   public Builder() {
   }

   /**
    * Succeeds only when all seven fields are set. Otherwise it throws an IllegalStateException
    * listing every unset property, such as "Missing required properties: darkestCriteria
    * whitestCriteria".
    */
   @Override
   public ImageLogData build() {
     if (autoModeLog != null
         && componentId != null
         && darkestCriteria != null
         && executionName != null
         && fileFullPath != null
         && title != null
         && whitestCriteria != null) {
       return new AutoValue_ImageLogData(
           executionName,
           componentId,
           title,
           fileFullPath,
           darkestCriteria,
           whitestCriteria,
           autoModeLog);
     }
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

   /**
    * Fails at once on null rather than deferring to build(). It returns the builder for chaining,
    * and a repeated call overwrites the previous log string.
    */
   @Override
   public ImageLogData.Builder setAutoModeLog(String autoModeLog) {
     if (autoModeLog == null) {
       throw new NullPointerException("Null autoModeLog");
     }
     this.autoModeLog = autoModeLog;
     return this;
   }

   @Override
   public ImageLogData.Builder setComponentId(String componentId) {
     if (componentId == null) {
       throw new NullPointerException("Null componentId");
     }
     this.componentId = componentId;
     return this;
   }

   /**
    * Stores the given object as is, so it is the same instance that later appears in equals and
    * hashCode on the built entry.
    */
   @Override
   public ImageLogData.Builder setDarkestCriteria(ImagePeakInfoResultData darkestCriteria) {
     if (darkestCriteria == null) {
       throw new NullPointerException("Null darkestCriteria");
     }
     this.darkestCriteria = darkestCriteria;
     return this;
   }

   @Override
   public ImageLogData.Builder setExecutionName(TestType executionName) {
     if (executionName == null) {
       throw new NullPointerException("Null executionName");
     }
     this.executionName = executionName;
     return this;
   }

   @Override
   public ImageLogData.Builder setFileFullPath(String fileFullPath) {
     if (fileFullPath == null) {
       throw new NullPointerException("Null fileFullPath");
     }
     this.fileFullPath = fileFullPath;
     return this;
   }

   @Override
   public ImageLogData.Builder setTitle(String title) {
     if (title == null) {
       throw new NullPointerException("Null title");
     }
     this.title = title;
     return this;
   }

   @Override
   public ImageLogData.Builder setWhitestCriteria(ImagePeakInfoResultData whitestCriteria) {
     if (whitestCriteria == null) {
       throw new NullPointerException("Null whitestCriteria");
     }
     this.whitestCriteria = whitestCriteria;
     return this;
   }

 }
}
