package com.google.android.apps.diagnosticstool.main.results.log;

import com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetail;

import unnamed.Objects2;
import unnamed.TestType;
import unnamed.ValueList;

/**
 * AutoValue: Generated class for {@link DisplayPredictionLogData}
 */
abstract class $AutoValue_DisplayPredictionLogData extends DisplayPredictionLogData {
  /**
   * Every field is final and checked non-null in the constructor. This lets equals, hashCode and
   * toString dereference the fields without null checks.
   */
  private final String componentId;

  private final String displayPattern;

  private final AutoDisplayProto$DisplayPredictionDetail displayPredictionDetail;

  private final TestType executionName;

  private final String fileFullPath;

  private final ValueList<String> predictionTypeList;

  private final String result;

  private final String title;

  private final ValueList<String> triageCodeList;

  public $AutoValue_DisplayPredictionLogData(
      TestType executionName,
      String componentId,
      String title,
      String fileFullPath,
      String displayPattern,
      ValueList<String> predictionTypeList,
      ValueList<String> triageCodeList,
      String result,
      AutoDisplayProto$DisplayPredictionDetail displayPredictionDetail) {
    // Each check runs just before its own assignment, in parameter order. The first null argument
    // throws a NullPointerException naming that parameter, and no instance is returned.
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
    // Accepts any DisplayPredictionLogData, not only this class, and reads the other object
    // through its getters. Another implementation holding the same values compares equal.
    if (o instanceof DisplayPredictionLogData) {
      DisplayPredictionLogData that = (DisplayPredictionLogData) o;
      // The two lists go through Objects2.equal; every other field calls equals on this object's
      // non-null value. A property added here must also be added to hashCode.
      return this.executionName.equals(that.getExecutionName())
          && this.componentId.equals(that.getComponentId())
          && this.title.equals(that.getTitle())
          && this.fileFullPath.equals(that.getFileFullPath())
          && this.displayPattern.equals(that.getDisplayPattern())
          && Objects2.equal(this.predictionTypeList, that.getPredictionTypeList())
          && Objects2.equal(this.triageCodeList, that.getTriageCodeList())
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
  public AutoDisplayProto$DisplayPredictionDetail getDisplayPredictionDetail() {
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
  public ValueList<String> getPredictionTypeList() {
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
  public ValueList<String> getTriageCodeList() {
    return triageCodeList;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash. Int
    // overflow wraps. Example: the first step gives 1000003, and a first field hash of 5 turns it
    // into 1000006. The fields are the same ones, in the same order, that equals compares, so
    // equal objects hash alike.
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

  @Override
  public String toString() {
    AutoDisplayProto$DisplayPredictionDetail displayPredictionDetail = this.displayPredictionDetail;
    ValueList<String> triageCodeList = this.triageCodeList;
    ValueList<String> predictionTypeList = this.predictionTypeList;
    // Lists every property as name=value in constructor order, as in
    // "DisplayPredictionLogData{executionName=..., ..., displayPredictionDetail=...}".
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

}
