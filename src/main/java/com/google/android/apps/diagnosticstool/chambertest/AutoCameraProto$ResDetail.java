package com.google.android.apps.diagnosticstool.chambertest;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ByteChunk;
import unnamed.DefaultParser;
import unnamed.ExtensionRegistry;
import unnamed.GeneratedMessage;
import unnamed.InputReader;
import unnamed.MessageParser;
import unnamed.MethodToInvoke;
import unnamed.ProtoParseException;

public final class AutoCameraProto$ResDetail extends
    GeneratedMessage<
        AutoCameraProto$ResDetail, AutoCameraProto$ResDetail$Builder>
    implements
    AutoCameraProto$ResDetailOrBuilder {
  private AutoCameraProto$ResDetail() {
    resResult_ = "";
    colorCastResult_ = "";
    ircfPeelingResult_ = "";
    blurryResult_ = "";
  }
  public static final int RES_RESULT_FIELD_NUMBER = 1;
  private String resResult_;
  /**
   * <code>string res_result = 1;</code>
   * @return The resResult.
   */
  @Override
  public String getResResult() {
    return resResult_;
  }
  /**
   * <code>string res_result = 1;</code>
   * @return The bytes for resResult.
   */
  @Override
  public ByteChunk
      getResResultBytes() {
    return ByteChunk.copyFrom(resResult_);
  }
  /**
   * <code>string res_result = 1;</code>
   * @param value The resResult to set.
   */
  void setResResult(
      String value) {
    value.getClass();
  
    resResult_ = value;
  }
  /**
   * <code>string res_result = 1;</code>
   */
  void clearResResult() {

    resResult_ = getDefaultInstance().getResResult();
  }
  /**
   * <code>string res_result = 1;</code>
   * @param value The bytes for resResult to set.
   */
  void setResResultBytes(
      ByteChunk value) {
    checkByteStringIsUtf8(value);
    resResult_ = value.toStringUtf8();
    
  }

  public static final int COLOR_CAST_RESULT_FIELD_NUMBER = 2;
  private String colorCastResult_;
  /**
   * <code>string color_cast_result = 2;</code>
   * @return The colorCastResult.
   */
  @Override
  public String getColorCastResult() {
    return colorCastResult_;
  }
  /**
   * <code>string color_cast_result = 2;</code>
   * @return The bytes for colorCastResult.
   */
  @Override
  public ByteChunk
      getColorCastResultBytes() {
    return ByteChunk.copyFrom(colorCastResult_);
  }
  /**
   * <code>string color_cast_result = 2;</code>
   * @param value The colorCastResult to set.
   */
  void setColorCastResult(
      String value) {
    value.getClass();
  
    colorCastResult_ = value;
  }
  /**
   * <code>string color_cast_result = 2;</code>
   */
  void clearColorCastResult() {

    colorCastResult_ = getDefaultInstance().getColorCastResult();
  }
  /**
   * <code>string color_cast_result = 2;</code>
   * @param value The bytes for colorCastResult to set.
   */
  void setColorCastResultBytes(
      ByteChunk value) {
    checkByteStringIsUtf8(value);
    colorCastResult_ = value.toStringUtf8();
    
  }

  public static final int IRCF_PEELING_RESULT_FIELD_NUMBER = 3;
  private String ircfPeelingResult_;
  /**
   * <code>string ircf_peeling_result = 3;</code>
   * @return The ircfPeelingResult.
   */
  @Override
  public String getIrcfPeelingResult() {
    return ircfPeelingResult_;
  }
  /**
   * <code>string ircf_peeling_result = 3;</code>
   * @return The bytes for ircfPeelingResult.
   */
  @Override
  public ByteChunk
      getIrcfPeelingResultBytes() {
    return ByteChunk.copyFrom(ircfPeelingResult_);
  }
  /**
   * <code>string ircf_peeling_result = 3;</code>
   * @param value The ircfPeelingResult to set.
   */
  void setIrcfPeelingResult(
      String value) {
    value.getClass();
  
    ircfPeelingResult_ = value;
  }
  /**
   * <code>string ircf_peeling_result = 3;</code>
   */
  void clearIrcfPeelingResult() {

    ircfPeelingResult_ = getDefaultInstance().getIrcfPeelingResult();
  }
  /**
   * <code>string ircf_peeling_result = 3;</code>
   * @param value The bytes for ircfPeelingResult to set.
   */
  void setIrcfPeelingResultBytes(
      ByteChunk value) {
    checkByteStringIsUtf8(value);
    ircfPeelingResult_ = value.toStringUtf8();
    
  }

  public static final int BLURRY_RESULT_FIELD_NUMBER = 4;
  private String blurryResult_;
  /**
   * <code>string blurry_result = 4;</code>
   * @return The blurryResult.
   */
  @Override
  public String getBlurryResult() {
    return blurryResult_;
  }
  /**
   * <code>string blurry_result = 4;</code>
   * @return The bytes for blurryResult.
   */
  @Override
  public ByteChunk
      getBlurryResultBytes() {
    return ByteChunk.copyFrom(blurryResult_);
  }
  /**
   * <code>string blurry_result = 4;</code>
   * @param value The blurryResult to set.
   */
  void setBlurryResult(
      String value) {
    value.getClass();
  
    blurryResult_ = value;
  }
  /**
   * <code>string blurry_result = 4;</code>
   */
  void clearBlurryResult() {

    blurryResult_ = getDefaultInstance().getBlurryResult();
  }
  /**
   * <code>string blurry_result = 4;</code>
   * @param value The bytes for blurryResult to set.
   */
  void setBlurryResultBytes(
      ByteChunk value) {
    checkByteStringIsUtf8(value);
    blurryResult_ = value.toStringUtf8();
    
  }

  public static final int BLURRY_SCORE_FIELD_NUMBER = 5;
  private double blurryScore_;
  /**
   * <code>double blurry_score = 5;</code>
   * @return The blurryScore.
   */
  @Override
  public double getBlurryScore() {
    return blurryScore_;
  }
  /**
   * <code>double blurry_score = 5;</code>
   * @param value The blurryScore to set.
   */
  void setBlurryScore(double value) {

    blurryScore_ = value;
  }
  /**
   * <code>double blurry_score = 5;</code>
   */
  void clearBlurryScore() {

    blurryScore_ = 0D;
  }

  public static final int BLURRY_THRESHOLD_FIELD_NUMBER = 6;
  private double blurryThreshold_;
  /**
   * <code>double blurry_threshold = 6;</code>
   * @return The blurryThreshold.
   */
  @Override
  public double getBlurryThreshold() {
    return blurryThreshold_;
  }
  /**
   * <code>double blurry_threshold = 6;</code>
   * @param value The blurryThreshold to set.
   */
  void setBlurryThreshold(double value) {

    blurryThreshold_ = value;
  }
  /**
   * <code>double blurry_threshold = 6;</code>
   */
  void clearBlurryThreshold() {

    blurryThreshold_ = 0D;
  }

  public static final int BLURRY_THRESHOLD_TO_JUDGE_FAIL_FIELD_NUMBER = 7;
  private double blurryThresholdToJudgeFail_;
  /**
   * <code>double blurry_threshold_to_judge_fail = 7;</code>
   * @return The blurryThresholdToJudgeFail.
   */
  @Override
  public double getBlurryThresholdToJudgeFail() {
    return blurryThresholdToJudgeFail_;
  }
  /**
   * <code>double blurry_threshold_to_judge_fail = 7;</code>
   * @param value The blurryThresholdToJudgeFail to set.
   */
  void setBlurryThresholdToJudgeFail(double value) {

    blurryThresholdToJudgeFail_ = value;
  }
  /**
   * <code>double blurry_threshold_to_judge_fail = 7;</code>
   */
  void clearBlurryThresholdToJudgeFail() {

    blurryThresholdToJudgeFail_ = 0D;
  }

  public static final int RES_DURATION_MS_FIELD_NUMBER = 8;
  private long resDurationMs_;
  /**
   * @return The resDurationMs.
   */
  @Override
  public long getResDurationMs() {
    return resDurationMs_;
  }
  /**
   * @param value The resDurationMs to set.
   */
  void setResDurationMs(long value) {

    resDurationMs_ = value;
  }
  void clearResDurationMs() {

    resDurationMs_ = 0L;
  }

  public static AutoCameraProto$ResDetail parseFrom(
      InputStream input)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AutoCameraProto$ResDetail parseFrom(
      InputStream input,
      ExtensionRegistry extensionRegistry)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AutoCameraProto$ResDetail parseDelimitedFrom(
      InputStream input)
      throws ProtoParseException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AutoCameraProto$ResDetail parseDelimitedFrom(
      InputStream input,
      ExtensionRegistry extensionRegistry)
      throws ProtoParseException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AutoCameraProto$ResDetail parseFrom(
      ByteChunk data)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static AutoCameraProto$ResDetail parseFrom(
      InputReader input)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AutoCameraProto$ResDetail parseFrom(
      InputReader input,
      ExtensionRegistry extensionRegistry)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AutoCameraProto$ResDetail parseFrom(
      ByteChunk data,
      ExtensionRegistry extensionRegistry)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AutoCameraProto$ResDetail parseFrom(
      byte[] data)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static AutoCameraProto$ResDetail parseFrom(
      byte[] data,
      ExtensionRegistry extensionRegistry)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static AutoCameraProto$ResDetail parseFrom(
      ByteBuffer data)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AutoCameraProto$ResDetail parseFrom(
      ByteBuffer data,
      ExtensionRegistry extensionRegistry)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static AutoCameraProto$ResDetail$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static AutoCameraProto$ResDetail$Builder newBuilder(AutoCameraProto$ResDetail prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static MessageParser<AutoCameraProto$ResDetail> parser() {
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
            "resResult_",
            "colorCastResult_",
            "ircfPeelingResult_",
            "blurryResult_",
            "blurryScore_",
            "blurryThreshold_",
            "blurryThresholdToJudgeFail_",
            "resDurationMs_",
          };
          String info =
              "\u0004\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
              "\u0208\u0004\u0208\u0005\u0000\u0006\u0000\u0007\u0000\b\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new AutoCameraProto$ResDetail();
      }
      case 4: {
        return new AutoCameraProto$ResDetail$Builder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        MessageParser<AutoCameraProto$ResDetail> parser = PARSER;
        if (parser == null) {
          synchronized (AutoCameraProto$ResDetail.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultParser<AutoCameraProto$ResDetail>(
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


  static final AutoCameraProto$ResDetail DEFAULT_INSTANCE;
  static {
    AutoCameraProto$ResDetail defaultInstance = new AutoCameraProto$ResDetail();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(
      AutoCameraProto$ResDetail.class, defaultInstance);
  }

  public static AutoCameraProto$ResDetail getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile MessageParser<AutoCameraProto$ResDetail> PARSER;
}
