package com.google.android.apps.diagnosticstool.checker.gps;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ByteString;
import unnamed.CodedInputStream;
import unnamed.ExtensionRegistryLite;
import unnamed.GeneratedMessageLite;
import unnamed.GeneratedMessageLite$MethodToInvoke;
import unnamed.InvalidProtocolBufferException;
import unnamed.Parser;

public final class GpsProto$GpsLog extends GeneratedMessageLite<GpsProto$GpsLog, GpsProto$GpsLog$Builder> implements GpsProto$GpsLogOrBuilder {
    public static final int COMMENT_FIELD_NUMBER = 6;
    public static final int GNSS_STATUS_LOG_FIELD_NUMBER = 3;
    public static final int LOCATION_LOG_FIELD_NUMBER = 2;
    public static final int RESULT_FIELD_NUMBER = 1;
    public static final int TIME_OUT_FIELD_NUMBER = 4;
    public static final int USER_REPLY_FIELD_NUMBER = 5;
    static final GpsProto$GpsLog DEFAULT_INSTANCE = new GpsProto$GpsLog();
    private int bitField0_;
    private GpsProto$GnssStatusLog gnssStatusLog_;
    private GpsProto$LocationLog locationLog_;
    private boolean timeOut_;
    private String result_ = "";
    private String userReply_ = "";
    private String comment_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(GpsProto$GpsLog.class, DEFAULT_INSTANCE);
    }

    private GpsProto$GpsLog() {
    }

    final void clearComment() {
        this.comment_ = getDefaultInstance().getComment();
    }

    final void clearGnssStatusLog() {
        this.gnssStatusLog_ = null;
        this.bitField0_ &= -3;
    }

    final void clearLocationLog() {
        this.locationLog_ = null;
        this.bitField0_ &= -2;
    }

    final void clearResult() {
        this.result_ = getDefaultInstance().getResult();
    }

    final void clearTimeOut() {
        this.timeOut_ = false;
    }

    final void clearUserReply() {
        this.userReply_ = getDefaultInstance().getUserReply();
    }

    public static GpsProto$GpsLog getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    final void mergeGnssStatusLog(GpsProto$GnssStatusLog value) {
        value.getClass();
        GpsProto$GnssStatusLog current = this.gnssStatusLog_;
        if (current != null && current != GpsProto$GnssStatusLog.getDefaultInstance()) {
            value = (GpsProto$GnssStatusLog) ((GpsProto$GnssStatusLog$Builder) GpsProto$GnssStatusLog.newBuilder(current).mergeFrom(value)).buildPartial();
        }
        this.gnssStatusLog_ = value;
        this.bitField0_ |= 2;
    }

    final void mergeLocationLog(GpsProto$LocationLog value) {
        value.getClass();
        GpsProto$LocationLog current = this.locationLog_;
        if (current != null && current != GpsProto$LocationLog.getDefaultInstance()) {
            value = (GpsProto$LocationLog) ((GpsProto$LocationLog$Builder) GpsProto$LocationLog.newBuilder(current).mergeFrom(value)).buildPartial();
        }
        this.locationLog_ = value;
        this.bitField0_ |= 1;
    }

    public static GpsProto$GpsLog$Builder newBuilder() {
        return (GpsProto$GpsLog$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GpsProto$GpsLog parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (GpsProto$GpsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GpsProto$GpsLog parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GpsProto$GpsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Parser<GpsProto$GpsLog> parser() {
        return GeneratedMessageLite.getParserForClass(GpsProto$GpsLog.class);
    }

    final void setComment(String value) {
        value.getClass();
        this.comment_ = value;
    }

    final void setCommentBytes(ByteString bytes) {
        GeneratedMessageLite.checkByteStringIsUtf8(bytes);
        this.comment_ = bytes.toStringUtf8();
    }

    final void setGnssStatusLog(GpsProto$GnssStatusLog value) {
        value.getClass();
        this.gnssStatusLog_ = value;
        this.bitField0_ |= 2;
    }

    final void setLocationLog(GpsProto$LocationLog value) {
        value.getClass();
        this.locationLog_ = value;
        this.bitField0_ |= 1;
    }

    final void setResult(String value) {
        value.getClass();
        this.result_ = value;
    }

    final void setResultBytes(ByteString bytes) {
        GeneratedMessageLite.checkByteStringIsUtf8(bytes);
        this.result_ = bytes.toStringUtf8();
    }

    final void setTimeOut(boolean value) {
        this.timeOut_ = value;
    }

    final void setUserReply(String value) {
        value.getClass();
        this.userReply_ = value;
    }

    final void setUserReplyBytes(ByteString bytes) {
        GeneratedMessageLite.checkByteStringIsUtf8(bytes);
        this.userReply_ = bytes.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object argument, Object secondArgument) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000\u0003\u1009\u0001\u0004\u0007\u0005\u0208\u0006\u0208", new Object[]{"bitField0_", "result_", "locationLog_", "gnssStatusLog_", "timeOut_", "userReply_", "comment_"});
            case 3:
                return new GpsProto$GpsLog();
            case 4:
                return new GpsProto$GpsLog$Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(GpsProto$GpsLog.class);
            default:
                return null;
        }
    }

    @Override
    public final String getComment() {
        return this.comment_;
    }

    @Override
    public final ByteString getCommentBytes() {
        return ByteString.copyFromUtf8(this.comment_);
    }

    @Override
    public final GpsProto$GnssStatusLog getGnssStatusLog() {
        GpsProto$GnssStatusLog current = this.gnssStatusLog_;
        return current == null ? GpsProto$GnssStatusLog.getDefaultInstance() : current;
    }

    @Override
    public final GpsProto$LocationLog getLocationLog() {
        GpsProto$LocationLog current = this.locationLog_;
        return current == null ? GpsProto$LocationLog.getDefaultInstance() : current;
    }

    @Override
    public final String getResult() {
        return this.result_;
    }

    @Override
    public final ByteString getResultBytes() {
        return ByteString.copyFromUtf8(this.result_);
    }

    @Override
    public final boolean getTimeOut() {
        return this.timeOut_;
    }

    @Override
    public final String getUserReply() {
        return this.userReply_;
    }

    @Override
    public final ByteString getUserReplyBytes() {
        return ByteString.copyFromUtf8(this.userReply_);
    }

    @Override
    public final boolean hasGnssStatusLog() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public final boolean hasLocationLog() {
        return (this.bitField0_ & 1) != 0;
    }

    public static GpsProto$GpsLog$Builder newBuilder(GpsProto$GpsLog prototype) {
        return (GpsProto$GpsLog$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GpsProto$GpsLog parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GpsProto$GpsLog) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GpsProto$GpsLog parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GpsProto$GpsLog) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GpsProto$GpsLog parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GpsProto$GpsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GpsProto$GpsLog parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GpsProto$GpsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static GpsProto$GpsLog parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GpsProto$GpsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GpsProto$GpsLog parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GpsProto$GpsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GpsProto$GpsLog parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GpsProto$GpsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GpsProto$GpsLog parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GpsProto$GpsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GpsProto$GpsLog parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GpsProto$GpsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GpsProto$GpsLog parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GpsProto$GpsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }
}
