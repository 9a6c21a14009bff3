package com.google.android.apps.diagnosticstool.chambertest;

import java.util.Collections;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

import unnamed.ByteChunk;
import unnamed.DefaultParser;
import unnamed.ExtensionRegistry;
import unnamed.GeneratedMessage;
import unnamed.InputReader;
import unnamed.MapField;
import unnamed.MessageParser;
import unnamed.MethodToInvoke;
import unnamed.ProtoParseException;

public final class AutoCameraProto$MlDetail
    extends GeneratedMessage<
        AutoCameraProto$MlDetail, AutoCameraProto$MlDetail$Builder>
    implements
    AutoCameraProto$MlDetailOrBuilder {
  private AutoCameraProto$MlDetail() {
    mlResult_ = "";
  }
  public static final int ML_RESULT_FIELD_NUMBER = 1;
  private String mlResult_;
  /**
   * <code>string ml_result = 1;</code>
   * @return The mlResult.
   */
  @Override
  public String getMlResult() {
    return mlResult_;
  }
  /**
   * <code>string ml_result = 1;</code>
   * @return The bytes for mlResult.
   */
  @Override
  public ByteChunk
      getMlResultBytes() {
    return ByteChunk.copyFrom(mlResult_);
  }
  /**
   * <code>string ml_result = 1;</code>
   * @param value The mlResult to set.
   */
  void setMlResult(
      String value) {
    value.getClass();
  
    mlResult_ = value;
  }
  /**
   * <code>string ml_result = 1;</code>
   */
  void clearMlResult() {

    mlResult_ = getDefaultInstance().getMlResult();
  }
  /**
   * <code>string ml_result = 1;</code>
   * @param value The bytes for mlResult to set.
   */
  void setMlResultBytes(
      ByteChunk value) {
    checkByteStringIsUtf8(value);
    mlResult_ = value.toStringUtf8();
    
  }

  public static final int IMAGE_PREDICTION_SCORES_FIELD_NUMBER = 2;
  private MapField<
      String, Float> imagePredictionScores_ = MapField.emptyMapField;

  @Override
  public int getImagePredictionScoresCount() {
    return internalGetImagePredictionScores().size();
  }
  /**
   * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
   */

  @Override
  public boolean containsImagePredictionScores(
      String key) {
    key.getClass(); /* isNull */
    return internalGetImagePredictionScores().containsKey(key);
  }
  /**
   * <code>map&lt;string, float&gt; image_prediction_scores = 2;</code>
   */
  @Override

  public Map<String, Float> getImagePredictionScoresMap() {
    return Collections.unmodifiableMap(
        internalGetImagePredictionScores());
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
        internalGetImagePredictionScores();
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
        internalGetImagePredictionScores();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private MapField<String, Float>
  internalGetImagePredictionScores() {
    return imagePredictionScores_;
  }
  private MapField<String, Float>
  internalGetMutableImagePredictionScores() {
    MapField<String, Float> mapField = imagePredictionScores_;
    if (!mapField.isMutable) {
      imagePredictionScores_ = mapField.mutableCopy();
    }
    return imagePredictionScores_;
  }
  Map<String, Float>
  getMutableImagePredictionScoresMap() {
    return internalGetMutableImagePredictionScores();
  }

  public static final int CONFIDENCE_SCORE_FIELD_NUMBER = 3;
  private double confidenceScore_;
  /**
   * <code>double confidence_score = 3;</code>
   * @return The confidenceScore.
   */
  @Override
  public double getConfidenceScore() {
    return confidenceScore_;
  }
  /**
   * <code>double confidence_score = 3;</code>
   * @param value The confidenceScore to set.
   */
  void setConfidenceScore(double value) {

    confidenceScore_ = value;
  }
  /**
   * <code>double confidence_score = 3;</code>
   */
  void clearConfidenceScore() {

    confidenceScore_ = 0D;
  }

  public static final int DIFFERENCE_SCORE_FIELD_NUMBER = 4;
  private double differenceScore_;
  /**
   * <code>double difference_score = 4;</code>
   * @return The differenceScore.
   */
  @Override
  public double getDifferenceScore() {
    return differenceScore_;
  }
  /**
   * <code>double difference_score = 4;</code>
   * @param value The differenceScore to set.
   */
  void setDifferenceScore(double value) {

    differenceScore_ = value;
  }
  /**
   * <code>double difference_score = 4;</code>
   */
  void clearDifferenceScore() {

    differenceScore_ = 0D;
  }

  public static final int HIGH_CONFIDENCE_SCORE_FIELD_NUMBER = 5;
  private double highConfidenceScore_;
  /**
   * <code>double high_confidence_score = 5;</code>
   * @return The highConfidenceScore.
   */
  @Override
  public double getHighConfidenceScore() {
    return highConfidenceScore_;
  }
  /**
   * <code>double high_confidence_score = 5;</code>
   * @param value The highConfidenceScore to set.
   */
  void setHighConfidenceScore(double value) {

    highConfidenceScore_ = value;
  }
  /**
   * <code>double high_confidence_score = 5;</code>
   */
  void clearHighConfidenceScore() {

    highConfidenceScore_ = 0D;
  }

  public static final int ML_DURATION_MS_FIELD_NUMBER = 6;
  private long mlDurationMs_;
  /**
   * @return The mlDurationMs.
   */
  @Override
  public long getMlDurationMs() {
    return mlDurationMs_;
  }
  /**
   * @param value The mlDurationMs to set.
   */
  void setMlDurationMs(long value) {

    mlDurationMs_ = value;
  }
  void clearMlDurationMs() {

    mlDurationMs_ = 0L;
  }

  public static AutoCameraProto$MlDetail parseFrom(
      InputStream input)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AutoCameraProto$MlDetail parseFrom(
      InputStream input,
      ExtensionRegistry extensionRegistry)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AutoCameraProto$MlDetail parseDelimitedFrom(
      InputStream input)
      throws ProtoParseException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AutoCameraProto$MlDetail parseDelimitedFrom(
      InputStream input,
      ExtensionRegistry extensionRegistry)
      throws ProtoParseException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AutoCameraProto$MlDetail parseFrom(
      ByteChunk data)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static AutoCameraProto$MlDetail parseFrom(
      InputReader input)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AutoCameraProto$MlDetail parseFrom(
      InputReader input,
      ExtensionRegistry extensionRegistry)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AutoCameraProto$MlDetail parseFrom(
      ByteChunk data,
      ExtensionRegistry extensionRegistry)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AutoCameraProto$MlDetail parseFrom(
      byte[] data)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static AutoCameraProto$MlDetail parseFrom(
      byte[] data,
      ExtensionRegistry extensionRegistry)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static AutoCameraProto$MlDetail parseFrom(
      ByteBuffer data)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AutoCameraProto$MlDetail parseFrom(
      ByteBuffer data,
      ExtensionRegistry extensionRegistry)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static AutoCameraProto$MlDetail$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static AutoCameraProto$MlDetail$Builder newBuilder(AutoCameraProto$MlDetail prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static MessageParser<AutoCameraProto$MlDetail> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Dispatch on the position of the requested operation in MethodToInvoke.
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
          Object[] objects = new Object[] {
            "mlResult_",
            "imagePredictionScores_",
            AutoCameraProto$MlDetail$ImagePredictionScoresDefaultEntryHolder.defaultEntry,
            "confidenceScore_",
            "differenceScore_",
            "highConfidenceScore_",
            "mlDurationMs_",
          };
          String info =
              "\u0004\u0006\u0000\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0001\u0208\u0002" +
              "2\u0003\u0000\u0004\u0000\u0005\u0000\u0006\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new AutoCameraProto$MlDetail();
      }
      case 4: {
        return new AutoCameraProto$MlDetail$Builder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        MessageParser<AutoCameraProto$MlDetail> parser = PARSER;
        if (parser == null) {
          synchronized (AutoCameraProto$MlDetail.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultParser<AutoCameraProto$MlDetail>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw null;
  }


  static final AutoCameraProto$MlDetail DEFAULT_INSTANCE;
  static {
    AutoCameraProto$MlDetail defaultInstance = new AutoCameraProto$MlDetail();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(
      AutoCameraProto$MlDetail.class, defaultInstance);
  }

  public static AutoCameraProto$MlDetail getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile MessageParser<AutoCameraProto$MlDetail> PARSER;
}
