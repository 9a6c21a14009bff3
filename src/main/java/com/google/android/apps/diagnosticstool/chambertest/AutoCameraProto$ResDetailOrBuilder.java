package com.google.android.apps.diagnosticstool.chambertest;

import unnamed.ByteChunk;
import unnamed.MessageOrBuilder;

/**
 * Read-only view shared by AutoCameraProto$ResDetail and its builder. Unset strings read as the
 * default instance's values and unset numbers read as 0. With no has-methods for these fields,
 * callers cannot tell an unset field from one explicitly set to those values.
 */
public interface AutoCameraProto$ResDetailOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>string res_result = 1;</code>
   * @return The resResult.
   */
  String getResResult();
  /**
   * <code>string res_result = 1;</code>
   * @return The bytes for resResult.
   */
  ByteChunk
      getResResultBytes();

  /**
   * <code>string color_cast_result = 2;</code>
   * @return The colorCastResult.
   */
  String getColorCastResult();
  /**
   * <code>string color_cast_result = 2;</code>
   * @return The bytes for colorCastResult.
   */
  ByteChunk
      getColorCastResultBytes();

  /**
   * <code>string ircf_peeling_result = 3;</code>
   * @return The ircfPeelingResult.
   */
  String getIrcfPeelingResult();
  /**
   * <code>string ircf_peeling_result = 3;</code>
   * @return The bytes for ircfPeelingResult.
   */
  ByteChunk
      getIrcfPeelingResultBytes();

  /**
   * <code>string blurry_result = 4;</code>
   * @return The blurryResult.
   */
  String getBlurryResult();
  /**
   * <code>string blurry_result = 4;</code>
   * @return The bytes for blurryResult.
   */
  ByteChunk
      getBlurryResultBytes();

  /**
   * <code>double blurry_score = 5;</code>
   * @return The blurryScore.
   */
  double getBlurryScore();

  /**
   * <code>double blurry_threshold = 6;</code>
   * @return The blurryThreshold.
   */
  double getBlurryThreshold();

  /**
   * <code>double blurry_threshold_to_judge_fail = 7;</code>
   * @return The blurryThresholdToJudgeFail.
   */
  double getBlurryThresholdToJudgeFail();

  /**
   * @return The resDurationMs.
   */
  long getResDurationMs();
}
