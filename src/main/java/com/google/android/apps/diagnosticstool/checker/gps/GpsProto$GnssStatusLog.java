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

public final class GpsProto$GnssStatusLog extends GeneratedMessageLite<GpsProto$GnssStatusLog, GpsProto$GnssStatusLog$Builder> implements GpsProto$GnssStatusLogOrBuilder {
    public static final int AVERAGE_BASEBAND_CN0_FIELD_NUMBER = 3;
    public static final int AVERAGE_CN0_FIELD_NUMBER = 6;
    public static final int MAX_BASEBAND_CN0_FIELD_NUMBER = 5;
    public static final int MAX_CN0_FIELD_NUMBER = 8;
    public static final int MIN_BASEBAND_CN0_FIELD_NUMBER = 4;
    public static final int MIN_CN0_FIELD_NUMBER = 7;
    public static final int SATELLITE_COUNT_FIELD_NUMBER = 1;
    public static final int USED_IN_FIX_SATELLITE_COUNT_FIELD_NUMBER = 2;
    static final GpsProto$GnssStatusLog DEFAULT_INSTANCE = new GpsProto$GnssStatusLog();
    private double averageBasebandCn0_;
    private double averageCn0_;
    private double maxBasebandCn0_;
    private double maxCn0_;
    private double minBasebandCn0_;
    private double minCn0_;
    private int satelliteCount_;
    private int usedInFixSatelliteCount_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GpsProto$GnssStatusLog.class, DEFAULT_INSTANCE);
    }

    private GpsProto$GnssStatusLog() {
    }

    final void clearAverageBasebandCn0() {
        this.averageBasebandCn0_ = 0.0;
    }

    final void clearAverageCn0() {
        this.averageCn0_ = 0.0;
    }

    final void clearMaxBasebandCn0() {
        this.maxBasebandCn0_ = 0.0;
    }

    final void clearMaxCn0() {
        this.maxCn0_ = 0.0;
    }

    final void clearMinBasebandCn0() {
        this.minBasebandCn0_ = 0.0;
    }

    final void clearMinCn0() {
        this.minCn0_ = 0.0;
    }

    final void clearSatelliteCount() {
        this.satelliteCount_ = 0;
    }

    final void clearUsedInFixSatelliteCount() {
        this.usedInFixSatelliteCount_ = 0;
    }

    public static GpsProto$GnssStatusLog getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GpsProto$GnssStatusLog$Builder newBuilder() {
        return (GpsProto$GnssStatusLog$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GpsProto$GnssStatusLog$Builder newBuilder(GpsProto$GnssStatusLog prototype) {
        return (GpsProto$GnssStatusLog$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GpsProto$GnssStatusLog parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GpsProto$GnssStatusLog) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GpsProto$GnssStatusLog parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GpsProto$GnssStatusLog) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GpsProto$GnssStatusLog parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (GpsProto$GnssStatusLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GpsProto$GnssStatusLog parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GpsProto$GnssStatusLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static GpsProto$GnssStatusLog parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GpsProto$GnssStatusLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GpsProto$GnssStatusLog parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GpsProto$GnssStatusLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static GpsProto$GnssStatusLog parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GpsProto$GnssStatusLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GpsProto$GnssStatusLog parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GpsProto$GnssStatusLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GpsProto$GnssStatusLog parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GpsProto$GnssStatusLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GpsProto$GnssStatusLog parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GpsProto$GnssStatusLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GpsProto$GnssStatusLog parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GpsProto$GnssStatusLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GpsProto$GnssStatusLog parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GpsProto$GnssStatusLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<GpsProto$GnssStatusLog> parser() {
        return GeneratedMessageLite.getParserForClass(GpsProto$GnssStatusLog.class);
    }

    final void setAverageBasebandCn0(double value) {
        this.averageBasebandCn0_ = value;
    }

    final void setAverageCn0(double value) {
        this.averageCn0_ = value;
    }

    final void setMaxBasebandCn0(double value) {
        this.maxBasebandCn0_ = value;
    }

    final void setMaxCn0(double value) {
        this.maxCn0_ = value;
    }

    final void setMinBasebandCn0(double value) {
        this.minBasebandCn0_ = value;
    }

    final void setMinCn0(double value) {
        this.minCn0_ = value;
    }

    final void setSatelliteCount(int value) {
        this.satelliteCount_ = value;
    }

    final void setUsedInFixSatelliteCount(int value) {
        this.usedInFixSatelliteCount_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object argument, Object secondArgument) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0000\u0004\u0000\u0005\u0000\u0006\u0000\u0007\u0000\b\u0000", new Object[]{"satelliteCount_", "usedInFixSatelliteCount_", "averageBasebandCn0_", "minBasebandCn0_", "maxBasebandCn0_", "averageCn0_", "minCn0_", "maxCn0_"});
            case 3:
                return new GpsProto$GnssStatusLog();
            case 4:
                return new GpsProto$GnssStatusLog$Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(GpsProto$GnssStatusLog.class);
            default:
                return null;
        }
    }

    @Override
    public final double getAverageBasebandCn0() {
        return this.averageBasebandCn0_;
    }

    @Override
    public final double getAverageCn0() {
        return this.averageCn0_;
    }

    @Override
    public final double getMaxBasebandCn0() {
        return this.maxBasebandCn0_;
    }

    @Override
    public final double getMaxCn0() {
        return this.maxCn0_;
    }

    @Override
    public final double getMinBasebandCn0() {
        return this.minBasebandCn0_;
    }

    @Override
    public final double getMinCn0() {
        return this.minCn0_;
    }

    @Override
    public final int getSatelliteCount() {
        return this.satelliteCount_;
    }

    @Override
    public final int getUsedInFixSatelliteCount() {
        return this.usedInFixSatelliteCount_;
    }
}
