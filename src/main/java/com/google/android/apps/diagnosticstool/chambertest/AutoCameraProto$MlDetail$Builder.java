package com.google.android.apps.diagnosticstool.chambertest;

import java.util.Collections;

import java.util.Map;

import unnamed.AccessMarker;
import unnamed.ByteChunk;
import unnamed.MessageBuilder;

/**
 * Builder for AutoCameraProto$MlDetail. Every getter reads the wrapped instance. Every setter
 * calls copyOnWrite before changing it, then returns this for chaining.
 */
public final class AutoCameraProto$MlDetail$Builder extends
    MessageBuilder<
        AutoCameraProto$MlDetail, AutoCameraProto$MlDetail$Builder>
    implements
    AutoCameraProto$MlDetailOrBuilder {
  // Used by AutoCameraProto$MlDetail.dynamicMethod to create a new builder.
  public AutoCameraProto$MlDetail$Builder(AccessMarker marker) {
    // The marker is ignored; AutoCameraProto$MlDetail.dynamicMethod passes null here.
    this();
  }

  private AutoCameraProto$MlDetail$Builder() {
    // Starts from the shared default instance, so a new builder reads as empty until a setter
    // runs.
    super(AutoCameraProto$MlDetail.DEFAULT_INSTANCE);
  }


  /**
   * <code>string ml_result = 1;</code>
   * @return The mlResult.
   */
  @Override
  public String getMlResult() {
    return instance.getMlResult();
  }
  /**
   * <code>string ml_result = 1;</code>
   * @return The bytes for mlResult.
   */
  @Override
  public ByteChunk
      getMlResultBytes() {
    return instance.getMlResultBytes();
  }
  /**
   * <code>string ml_result = 1;</code>
   * @param value The mlResult to set.
   * @return This builder for chaining.
   */
  public AutoCameraProto$MlDetail$Builder setMlResult(
      String value) {
    copyOnWrite();
    // A null value throws NullPointerException inside instance.setMlResult, after copyOnWrite has
    // already run.
    instance.setMlResult(value);
    return this;
  }
  /**
   * <code>string ml_result = 1;</code>
   * @return This builder for chaining.
   */
  public AutoCameraProto$MlDetail$Builder clearMlResult() {
    copyOnWrite();
    // Resets to the default instance's ml_result, never to null.
    instance.clearMlResult();
    return this;
  }
  /**
   * <code>string ml_result = 1;</code>
   * @param value The bytes for mlResult to set.
   * @return This builder for chaining.
   */
  public AutoCameraProto$MlDetail$Builder setMlResultBytes(
      ByteChunk value) {
    copyOnWrite();
    // The bytes must pass checkByteStringIsUtf8 and are then stored as a string.
    instance.setMlResultBytes(value);
    return this;
  }

  /**
   * The count is the size of the instance's map, so it always agrees with
   * getImagePredictionScoresMap().size().
   */
  @Override
  public int getImagePredictionScoresCount() {
    return instance.getImagePredictionScoresMap().size();
  }
  /**
   * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
   */

  @Override
  public boolean containsImagePredictionScores(
      String key) {
    // A null key throws NullPointerException here, before any lookup.
    key.getClass(); /* isNull */
    return instance.getImagePredictionScoresMap().containsKey(key);
  }
  /**
   * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
   */
  @Override

  public Map<String, Float> getImagePredictionScoresMap() {
    // This is a read-only view. Mutate through the put, remove and clear methods so that
    // copyOnWrite runs first.
    return Collections.unmodifiableMap(
        instance.getImagePredictionScoresMap());
  }
  /**
   * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
   */
  @Override

  public float getImagePredictionScoresOrDefault(
      String key,
      float defaultValue) {
    key.getClass(); /* isNull */
    Map<String, Float> map =
        instance.getImagePredictionScoresMap();
    // An absent key yields defaultValue. A present key yields its stored value, even when that
    // equals defaultValue.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
   */
  @Override

  public float getImagePredictionScoresOrThrow(
      String key) {
    key.getClass(); /* isNull */
    Map<String, Float> map =
        instance.getImagePredictionScoresMap();
    if (!map.containsKey(key)) {
      // No message is attached; call containsImagePredictionScores first to avoid the exception.
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }
  public AutoCameraProto$MlDetail$Builder clearImagePredictionScores() {
    copyOnWrite();
    // The mutable-map accessor first swaps a non-mutable map for a mutable copy, so the shared
    // empty default map is never cleared in place.
    instance.getMutableImagePredictionScoresMap().clear();
    return this;
  }
  /**
   * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
   */

  public AutoCameraProto$MlDetail$Builder removeImagePredictionScores(
      String key) {
    key.getClass(); /* isNull */
    copyOnWrite();
    // Removing an absent key leaves the map unchanged.
    instance.getMutableImagePredictionScoresMap().remove(key);
    return this;
  }
  /**
   * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
   */
  public AutoCameraProto$MlDetail$Builder putImagePredictionScores(
      String key,
      float value) {
    key.getClass(); /* isNull */
    copyOnWrite();
    // An existing key is overwritten: putting "a"→0.5F and then "a"→0.7F leaves one entry, 0.7F.
    instance.getMutableImagePredictionScoresMap().put(key, value);
    return this;
  }
  /**
   * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
   */
  public AutoCameraProto$MlDetail$Builder putAllImagePredictionScores(
      Map<String, Float> values) {
    copyOnWrite();
    // Unlike the single-key methods, no null check on keys is made at this level.
    instance.getMutableImagePredictionScoresMap().putAll(values);
    return this;
  }

  /**
   * <code>double confidence_score = 3;</code>
   * @return The confidenceScore.
   */
  @Override
  public double getConfidenceScore() {
    return instance.getConfidenceScore();
  }
  /**
   * <code>double confidence_score = 3;</code>
   * @param value The confidenceScore to set.
   * @return This builder for chaining.
   */
  public AutoCameraProto$MlDetail$Builder setConfidenceScore(double value) {
    copyOnWrite();
    // Any double is stored as given, including NaN and negatives; clearConfidenceScore restores 0.
    instance.setConfidenceScore(value);
    return this;
  }
  /**
   * <code>double confidence_score = 3;</code>
   * @return This builder for chaining.
   */
  public AutoCameraProto$MlDetail$Builder clearConfidenceScore() {
    copyOnWrite();
    instance.clearConfidenceScore();
    return this;
  }

  /**
   * <code>double difference_score = 4;</code>
   * @return The differenceScore.
   */
  @Override
  public double getDifferenceScore() {
    return instance.getDifferenceScore();
  }
  /**
   * <code>double difference_score = 4;</code>
   * @param value The differenceScore to set.
   * @return This builder for chaining.
   */
  public AutoCameraProto$MlDetail$Builder setDifferenceScore(double value) {
    copyOnWrite();
    instance.setDifferenceScore(value);
    return this;
  }
  /**
   * <code>double difference_score = 4;</code>
   * @return This builder for chaining.
   */
  public AutoCameraProto$MlDetail$Builder clearDifferenceScore() {
    copyOnWrite();
    instance.clearDifferenceScore();
    return this;
  }

  /**
   * <code>double high_confidence_score = 5;</code>
   * @return The highConfidenceScore.
   */
  @Override
  public double getHighConfidenceScore() {
    return instance.getHighConfidenceScore();
  }
  /**
   * <code>double high_confidence_score = 5;</code>
   * @param value The highConfidenceScore to set.
   * @return This builder for chaining.
   */
  public AutoCameraProto$MlDetail$Builder setHighConfidenceScore(double value) {
    copyOnWrite();
    instance.setHighConfidenceScore(value);
    return this;
  }
  /**
   * <code>double high_confidence_score = 5;</code>
   * @return This builder for chaining.
   */
  public AutoCameraProto$MlDetail$Builder clearHighConfidenceScore() {
    copyOnWrite();
    instance.clearHighConfidenceScore();
    return this;
  }

  /**
   * @return The mlDurationMs.
   */
  @Override
  public long getMlDurationMs() {
    return instance.getMlDurationMs();
  }
  /**
   * @param value The mlDurationMs to set.
   * @return This builder for chaining.
   */
  public AutoCameraProto$MlDetail$Builder setMlDurationMs(long value) {
    copyOnWrite();
    // ml_duration_ms is field 6. Any long is stored unchanged, negatives included.
    instance.setMlDurationMs(value);
    return this;
  }
  /**
   * @return This builder for chaining.
   */
  public AutoCameraProto$MlDetail$Builder clearMlDurationMs() {
    copyOnWrite();
    instance.clearMlDurationMs();
    return this;
  }
}
