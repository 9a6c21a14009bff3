package com.google.android.apps.diagnosticstool.chambertest;

import java.util.Map;

import unnamed.ByteChunk;
import unnamed.MessageOrBuilder;

/**
 * Read-only view shared by AutoCameraProto$MlDetail and its builder, so callers can read either
 * through one type. Map lookups reject null keys with NullPointerException. For a missing key,
 * getImagePredictionScoresOrThrow throws IllegalArgumentException, while
 * getImagePredictionScoresOrDefault returns the caller's default.
 */
public interface AutoCameraProto$MlDetailOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>string ml_result = 1;</code>
   * @return The mlResult.
   */
  String getMlResult();
  /**
   * <code>string ml_result = 1;</code>
   * @return The bytes for mlResult.
   */
  ByteChunk
      getMlResultBytes();

  /**
   * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
   */
  int getImagePredictionScoresCount();
  /**
   * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
   */
  boolean containsImagePredictionScores(
      String key);
  /**
   * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
   */

  Map<String, Float>
  getImagePredictionScoresMap();
  /**
   * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
   */

  float getImagePredictionScoresOrDefault(
  String key,
  float defaultValue);
  /**
   * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
   */

  float getImagePredictionScoresOrThrow(
  String key);

  /**
   * <code>double confidence_score = 3;</code>
   * @return The confidenceScore.
   */
  double getConfidenceScore();

  /**
   * <code>double difference_score = 4;</code>
   * @return The differenceScore.
   */
  double getDifferenceScore();

  /**
   * <code>double high_confidence_score = 5;</code>
   * @return The highConfidenceScore.
   */
  double getHighConfidenceScore();

  /**
   * @return The mlDurationMs.
   */
  long getMlDurationMs();
}
