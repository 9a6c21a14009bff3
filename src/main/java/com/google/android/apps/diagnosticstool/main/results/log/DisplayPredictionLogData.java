/*
 * Defines the display prediction log record, a Parcelable value built through a generated builder.
 * builder() presets every field except the display pattern with an empty or default value, so a
 * caller sets only what differs plus the pattern. The setters map one-to-one onto the abstract
 * getters, and an extra setter converts an ExecutionName to a TestType first. The nested adapter
 * moves the DisplayPredictionDetail proto into and out of a Parcel through DeviceNameUtils.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto;

import android.os.Parcelable;

import com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetail;

import unnamed.TestType;
import unnamed.ExecutionName;
import com.google.common.collect.ImmutableList;
import android.os.Parcel;
import unnamed.DeviceNameUtils;
import com.google.protobuf.ExtensionRegistryLite;

/** Stores display prediction data. */
public abstract class DisplayPredictionLogData implements ResultLogData, Parcelable {

  public static DisplayPredictionLogData.Builder builder() {
    DisplayPredictionLogData.Builder builder = new $AutoValue_DisplayPredictionLogData.Builder();

    // The presets are TestType.DEFAULT, empty strings, empty immutable lists and the proto default
    // instance. setDisplayPattern gets no preset. Later setter calls overwrite these values.
    builder.setExecutionName(TestType.DEFAULT);
    builder.setComponentId("");
    builder.setTitle("");
    builder.setFileFullPath("");
    builder.setPredictionTypeList(ImmutableList.of());
    builder.setTriageCodeList(ImmutableList.of());
    builder.setResult("");
    builder.setDisplayPredictionDetail(AutoDisplayProto.DisplayPredictionDetail.getDefaultInstance());
    return builder;
  }

  @Override
  public abstract TestType getExecutionName();

  @Override
  public abstract String getComponentId();

  public abstract String getTitle();

  public abstract String getFileFullPath();

  public abstract ImmutableList<String> getPredictionTypeList();

  public abstract ImmutableList<String> getTriageCodeList();

  public abstract String getResult();

  public abstract String getDisplayPattern();

  public abstract AutoDisplayProto.DisplayPredictionDetail getDisplayPredictionDetail();

  public abstract static class Builder {

    public abstract DisplayPredictionLogData.Builder setExecutionName(TestType value);

    /** The same, for an ExecutionName (the same names as TestType): the TestType of its value. */
    public DisplayPredictionLogData.Builder setExecutionName(ExecutionName value) {
      // Looks up the TestType for the ExecutionName's value field through TestType.fromValue, then
      // calls the abstract setter.
      return setExecutionName(TestType.fromValue(value.value));
    }

    public abstract DisplayPredictionLogData.Builder setComponentId(String value);

    public abstract DisplayPredictionLogData.Builder setTitle(String value);

    public abstract DisplayPredictionLogData.Builder setFileFullPath(String value);

    public abstract DisplayPredictionLogData.Builder setPredictionTypeList(ImmutableList<String> value);

    public abstract DisplayPredictionLogData.Builder setTriageCodeList(ImmutableList<String> value);

    public abstract DisplayPredictionLogData.Builder setResult(String value);

    public abstract DisplayPredictionLogData.Builder setDisplayPattern(String value);

    public abstract DisplayPredictionLogData.Builder setDisplayPredictionDetail(AutoDisplayProto.DisplayPredictionDetail value);

    public abstract DisplayPredictionLogData build();
  }

  /**
   * Holds no state, so one instance can serve any number of reads and writes.
   */
  public static class DisplayPredictionDetailAdapter {

    public DisplayPredictionDetailAdapter() {

    }

    public AutoDisplayProto.DisplayPredictionDetail fromParcel(Parcel in) {
      // Passes the proto default instance and an empty extension registry to readProto, then casts
      // the result back to DisplayPredictionDetail. It must read exactly what toParcel wrote.
      return (AutoDisplayProto.DisplayPredictionDetail) DeviceNameUtils.readProto(in, AutoDisplayProto.DisplayPredictionDetail.getDefaultInstance(), ExtensionRegistryLite.getEmptyRegistry());
    }

    public void toParcel(AutoDisplayProto.DisplayPredictionDetail value, Parcel dest) {
      // The write side of fromParcel. Both go through DeviceNameUtils, so the byte layout on each
      // side stays in step.
      DeviceNameUtils.writeProto(dest, value);
    }
  }
}
