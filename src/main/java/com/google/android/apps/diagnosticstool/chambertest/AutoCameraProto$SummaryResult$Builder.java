package com.google.android.apps.diagnosticstool.chambertest;

import unnamed.AccessMarker;
import unnamed.ByteChunk;
import unnamed.MessageBuilder;

/**
 * Builder for AutoCameraProto$SummaryResult. The two message fields keep presence bits in
 * bitField0_: 0x1 for ml_detail and 0x2 for res_detail. With both set the value is 3; clearing
 * ml_detail then leaves 2.
 */
public final class AutoCameraProto$SummaryResult$Builder extends
    MessageBuilder<
        AutoCameraProto$SummaryResult, AutoCameraProto$SummaryResult$Builder>
    implements
    AutoCameraProto$SummaryResultOrBuilder {
  // Used by AutoCameraProto$SummaryResult.dynamicMethod to create a new builder.
  public AutoCameraProto$SummaryResult$Builder(AccessMarker marker) {
    this();
  }

  private AutoCameraProto$SummaryResult$Builder() {
    super(AutoCameraProto$SummaryResult.DEFAULT_INSTANCE);
  }


  /**
   * <code>string file = 1;</code>
   * @return The file.
   */
  @Override
  public String getFile() {
    return instance.getFile();
  }
  /**
   * <code>string file = 1;</code>
   * @return The bytes for file.
   */
  @Override
  public ByteChunk
      getFileBytes() {
    return instance.getFileBytes();
  }
  /**
   * <code>string file = 1;</code>
   * @param value The file to set.
   * @return This builder for chaining.
   */
  public AutoCameraProto$SummaryResult$Builder setFile(
      String value) {
    copyOnWrite();
    instance.setFile(value);
    return this;
  }
  /**
   * <code>string file = 1;</code>
   * @return This builder for chaining.
   */
  public AutoCameraProto$SummaryResult$Builder clearFile() {
    copyOnWrite();
    instance.clearFile();
    return this;
  }
  /**
   * <code>string file = 1;</code>
   * @param value The bytes for file to set.
   * @return This builder for chaining.
   */
  public AutoCameraProto$SummaryResult$Builder setFileBytes(
      ByteChunk value) {
    copyOnWrite();
    instance.setFileBytes(value);
    return this;
  }

  /**
   * <code>string result = 2;</code>
   * @return The result.
   */
  @Override
  public String getResult() {
    return instance.getResult();
  }
  /**
   * <code>string result = 2;</code>
   * @return The bytes for result.
   */
  @Override
  public ByteChunk
      getResultBytes() {
    return instance.getResultBytes();
  }
  /**
   * <code>string result = 2;</code>
   * @param value The result to set.
   * @return This builder for chaining.
   */
  public AutoCameraProto$SummaryResult$Builder setResult(
      String value) {
    copyOnWrite();
    instance.setResult(value);
    return this;
  }
  /**
   * <code>string result = 2;</code>
   * @return This builder for chaining.
   */
  public AutoCameraProto$SummaryResult$Builder clearResult() {
    copyOnWrite();
    instance.clearResult();
    return this;
  }
  /**
   * <code>string result = 2;</code>
   * @param value The bytes for result to set.
   * @return This builder for chaining.
   */
  public AutoCameraProto$SummaryResult$Builder setResultBytes(
      ByteChunk value) {
    copyOnWrite();
    instance.setResultBytes(value);
    return this;
  }

  @Override
  public boolean hasMlDetail() {
    // True only after setMlDetail or mergeMlDetail, and false again after clearMlDetail.
    return instance.hasMlDetail();
  }
  /**
   * <code>MlDetail ml_detail = 3;</code>
   */
  @Override
  public AutoCameraProto$MlDetail getMlDetail() {
    // Never null: when ml_detail is unset, the default MlDetail is returned. Use hasMlDetail to
    // tell an unset field from an empty one.
    return instance.getMlDetail();
  }
  /**
   * <code>MlDetail ml_detail = 3;</code>
   */
  public AutoCameraProto$SummaryResult$Builder setMlDetail(
      AutoCameraProto$MlDetail value) {
    copyOnWrite();
    // A null value throws NullPointerException in instance.setMlDetail, after copyOnWrite has run.
    instance.setMlDetail(value);
    return this;
  }
  /**
   * <code>MlDetail ml_detail = 3;</code>
   */
  public AutoCameraProto$SummaryResult$Builder setMlDetail(
      AutoCameraProto$MlDetail$Builder builderForValue) {
    copyOnWrite();
    // The given builder is built at this call. A null builder throws NullPointerException here.
    instance.setMlDetail(builderForValue.build());
    return this;
  }
  /**
   * <code>MlDetail ml_detail = 3;</code>
   */
  public AutoCameraProto$SummaryResult$Builder mergeMlDetail(AutoCameraProto$MlDetail value) {
    copyOnWrite();
    // If the current value is unset or is the default instance, value replaces it. Otherwise both
    // are merged into a new message. The presence bit is set either way.
    instance.mergeMlDetail(value);
    return this;
  }
  /**
   * <code>MlDetail ml_detail = 3;</code>
   */
  public AutoCameraProto$SummaryResult$Builder clearMlDetail() {
    copyOnWrite();
    // Sets the field to null and clears bit 0x1, so getMlDetail then returns the default instance.
    instance.clearMlDetail();
    return this;
  }

  @Override
  public boolean hasResDetail() {
    return instance.hasResDetail();
  }
  /**
   * <code>ResDetail res_detail = 4;</code>
   */
  @Override
  public AutoCameraProto$ResDetail getResDetail() {
    return instance.getResDetail();
  }
  /**
   * <code>ResDetail res_detail = 4;</code>
   */
  public AutoCameraProto$SummaryResult$Builder setResDetail(
      AutoCameraProto$ResDetail value) {
    copyOnWrite();
    instance.setResDetail(value);
    return this;
  }
  /**
   * <code>ResDetail res_detail = 4;</code>
   */
  public AutoCameraProto$SummaryResult$Builder setResDetail(
      AutoCameraProto$ResDetail$Builder builderForValue) {
    copyOnWrite();
    instance.setResDetail(builderForValue.build());
    return this;
  }
  /**
   * <code>ResDetail res_detail = 4;</code>
   */
  public AutoCameraProto$SummaryResult$Builder mergeResDetail(AutoCameraProto$ResDetail value) {
    copyOnWrite();
    // Follows the same rule as mergeMlDetail, using bit 0x2.
    instance.mergeResDetail(value);
    return this;
  }
  /**
   * <code>ResDetail res_detail = 4;</code>
   */
  public AutoCameraProto$SummaryResult$Builder clearResDetail() {
    copyOnWrite();
    instance.clearResDetail();
    return this;
  }
}
