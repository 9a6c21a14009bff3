package com.google.android.apps.diagnosticstool.chambertest;

import unnamed.AccessMarker;
import unnamed.ByteChunk;
import unnamed.MessageBuilder;

/**
 * Builder for AutoCameraProto$ResDetail, which holds four string results, three double scores and
 * a long duration. Getters read the wrapped instance. Setters call copyOnWrite first and return
 * this for chaining.
 */
public final class AutoCameraProto$ResDetail$Builder extends
    MessageBuilder<
        AutoCameraProto$ResDetail, AutoCameraProto$ResDetail$Builder>
    implements
    AutoCameraProto$ResDetailOrBuilder {
  // Used by AutoCameraProto$ResDetail.dynamicMethod to create a new builder.
  public AutoCameraProto$ResDetail$Builder(AccessMarker marker) {
    // The marker is ignored; AutoCameraProto$ResDetail.dynamicMethod passes null here.
    this();
  }

  private AutoCameraProto$ResDetail$Builder() {
    // Starts from the shared default instance, so every field reads as its default value (0 for
    // the numbers) until set.
    super(AutoCameraProto$ResDetail.DEFAULT_INSTANCE);
  }


  /**
   * <code>string res_result = 1;</code>
   * @return The resResult.
   */
  @Override
  public String getResResult() {
    return instance.getResResult();
  }
  /**
   * <code>string res_result = 1;</code>
   * @return The bytes for resResult.
   */
  @Override
  public ByteChunk
      getResResultBytes() {
    return instance.getResResultBytes();
  }
  /**
   * <code>string res_result = 1;</code>
   * @param value The resResult to set.
   * @return This builder for chaining.
   */
  public AutoCameraProto$ResDetail$Builder setResResult(
      String value) {
    copyOnWrite();
    // A null value throws NullPointerException in instance.setResResult after copyOnWrite has run.
    // The same holds for the color cast, IRCF peeling and blurry string setters.
    instance.setResResult(value);
    return this;
  }
  /**
   * <code>string res_result = 1;</code>
   * @return This builder for chaining.
   */
  public AutoCameraProto$ResDetail$Builder clearResResult() {
    copyOnWrite();
    // Restores the default instance's res_result, never null; the other string clears behave the
    // same way.
    instance.clearResResult();
    return this;
  }
  /**
   * <code>string res_result = 1;</code>
   * @param value The bytes for resResult to set.
   * @return This builder for chaining.
   */
  public AutoCameraProto$ResDetail$Builder setResResultBytes(
      ByteChunk value) {
    copyOnWrite();
    // The bytes must pass checkByteStringIsUtf8 and are then stored as a string. getResResultBytes
    // therefore returns a fresh ByteChunk built from that string, not this one.
    instance.setResResultBytes(value);
    return this;
  }

  /**
   * <code>string color_cast_result = 2;</code>
   * @return The colorCastResult.
   */
  @Override
  public String getColorCastResult() {
    return instance.getColorCastResult();
  }
  /**
   * <code>string color_cast_result = 2;</code>
   * @return The bytes for colorCastResult.
   */
  @Override
  public ByteChunk
      getColorCastResultBytes() {
    return instance.getColorCastResultBytes();
  }
  /**
   * <code>string color_cast_result = 2;</code>
   * @param value The colorCastResult to set.
   * @return This builder for chaining.
   */
  public AutoCameraProto$ResDetail$Builder setColorCastResult(
      String value) {
    copyOnWrite();
    instance.setColorCastResult(value);
    return this;
  }
  /**
   * <code>string color_cast_result = 2;</code>
   * @return This builder for chaining.
   */
  public AutoCameraProto$ResDetail$Builder clearColorCastResult() {
    copyOnWrite();
    instance.clearColorCastResult();
    return this;
  }
  /**
   * <code>string color_cast_result = 2;</code>
   * @param value The bytes for colorCastResult to set.
   * @return This builder for chaining.
   */
  public AutoCameraProto$ResDetail$Builder setColorCastResultBytes(
      ByteChunk value) {
    copyOnWrite();
    instance.setColorCastResultBytes(value);
    return this;
  }

  /**
   * <code>string ircf_peeling_result = 3;</code>
   * @return The ircfPeelingResult.
   */
  @Override
  public String getIrcfPeelingResult() {
    return instance.getIrcfPeelingResult();
  }
  /**
   * <code>string ircf_peeling_result = 3;</code>
   * @return The bytes for ircfPeelingResult.
   */
  @Override
  public ByteChunk
      getIrcfPeelingResultBytes() {
    return instance.getIrcfPeelingResultBytes();
  }
  /**
   * <code>string ircf_peeling_result = 3;</code>
   * @param value The ircfPeelingResult to set.
   * @return This builder for chaining.
   */
  public AutoCameraProto$ResDetail$Builder setIrcfPeelingResult(
      String value) {
    copyOnWrite();
    instance.setIrcfPeelingResult(value);
    return this;
  }
  /**
   * <code>string ircf_peeling_result = 3;</code>
   * @return This builder for chaining.
   */
  public AutoCameraProto$ResDetail$Builder clearIrcfPeelingResult() {
    copyOnWrite();
    instance.clearIrcfPeelingResult();
    return this;
  }
  /**
   * <code>string ircf_peeling_result = 3;</code>
   * @param value The bytes for ircfPeelingResult to set.
   * @return This builder for chaining.
   */
  public AutoCameraProto$ResDetail$Builder setIrcfPeelingResultBytes(
      ByteChunk value) {
    copyOnWrite();
    instance.setIrcfPeelingResultBytes(value);
    return this;
  }

  /**
   * <code>string blurry_result = 4;</code>
   * @return The blurryResult.
   */
  @Override
  public String getBlurryResult() {
    return instance.getBlurryResult();
  }
  /**
   * <code>string blurry_result = 4;</code>
   * @return The bytes for blurryResult.
   */
  @Override
  public ByteChunk
      getBlurryResultBytes() {
    return instance.getBlurryResultBytes();
  }
  /**
   * <code>string blurry_result = 4;</code>
   * @param value The blurryResult to set.
   * @return This builder for chaining.
   */
  public AutoCameraProto$ResDetail$Builder setBlurryResult(
      String value) {
    copyOnWrite();
    instance.setBlurryResult(value);
    return this;
  }
  /**
   * <code>string blurry_result = 4;</code>
   * @return This builder for chaining.
   */
  public AutoCameraProto$ResDetail$Builder clearBlurryResult() {
    copyOnWrite();
    instance.clearBlurryResult();
    return this;
  }
  /**
   * <code>string blurry_result = 4;</code>
   * @param value The bytes for blurryResult to set.
   * @return This builder for chaining.
   */
  public AutoCameraProto$ResDetail$Builder setBlurryResultBytes(
      ByteChunk value) {
    copyOnWrite();
    instance.setBlurryResultBytes(value);
    return this;
  }

  /**
   * <code>double blurry_score = 5;</code>
   * @return The blurryScore.
   */
  @Override
  public double getBlurryScore() {
    return instance.getBlurryScore();
  }
  /**
   * <code>double blurry_score = 5;</code>
   * @param value The blurryScore to set.
   * @return This builder for chaining.
   */
  public AutoCameraProto$ResDetail$Builder setBlurryScore(double value) {
    copyOnWrite();
    // Stored as given, with no range check; NaN is accepted.
    instance.setBlurryScore(value);
    return this;
  }
  /**
   * <code>double blurry_score = 5;</code>
   * @return This builder for chaining.
   */
  public AutoCameraProto$ResDetail$Builder clearBlurryScore() {
    copyOnWrite();
    instance.clearBlurryScore();
    return this;
  }

  /**
   * <code>double blurry_threshold = 6;</code>
   * @return The blurryThreshold.
   */
  @Override
  public double getBlurryThreshold() {
    return instance.getBlurryThreshold();
  }
  /**
   * <code>double blurry_threshold = 6;</code>
   * @param value The blurryThreshold to set.
   * @return This builder for chaining.
   */
  public AutoCameraProto$ResDetail$Builder setBlurryThreshold(double value) {
    copyOnWrite();
    // blurry_threshold and blurry_threshold_to_judge_fail are set independently. Nothing here
    // keeps any order between them or relative to blurry_score.
    instance.setBlurryThreshold(value);
    return this;
  }
  /**
   * <code>double blurry_threshold = 6;</code>
   * @return This builder for chaining.
   */
  public AutoCameraProto$ResDetail$Builder clearBlurryThreshold() {
    copyOnWrite();
    // Clearing resets to 0, the same value an unset field reports.
    instance.clearBlurryThreshold();
    return this;
  }

  /**
   * <code>double blurry_threshold_to_judge_fail = 7;</code>
   * @return The blurryThresholdToJudgeFail.
   */
  @Override
  public double getBlurryThresholdToJudgeFail() {
    return instance.getBlurryThresholdToJudgeFail();
  }
  /**
   * <code>double blurry_threshold_to_judge_fail = 7;</code>
   * @param value The blurryThresholdToJudgeFail to set.
   * @return This builder for chaining.
   */
  public AutoCameraProto$ResDetail$Builder setBlurryThresholdToJudgeFail(double value) {
    copyOnWrite();
    instance.setBlurryThresholdToJudgeFail(value);
    return this;
  }
  /**
   * <code>double blurry_threshold_to_judge_fail = 7;</code>
   * @return This builder for chaining.
   */
  public AutoCameraProto$ResDetail$Builder clearBlurryThresholdToJudgeFail() {
    copyOnWrite();
    instance.clearBlurryThresholdToJudgeFail();
    return this;
  }

  /**
   * @return The resDurationMs.
   */
  @Override
  public long getResDurationMs() {
    return instance.getResDurationMs();
  }
  /**
   * @param value The resDurationMs to set.
   * @return This builder for chaining.
   */
  public AutoCameraProto$ResDetail$Builder setResDurationMs(long value) {
    copyOnWrite();
    // res_duration_ms is field 8. Any long, including negatives, is stored unchanged.
    instance.setResDurationMs(value);
    return this;
  }
  /**
   * @return This builder for chaining.
   */
  public AutoCameraProto$ResDetail$Builder clearResDurationMs() {
    copyOnWrite();
    instance.clearResDurationMs();
    return this;
  }
}
