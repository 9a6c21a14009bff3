/*
 * Defines the image prediction log record, a Parcelable value built through a generated builder.
 * builder() presets all seven fields, so every field has a value before any setter runs. An extra
 * setter converts an ExecutionName to a TestType first. The nested SummaryResultAdapter moves the
 * SummaryResult proto into and out of a Parcel through DeviceNameUtils.
 * AutoValue_ImagePredictionLogData holds one static instance of it and uses it for both
 * writeToParcel and its creator.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import com.google.android.apps.diagnosticstool.chambertest.AutoCameraProto;

import android.os.Parcelable;

import com.google.android.apps.diagnosticstool.chambertest.AutoCameraProto.SummaryResult;

import unnamed.TestType;
import com.google.common.collect.ImmutableList;
import android.os.Parcel;
import unnamed.DeviceNameUtils;
import com.google.protobuf.ExtensionRegistryLite;

/** Stores image prediction data. */
public abstract class ImagePredictionLogData implements ResultLogData, Parcelable {

  public static ImagePredictionLogData.Builder builder() {
    ImagePredictionLogData.Builder builder = new $AutoValue_ImagePredictionLogData.Builder();

    // The presets are TestType.DEFAULT, empty strings, an empty list and the proto default
    // instance; later setter calls overwrite them.
    builder.setExecutionName(TestType.DEFAULT);
    builder.setComponentId("");
    builder.setTitle("");
    builder.setFileFullPath("");
    builder.setPredictionTypeList(ImmutableList.of());
    builder.setResult("");
    builder.setSummaryResult(AutoCameraProto.SummaryResult.getDefaultInstance());
    return builder;
  }

  @Override
  public abstract TestType getExecutionName();

  @Override
  public abstract String getComponentId();

  public abstract String getTitle();

  public abstract String getFileFullPath();

  public abstract ImmutableList<String> getPredictionTypeList();

  public abstract String getResult();

  public abstract AutoCameraProto.SummaryResult getSummaryResult();

  public abstract static class Builder {

    public abstract ImagePredictionLogData.Builder setExecutionName(TestType value);

    /** = setExecutionName with the execution's test (the rear camera prediction names it so). */
    public ImagePredictionLogData.Builder setExecutionName(unnamed.ExecutionName value) {
      // Looks up the TestType for the ExecutionName's value field through TestType.fromValue, then
      // calls the abstract setter.
      return setExecutionName(TestType.fromValue(value.value));
    }

    public abstract ImagePredictionLogData.Builder setComponentId(String value);

    public abstract ImagePredictionLogData.Builder setTitle(String value);

    public abstract ImagePredictionLogData.Builder setFileFullPath(String value);

    public abstract ImagePredictionLogData.Builder setPredictionTypeList(ImmutableList<String> value);

    public abstract ImagePredictionLogData.Builder setResult(String value);

    public abstract ImagePredictionLogData.Builder setSummaryResult(AutoCameraProto.SummaryResult value);

    public abstract ImagePredictionLogData build();
  }

  /**
   * Holds no state, so the single static instance in AutoValue_ImagePredictionLogData serves every
   * read and write.
   */
  public static class SummaryResultAdapter {

    public SummaryResultAdapter() {

    }

    public AutoCameraProto.SummaryResult fromParcel(Parcel in) {
      // Passes the proto default instance and an empty extension registry to readProto, then casts
      // the result. It must read exactly what toParcel wrote.
      return (AutoCameraProto.SummaryResult) DeviceNameUtils.readProto(in, AutoCameraProto.SummaryResult.getDefaultInstance(), ExtensionRegistryLite.getEmptyRegistry());
    }

    public void toParcel(AutoCameraProto.SummaryResult value, Parcel dest) {
      // Counterpart of fromParcel. writeToParcel calls this last, after all plain fields, and the
      // creator calls fromParcel last to match.
      DeviceNameUtils.writeProto(dest, value);
    }
  }
}
