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

public final class AutoCameraProto$SummaryResult extends
    GeneratedMessage<
        AutoCameraProto$SummaryResult, AutoCameraProto$SummaryResult$Builder>
    implements
    AutoCameraProto$SummaryResultOrBuilder {
  private AutoCameraProto$SummaryResult() {
    file_ = "";
    result_ = "";
  }
  private int bitField0_;
  public static final int FILE_FIELD_NUMBER = 1;
  private String file_;
  /**
   * <code>string file = 1;</code>
   * @return The file.
   */
  @Override
  public String getFile() {
    return file_;
  }
  /**
   * <code>string file = 1;</code>
   * @return The bytes for file.
   */
  @Override
  public ByteChunk
      getFileBytes() {
    return ByteChunk.copyFrom(file_);
  }
  /**
   * <code>string file = 1;</code>
   * @param value The file to set.
   */
  void setFile(
      String value) {
    value.getClass();
  
    file_ = value;
  }
  /**
   * <code>string file = 1;</code>
   */
  void clearFile() {

    file_ = getDefaultInstance().getFile();
  }
  /**
   * <code>string file = 1;</code>
   * @param value The bytes for file to set.
   */
  void setFileBytes(
      ByteChunk value) {
    checkByteStringIsUtf8(value);
    file_ = value.toStringUtf8();
    
  }

  public static final int RESULT_FIELD_NUMBER = 2;
  private String result_;
  /**
   * <code>string result = 2;</code>
   * @return The result.
   */
  @Override
  public String getResult() {
    return result_;
  }
  /**
   * <code>string result = 2;</code>
   * @return The bytes for result.
   */
  @Override
  public ByteChunk
      getResultBytes() {
    return ByteChunk.copyFrom(result_);
  }
  /**
   * <code>string result = 2;</code>
   * @param value The result to set.
   */
  void setResult(
      String value) {
    value.getClass();
  
    result_ = value;
  }
  /**
   * <code>string result = 2;</code>
   */
  void clearResult() {

    result_ = getDefaultInstance().getResult();
  }
  /**
   * <code>string result = 2;</code>
   * @param value The bytes for result to set.
   */
  void setResultBytes(
      ByteChunk value) {
    checkByteStringIsUtf8(value);
    result_ = value.toStringUtf8();
    
  }

  public static final int ML_DETAIL_FIELD_NUMBER = 3;
  private AutoCameraProto$MlDetail mlDetail_;
  /**
   * <code>MlDetail ml_detail = 3;</code>
   */
  @Override
  public boolean hasMlDetail() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>MlDetail ml_detail = 3;</code>
   */
  @Override
  public AutoCameraProto$MlDetail getMlDetail() {
    return mlDetail_ == null ? AutoCameraProto$MlDetail.getDefaultInstance() : mlDetail_;
  }
  /**
   * <code>MlDetail ml_detail = 3;</code>
   */
  void setMlDetail(AutoCameraProto$MlDetail value) {
    value.getClass();
    mlDetail_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>MlDetail ml_detail = 3;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  void mergeMlDetail(AutoCameraProto$MlDetail value) {
    value.getClass();
    if (mlDetail_ != null &&
        mlDetail_ != AutoCameraProto$MlDetail.getDefaultInstance()) {
      mlDetail_ =
        AutoCameraProto$MlDetail.newBuilder(mlDetail_).mergeFrom(value).buildPartial();
    } else {
      mlDetail_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>MlDetail ml_detail = 3;</code>
   */
  void clearMlDetail() {  mlDetail_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int RES_DETAIL_FIELD_NUMBER = 4;
  private AutoCameraProto$ResDetail resDetail_;
  /**
   * <code>ResDetail res_detail = 4;</code>
   */
  @Override
  public boolean hasResDetail() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>ResDetail res_detail = 4;</code>
   */
  @Override
  public AutoCameraProto$ResDetail getResDetail() {
    return resDetail_ == null ? AutoCameraProto$ResDetail.getDefaultInstance() : resDetail_;
  }
  /**
   * <code>ResDetail res_detail = 4;</code>
   */
  void setResDetail(AutoCameraProto$ResDetail value) {
    value.getClass();
    resDetail_ = value;
    bitField0_ |= 0x00000002;
    }
  /**
   * <code>ResDetail res_detail = 4;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  void mergeResDetail(AutoCameraProto$ResDetail value) {
    value.getClass();
    if (resDetail_ != null &&
        resDetail_ != AutoCameraProto$ResDetail.getDefaultInstance()) {
      resDetail_ =
        AutoCameraProto$ResDetail.newBuilder(resDetail_).mergeFrom(value).buildPartial();
    } else {
      resDetail_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * <code>ResDetail res_detail = 4;</code>
   */
  void clearResDetail() {  resDetail_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static AutoCameraProto$SummaryResult parseFrom(
      InputStream input)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AutoCameraProto$SummaryResult parseFrom(
      InputStream input,
      ExtensionRegistry extensionRegistry)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AutoCameraProto$SummaryResult parseDelimitedFrom(
      InputStream input)
      throws ProtoParseException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AutoCameraProto$SummaryResult parseDelimitedFrom(
      InputStream input,
      ExtensionRegistry extensionRegistry)
      throws ProtoParseException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AutoCameraProto$SummaryResult parseFrom(
      ByteChunk data)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static AutoCameraProto$SummaryResult parseFrom(
      InputReader input)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AutoCameraProto$SummaryResult parseFrom(
      InputReader input,
      ExtensionRegistry extensionRegistry)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AutoCameraProto$SummaryResult parseFrom(
      ByteChunk data,
      ExtensionRegistry extensionRegistry)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AutoCameraProto$SummaryResult parseFrom(
      byte[] data)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static AutoCameraProto$SummaryResult parseFrom(
      byte[] data,
      ExtensionRegistry extensionRegistry)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static AutoCameraProto$SummaryResult parseFrom(
      ByteBuffer data)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AutoCameraProto$SummaryResult parseFrom(
      ByteBuffer data,
      ExtensionRegistry extensionRegistry)
      throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static AutoCameraProto$SummaryResult$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static AutoCameraProto$SummaryResult$Builder newBuilder(AutoCameraProto$SummaryResult prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static MessageParser<AutoCameraProto$SummaryResult> parser() {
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
            "bitField0_",
            "file_",
            "result_",
            "mlDetail_",
            "resDetail_",
          };
          String info =
              "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u1009\u0000\u0004\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new AutoCameraProto$SummaryResult();
      }
      case 4: {
        return new AutoCameraProto$SummaryResult$Builder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        MessageParser<AutoCameraProto$SummaryResult> parser = PARSER;
        if (parser == null) {
          synchronized (AutoCameraProto$SummaryResult.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultParser<AutoCameraProto$SummaryResult>(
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


  static final AutoCameraProto$SummaryResult DEFAULT_INSTANCE;
  static {
    AutoCameraProto$SummaryResult defaultInstance = new AutoCameraProto$SummaryResult();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(
      AutoCameraProto$SummaryResult.class, defaultInstance);
  }

  public static AutoCameraProto$SummaryResult getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile MessageParser<AutoCameraProto$SummaryResult> PARSER;
}
