/*
 * Holds a display test's log record (execution name, component, title, pattern name, result data
 * and control-limit peak info) as an immutable value. All six properties are required, so the
 * constructor and every builder setter reject null and no stored property is ever null. equals and
 * hashCode compare all six by content, and the nested Builder gathers them one at a time before
 * build() creates the record or reports each one still missing.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import unnamed.ColorPatternPeakInfo;
import unnamed.TestType;

/**
 * Abstract; build() creates records through the AutoValue_DisplayLogData subclass.
 */
abstract class $AutoValue_DisplayLogData extends DisplayLogData {

  private final TestType executionName;

  private final String componentId;

  private final String title;

  private final String displayPattern;

  private final DisplayResultData displayResultData;

  private final ColorPatternPeakInfo controlLimitPeakInfo;

  public $AutoValue_DisplayLogData(
      TestType executionName,
      String componentId,
      String title,
      String displayPattern,
      DisplayResultData displayResultData,
      ColorPatternPeakInfo controlLimitPeakInfo) {
    // The checks run in parameter order and stop at the first null, so only the earliest null
    // argument is named in the exception.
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
    if (displayPattern == null) {
      throw new NullPointerException("Null displayPattern");
    }
    this.displayPattern = displayPattern;
    if (displayResultData == null) {
      throw new NullPointerException("Null displayResultData");
    }
    this.displayResultData = displayResultData;
    if (controlLimitPeakInfo == null) {
      throw new NullPointerException("Null controlLimitPeakInfo");
    }
    this.controlLimitPeakInfo = controlLimitPeakInfo;
  }

  @Override
  public TestType getExecutionName() {
    return executionName;
  }

  @Override
  public String getComponentId() {
    return componentId;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getDisplayPattern() {
    return displayPattern;
  }

  @Override
  public DisplayResultData getDisplayResultData() {
    return displayResultData;
  }

  @Override
  public ColorPatternPeakInfo getControlLimitPeakInfo() {
    return controlLimitPeakInfo;
  }

  @Override
  public String toString() {
    // Nested values such as displayResultData and controlLimitPeakInfo print through their own
    // toString.
    return "DisplayLogData{"
        + "executionName=" + executionName + ", "
        + "componentId=" + componentId + ", "
        + "title=" + title + ", "
        + "displayPattern=" + displayPattern + ", "
        + "displayResultData=" + displayResultData + ", "
        + "controlLimitPeakInfo=" + controlLimitPeakInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DisplayLogData and reads the other side through its getters, so another subclass
    // holding equal values compares equal.
    if (o instanceof DisplayLogData) {
      DisplayLogData that = (DisplayLogData) o;
      // No null branches are needed, because the constructor guarantees every property is
      // non-null.
      return this.executionName.equals(that.getExecutionName())
          && this.componentId.equals(that.getComponentId())
          && this.title.equals(that.getTitle())
          && this.displayPattern.equals(that.getDisplayPattern())
          && this.displayResultData.equals(that.getDisplayResultData())
          && this.controlLimitPeakInfo.equals(that.getControlLimitPeakInfo());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same scheme as the other records: for each property in order, multiply by 1000003 and XOR in
    // its hash, so equal records always hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= executionName.hashCode();
    h$ *= 1000003;
    h$ ^= componentId.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= displayPattern.hashCode();
    h$ *= 1000003;
    h$ ^= displayResultData.hashCode();
    h$ *= 1000003;
    h$ ^= controlLimitPeakInfo.hashCode();
    return h$;
  }


 /**
  * Starts with every property null; a property counts as set once its setter has run.
  */
 static class Builder extends DisplayLogData.Builder {

   private TestType executionName;
   private String componentId;
   private String title;
   private String displayPattern;
   private DisplayResultData displayResultData;
   private ColorPatternPeakInfo controlLimitPeakInfo;

   public Builder() {
   }

   @Override
   public DisplayLogData.Builder setExecutionName(TestType executionName) {
     // Null is rejected here rather than in build(), so the stack trace shows which caller passed
     // it.
     if (executionName == null) {
       throw new NullPointerException("Null executionName");
     }
     this.executionName = executionName;
     return this;
   }

   @Override
   public DisplayLogData.Builder setComponentId(String componentId) {
     if (componentId == null) {
       throw new NullPointerException("Null componentId");
     }
     this.componentId = componentId;
     return this;
   }

   @Override
   public DisplayLogData.Builder setTitle(String title) {
     if (title == null) {
       throw new NullPointerException("Null title");
     }
     this.title = title;
     return this;
   }

   @Override
   public DisplayLogData.Builder setDisplayPattern(String displayPattern) {
     if (displayPattern == null) {
       throw new NullPointerException("Null displayPattern");
     }
     this.displayPattern = displayPattern;
     return this;
   }

   @Override
   public DisplayLogData.Builder setDisplayResultData(DisplayResultData displayResultData) {
     if (displayResultData == null) {
       throw new NullPointerException("Null displayResultData");
     }
     this.displayResultData = displayResultData;
     return this;
   }

   @Override
   public DisplayLogData.Builder setControlLimitPeakInfo(ColorPatternPeakInfo controlLimitPeakInfo) {
     if (controlLimitPeakInfo == null) {
       throw new NullPointerException("Null controlLimitPeakInfo");
     }
     this.controlLimitPeakInfo = controlLimitPeakInfo;
     return this;
   }

   @Override
   public DisplayLogData build() {
     // Checks the failure case first; any single unset property sends build() into the error path.
     if (executionName == null
         || componentId == null
         || title == null
         || displayPattern == null
         || displayResultData == null
         || controlLimitPeakInfo == null) {
       // All unset properties are named, not just the first; if only displayPattern and
       // controlLimitPeakInfo were never set, the message reads "Missing required properties:
       // displayPattern controlLimitPeakInfo".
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
       if (displayPattern == null) {
         missing.append(" displayPattern");
       }
       if (displayResultData == null) {
         missing.append(" displayResultData");
       }
       if (controlLimitPeakInfo == null) {
         missing.append(" controlLimitPeakInfo");
       }
       throw new IllegalStateException("Missing required properties:" + missing);
     }
     // The builder's values are left in place, so a further build() call creates another, equal
     // record.
     return new AutoValue_DisplayLogData(
         this.executionName,
         this.componentId,
         this.title,
         this.displayPattern,
         this.displayResultData,
         this.controlLimitPeakInfo);
   }

 }
}
