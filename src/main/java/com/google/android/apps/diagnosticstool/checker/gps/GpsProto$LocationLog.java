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

public final class GpsProto$LocationLog extends GeneratedMessageLite<GpsProto$LocationLog, GpsProto$LocationLog$Builder> implements GpsProto$LocationLogOrBuilder {
    public static final int BEARING_ACCURACY_DEGREES_FIELD_NUMBER = 3;
    public static final int HORIZONTAL_ACCURACY_METERS_FIELD_NUMBER = 1;
    public static final int SPEED_ACCURACY_METERS_PER_SECOND_FIELD_NUMBER = 4;
    public static final int SPEED_FIELD_NUMBER = 5;
    public static final int VERTICAL_ACCURACY_METERS_FIELD_NUMBER = 2;
    static final GpsProto$LocationLog DEFAULT_INSTANCE = new GpsProto$LocationLog();
    private float bearingAccuracyDegrees_;
    private float horizontalAccuracyMeters_;
    private float speedAccuracyMetersPerSecond_;
    private float speed_;
    private float verticalAccuracyMeters_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GpsProto$LocationLog.class, DEFAULT_INSTANCE);
    }

    private GpsProto$LocationLog() {
    }

    final void clearBearingAccuracyDegrees() {
        this.bearingAccuracyDegrees_ = 0.0F;
    }

    final void clearHorizontalAccuracyMeters() {
        this.horizontalAccuracyMeters_ = 0.0F;
    }

    final void clearSpeed() {
        this.speed_ = 0.0F;
    }

    final void clearSpeedAccuracyMetersPerSecond() {
        this.speedAccuracyMetersPerSecond_ = 0.0F;
    }

    final void clearVerticalAccuracyMeters() {
        this.verticalAccuracyMeters_ = 0.0F;
    }

    public static GpsProto$LocationLog getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GpsProto$LocationLog$Builder newBuilder() {
        return (GpsProto$LocationLog$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GpsProto$LocationLog$Builder newBuilder(GpsProto$LocationLog prototype) {
        return (GpsProto$LocationLog$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GpsProto$LocationLog parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GpsProto$LocationLog) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GpsProto$LocationLog parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GpsProto$LocationLog) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GpsProto$LocationLog parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (GpsProto$LocationLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GpsProto$LocationLog parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GpsProto$LocationLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static GpsProto$LocationLog parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GpsProto$LocationLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GpsProto$LocationLog parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GpsProto$LocationLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static GpsProto$LocationLog parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GpsProto$LocationLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GpsProto$LocationLog parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GpsProto$LocationLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GpsProto$LocationLog parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GpsProto$LocationLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GpsProto$LocationLog parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GpsProto$LocationLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GpsProto$LocationLog parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GpsProto$LocationLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GpsProto$LocationLog parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GpsProto$LocationLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<GpsProto$LocationLog> parser() {
        return GeneratedMessageLite.getParserForClass(GpsProto$LocationLog.class);
    }

    final void setBearingAccuracyDegrees(float value) {
        this.bearingAccuracyDegrees_ = value;
    }

    final void setHorizontalAccuracyMeters(float value) {
        this.horizontalAccuracyMeters_ = value;
    }

    final void setSpeed(float value) {
        this.speed_ = value;
    }

    final void setSpeedAccuracyMetersPerSecond(float value) {
        this.speedAccuracyMetersPerSecond_ = value;
    }

    final void setVerticalAccuracyMeters(float value) {
        this.verticalAccuracyMeters_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object argument, Object secondArgument) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0001\u0002\u0001\u0003\u0001\u0004\u0001\u0005\u0001", new Object[]{"horizontalAccuracyMeters_", "verticalAccuracyMeters_", "bearingAccuracyDegrees_", "speedAccuracyMetersPerSecond_", "speed_"});
            case 3:
                return new GpsProto$LocationLog();
            case 4:
                return new GpsProto$LocationLog$Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(GpsProto$LocationLog.class);
            default:
                return null;
        }
    }

    @Override
    public final float getBearingAccuracyDegrees() {
        return this.bearingAccuracyDegrees_;
    }

    @Override
    public final float getHorizontalAccuracyMeters() {
        return this.horizontalAccuracyMeters_;
    }

    @Override
    public final float getSpeed() {
        return this.speed_;
    }

    @Override
    public final float getSpeedAccuracyMetersPerSecond() {
        return this.speedAccuracyMetersPerSecond_;
    }

    @Override
    public final float getVerticalAccuracyMeters() {
        return this.verticalAccuracyMeters_;
    }
}
