/*
 * Holds an immutable record of nine required values for one display prediction log entry, plus a
 * mutable builder that gathers them. The builder's setters reject null at once and keep the last
 * value given. build() checks that all nine are present, then passes them to the
 * AutoValue_DisplayPredictionLogData constructor. This class has only the one constructor shown,
 * and it rejects null again, so no instance can hold a null field. equals, hashCode and toString
 * each read the same nine fields, so a new property must be added to all of them, the constructor
 * and the builder together.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto;

import com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetail;

import com.google.common.base.Objects;
import unnamed.TestType;
import com.google.common.collect.ImmutableList;

/**
 * AutoValue: Generated class for {@link DisplayPredictionLogData}
 */
abstract class $AutoValue_DisplayPredictionLogData extends DisplayPredictionLogData {
  private final String componentId;

  private final String displayPattern;

  /**
   * Compared with its own equals method, so two entries match only when their detail messages are
   * equal.
   */
  private final AutoDisplayProto.DisplayPredictionDetail displayPredictionDetail;

  private final TestType executionName;

  private final String fileFullPath;

  /**
   * Compared as a list, so element order matters: ["a","b"] and ["b","a"] make two entries
   * unequal.
   */
  private final ImmutableList<String> predictionTypeList;

  private final String result;

  private final String title;

  private final ImmutableList<String> triageCodeList;

  /**
   * Checks run in parameter order and the first null throws a NullPointerException that names it.
   * Fields already assigned are lost with the unfinished object.
   */
  public $AutoValue_DisplayPredictionLogData(
      TestType executionName,
      String componentId,
      String title,
      String fileFullPath,
      String displayPattern,
      ImmutableList<String> predictionTypeList,
      ImmutableList<String> triageCodeList,
      String result,
      AutoDisplayProto.DisplayPredictionDetail displayPredictionDetail) {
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
    if (displayPattern == null) {
      throw new NullPointerException("Null displayPattern");
    }
    this.displayPattern = displayPattern;
    if (predictionTypeList == null) {
      throw new NullPointerException("Null predictionTypeList");
    }
    this.predictionTypeList = predictionTypeList;
    if (triageCodeList == null) {
      throw new NullPointerException("Null triageCodeList");
    }
    this.triageCodeList = triageCodeList;
    if (result == null) {
      throw new NullPointerException("Null result");
    }
    this.result = result;
    if (displayPredictionDetail == null) {
      throw new NullPointerException("Null displayPredictionDetail");
    }
    this.displayPredictionDetail = displayPredictionDetail;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against the abstract type, not this class, so any DisplayPredictionLogData whose
    // nine getters return equal values counts as equal.
    if (o instanceof DisplayPredictionLogData) {
      DisplayPredictionLogData that = (DisplayPredictionLogData) o;
      return this.executionName.equals(that.getExecutionName())
          && this.componentId.equals(that.getComponentId())
          && this.title.equals(that.getTitle())
          && this.fileFullPath.equals(that.getFileFullPath())
          && this.displayPattern.equals(that.getDisplayPattern())
          && Objects.equal(this.predictionTypeList, that.getPredictionTypeList())
          && Objects.equal(this.triageCodeList, that.getTriageCodeList())
          && this.result.equals(that.getResult())
          && this.displayPredictionDetail.equals(that.getDisplayPredictionDetail());
    }
    return false;
  }

  @Override
  public String getComponentId() {
    return componentId;
  }

  @Override
  public String getDisplayPattern() {
    return displayPattern;
  }

  @Override
  public AutoDisplayProto.DisplayPredictionDetail getDisplayPredictionDetail() {
    return displayPredictionDetail;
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
  public ImmutableList<String> getPredictionTypeList() {
    return predictionTypeList;
  }

  @Override
  public String getResult() {
    return result;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public ImmutableList<String> getTriageCodeList() {
    return triageCodeList;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each field's hash, in the same order as equals
    // compares them, so equal objects get equal hashes. Overflow wraps silently. Example: one
    // field with hash 5 gives 1 * 1000003 = 1000003, and 1000003 ^ 5 = 1000006.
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
    h ^= displayPattern.hashCode();
    h *= 1000003;
    h ^= predictionTypeList.hashCode();
    h *= 1000003;
    h ^= triageCodeList.hashCode();
    h *= 1000003;
    h ^= result.hashCode();
    h *= 1000003;
    h ^= displayPredictionDetail.hashCode();
    return h;
  }

  /**
   * Gives "DisplayPredictionLogData{executionName=..., componentId=..., ...}" with all nine fields
   * in constructor order; each value appears through its own toString.
   */
  @Override
  public String toString() {
    AutoDisplayProto.DisplayPredictionDetail displayPredictionDetail = this.displayPredictionDetail;
    ImmutableList<String> triageCodeList = this.triageCodeList;
    ImmutableList<String> predictionTypeList = this.predictionTypeList;
    return "DisplayPredictionLogData{"
        + "executionName=" + executionName + ", "
        + "componentId=" + componentId + ", "
        + "title=" + title + ", "
        + "fileFullPath=" + fileFullPath + ", "
        + "displayPattern=" + displayPattern + ", "
        + "predictionTypeList=" + predictionTypeList + ", "
        + "triageCodeList=" + triageCodeList + ", "
        + "result=" + result + ", "
        + "displayPredictionDetail=" + displayPredictionDetail
        + "}";
  }


 /**
  * AutoValue: Generated class for {@link DisplayPredictionLogData.Builder}
  */
 static class Builder extends DisplayPredictionLogData.Builder {
   /**
    * Every builder field starts as null, and null means "not set yet"; the setters below never
    * store null.
    */
   private String componentId;

   private String displayPattern;

   private AutoDisplayProto.DisplayPredictionDetail displayPredictionDetail;

   private TestType executionName;

   private String fileFullPath;

   private ImmutableList<String> predictionTypeList;

   private String result;

   private String title;

   private ImmutableList<String> triageCodeList;

   public Builder() {
   }

   /**
    * Builds only when all nine fields are set. Otherwise it throws an IllegalStateException
    * listing every unset property, not just the first.
    */
   @Override
   public DisplayPredictionLogData build() {
     if (componentId != null
         && displayPattern != null
         && displayPredictionDetail != null
         && executionName != null
         && fileFullPath != null
         && predictionTypeList != null
         && result != null
         && title != null
         && triageCodeList != null) {
       return new AutoValue_DisplayPredictionLogData(
           executionName,
           componentId,
           title,
           fileFullPath,
           displayPattern,
           predictionTypeList,
           triageCodeList,
           result,
           displayPredictionDetail);
     }
     // Each missing name is added with a leading space, so an unset title and result give "Missing
     // required properties: title result".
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
     if (displayPattern == null) {
       missing.append(" displayPattern");
     }
     if (predictionTypeList == null) {
       missing.append(" predictionTypeList");
     }
     if (triageCodeList == null) {
       missing.append(" triageCodeList");
     }
     if (result == null) {
       missing.append(" result");
     }
     if (displayPredictionDetail == null) {
       missing.append(" displayPredictionDetail");
     }
     throw new IllegalStateException("Missing required properties:" + missing);
   }

   /**
    * Returns this builder so calls can be chained. A null argument fails here rather than at
    * build(), and calling the setter again replaces the earlier value.
    */
   @Override
   public DisplayPredictionLogData.Builder setComponentId(String componentId) {
     if (componentId == null) {
       throw new NullPointerException("Null componentId");
     }
     this.componentId = componentId;
     return this;
   }

   @Override
   public DisplayPredictionLogData.Builder setDisplayPattern(String displayPattern) {
     if (displayPattern == null) {
       throw new NullPointerException("Null displayPattern");
     }
     this.displayPattern = displayPattern;
     return this;
   }

   @Override
   public DisplayPredictionLogData.Builder setDisplayPredictionDetail(
       AutoDisplayProto.DisplayPredictionDetail displayPredictionDetail) {
     if (displayPredictionDetail == null) {
       throw new NullPointerException("Null displayPredictionDetail");
     }
     this.displayPredictionDetail = displayPredictionDetail;
     return this;
   }

   @Override
   public DisplayPredictionLogData.Builder setExecutionName(TestType executionName) {
     if (executionName == null) {
       throw new NullPointerException("Null executionName");
     }
     this.executionName = executionName;
     return this;
   }

   @Override
   public DisplayPredictionLogData.Builder setFileFullPath(String fileFullPath) {
     if (fileFullPath == null) {
       throw new NullPointerException("Null fileFullPath");
     }
     this.fileFullPath = fileFullPath;
     return this;
   }

   @Override
   public DisplayPredictionLogData.Builder setPredictionTypeList(
       ImmutableList<String> predictionTypeList) {
     if (predictionTypeList == null) {
       throw new NullPointerException("Null predictionTypeList");
     }
     this.predictionTypeList = predictionTypeList;
     return this;
   }

   @Override
   public DisplayPredictionLogData.Builder setResult(String result) {
     if (result == null) {
       throw new NullPointerException("Null result");
     }
     this.result = result;
     return this;
   }

   @Override
   public DisplayPredictionLogData.Builder setTitle(String title) {
     if (title == null) {
       throw new NullPointerException("Null title");
     }
     this.title = title;
     return this;
   }

   @Override
   public DisplayPredictionLogData.Builder setTriageCodeList(ImmutableList<String> triageCodeList) {
     if (triageCodeList == null) {
       throw new NullPointerException("Null triageCodeList");
     }
     this.triageCodeList = triageCodeList;
     return this;
   }

 }
}
