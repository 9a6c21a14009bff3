package com.google.android.apps.diagnosticstool.main.results.log;

import com.google.android.apps.diagnosticstool.chambertest.AutoCameraProto;
import com.google.common.collect.ImmutableList;
import unnamed.TestType;

/**
 * Value holder for {@link ImagePredictionLogData}: every property is required and non-null; equals
 * and hashCode cover all seven.
 */
abstract class $AutoValue_ImagePredictionLogData extends ImagePredictionLogData {
  private final TestType executionName;

  private final String componentId;

  private final String title;

  private final String fileFullPath;

  private final ImmutableList<String> predictionTypeList;

  private final String result;

  private final AutoCameraProto.SummaryResult summaryResult;

  $AutoValue_ImagePredictionLogData(
      TestType executionName,
      String componentId,
      String title,
      String fileFullPath,
      ImmutableList<String> predictionTypeList,
      String result,
      AutoCameraProto.SummaryResult summaryResult) {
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
    if (predictionTypeList == null) {
      throw new NullPointerException("Null predictionTypeList");
    }
    this.predictionTypeList = predictionTypeList;
    if (result == null) {
      throw new NullPointerException("Null result");
    }
    this.result = result;
    if (summaryResult == null) {
      throw new NullPointerException("Null summaryResult");
    }
    this.summaryResult = summaryResult;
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
  public AutoCameraProto.SummaryResult getSummaryResult() {
    return summaryResult;
  }

  @Override
  public String toString() {
    return "ImagePredictionLogData{"
        + "executionName=" + executionName + ", "
        + "componentId=" + componentId + ", "
        + "title=" + title + ", "
        + "fileFullPath=" + fileFullPath + ", "
        + "predictionTypeList=" + predictionTypeList + ", "
        + "result=" + result + ", "
        + "summaryResult=" + summaryResult
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImagePredictionLogData) {
      ImagePredictionLogData that = (ImagePredictionLogData) o;
      return this.executionName.equals(that.getExecutionName())
          && this.componentId.equals(that.getComponentId())
          && this.title.equals(that.getTitle())
          && this.fileFullPath.equals(that.getFileFullPath())
          && this.predictionTypeList.equals(that.getPredictionTypeList())
          && this.result.equals(that.getResult())
          && this.summaryResult.equals(that.getSummaryResult());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= executionName.hashCode();
    h$ *= 1000003;
    h$ ^= componentId.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= fileFullPath.hashCode();
    h$ *= 1000003;
    h$ ^= predictionTypeList.hashCode();
    h$ *= 1000003;
    h$ ^= result.hashCode();
    h$ *= 1000003;
    h$ ^= summaryResult.hashCode();
    return h$;
  }

  static class Builder extends ImagePredictionLogData.Builder {
    // Null until the setter runs; ImagePredictionLogData.builder() presets all seven.
    private TestType executionName;

    private String componentId;

    private String title;

    private String fileFullPath;

    private ImmutableList<String> predictionTypeList;

    private String result;

    private AutoCameraProto.SummaryResult summaryResult;

    Builder() {
    }

    @Override
    public ImagePredictionLogData.Builder setExecutionName(TestType value) {
      if (value == null) {
        throw new NullPointerException("Null executionName");
      }
      this.executionName = value;
      return this;
    }

    @Override
    public ImagePredictionLogData.Builder setComponentId(String value) {
      if (value == null) {
        throw new NullPointerException("Null componentId");
      }
      this.componentId = value;
      return this;
    }

    @Override
    public ImagePredictionLogData.Builder setTitle(String value) {
      if (value == null) {
        throw new NullPointerException("Null title");
      }
      this.title = value;
      return this;
    }

    @Override
    public ImagePredictionLogData.Builder setFileFullPath(String value) {
      if (value == null) {
        throw new NullPointerException("Null fileFullPath");
      }
      this.fileFullPath = value;
      return this;
    }

    @Override
    public ImagePredictionLogData.Builder setPredictionTypeList(ImmutableList<String> value) {
      if (value == null) {
        throw new NullPointerException("Null predictionTypeList");
      }
      this.predictionTypeList = value;
      return this;
    }

    @Override
    public ImagePredictionLogData.Builder setResult(String value) {
      if (value == null) {
        throw new NullPointerException("Null result");
      }
      this.result = value;
      return this;
    }

    @Override
    public ImagePredictionLogData.Builder setSummaryResult(AutoCameraProto.SummaryResult value) {
      if (value == null) {
        throw new NullPointerException("Null summaryResult");
      }
      this.summaryResult = value;
      return this;
    }

    @Override
    public ImagePredictionLogData build() {
      if (executionName != null
          && componentId != null
          && title != null
          && fileFullPath != null
          && predictionTypeList != null
          && result != null
          && summaryResult != null) {
        return new AutoValue_ImagePredictionLogData(
            executionName,
            componentId,
            title,
            fileFullPath,
            predictionTypeList,
            result,
            summaryResult);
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
      if (predictionTypeList == null) {
        missing.append(" predictionTypeList");
      }
      if (result == null) {
        missing.append(" result");
      }
      if (summaryResult == null) {
        missing.append(" summaryResult");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }
}
