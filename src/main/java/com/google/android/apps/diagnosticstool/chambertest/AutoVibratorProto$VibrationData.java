package com.google.android.apps.diagnosticstool.chambertest;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.erm;
import unnamed.esd;
import unnamed.esi;
import unnamed.ess;
import unnamed.esz;
import unnamed.ete;
import unnamed.etf;
import unnamed.eti;
import unnamed.etu;
import unnamed.euv;

public final class AutoVibratorProto$VibrationData extends etf<AutoVibratorProto$VibrationData, AutoVibratorProto$VibrationData$Builder> implements AutoVibratorProto$VibrationDataOrBuilder {
    public static final int DURATION_MS_FIELD_NUMBER = 1;
    static final AutoVibratorProto$VibrationData DEFAULT_INSTANCE = new AutoVibratorProto$VibrationData();
    private static volatile euv<AutoVibratorProto$VibrationData> PARSER = null;
    public static final int RAW_DATA_FIELD_NUMBER = 2;
    private long durationMs_;
    private int rawDataMemoizedSerializedSize = -1;
    private eti rawData_ = emptyDoubleList();

    static {
        etf.registerDefaultInstance(AutoVibratorProto$VibrationData.class, DEFAULT_INSTANCE);
    }

    private AutoVibratorProto$VibrationData() {
    }

    final void addAllRawData(Iterable<? extends Double> values) {
        ensureRawDataIsMutable();
        erm.addAll(values, this.rawData_);
    }

    final void addRawData(double value) {
        ensureRawDataIsMutable();
        this.rawData_.h(value);
    }

    final void clearDurationMs() {
        this.durationMs_ = 0;
    }

    final void clearRawData() {
        this.rawData_ = emptyDoubleList();
    }

    private void ensureRawDataIsMutable() {
        eti tmp = this.rawData_;
        if (!tmp.c()) {
            this.rawData_ = etf.mutableCopy(tmp);
        }
    }

    public static AutoVibratorProto$VibrationData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AutoVibratorProto$VibrationData$Builder newBuilder() {
        return (AutoVibratorProto$VibrationData$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AutoVibratorProto$VibrationData parseDelimitedFrom(InputStream input) throws etu {
        return (AutoVibratorProto$VibrationData) etf.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AutoVibratorProto$VibrationData parseFrom(esd data) throws etu {
        return (AutoVibratorProto$VibrationData) etf.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static euv<AutoVibratorProto$VibrationData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    final void setDurationMs(long value) {
        this.durationMs_ = value;
    }

    final void setRawData(int index, double value) {
        ensureRawDataIsMutable();
        this.rawData_.f(index, value);
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    protected final Object dynamicMethod(ete fieldAudioUtil, Object other, Object other2) {
        switch (fieldAudioUtil.ordinal()) {
            case 3:
                return new AutoVibratorProto$VibrationData();
            case 4:
                return new AutoVibratorProto$VibrationData$Builder(null);
            case 2:
                return etf.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0002\u0002#", new Object[]{"durationMs_", "rawData_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                euv<AutoVibratorProto$VibrationData> tmp = PARSER;
                if (tmp == null) {
                    synchronized (AutoVibratorProto$VibrationData.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp = new esz(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
            case 0:
                return (byte) 1;
            default:
                throw new NullPointerException();
        }
    }

    @Override
    public long getDurationMs() {
        return this.durationMs_;
    }

    @Override
    public double getRawData(int index) {
        return this.rawData_.d(index);
    }

    @Override
    public int getRawDataCount() {
        return this.rawData_.size();
    }

    @Override
    public List<Double> getRawDataList() {
        return this.rawData_;
    }

    public static AutoVibratorProto$VibrationData$Builder newBuilder(AutoVibratorProto$VibrationData prototype) {
        return (AutoVibratorProto$VibrationData$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AutoVibratorProto$VibrationData parseDelimitedFrom(InputStream input, ess extensionRegistry) throws etu {
        return (AutoVibratorProto$VibrationData) etf.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AutoVibratorProto$VibrationData parseFrom(esd data, ess extensionRegistry) throws etu {
        return (AutoVibratorProto$VibrationData) etf.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutoVibratorProto$VibrationData parseFrom(esi data) throws etu {
        return (AutoVibratorProto$VibrationData) etf.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AutoVibratorProto$VibrationData parseFrom(esi data, ess extensionRegistry) throws etu {
        return (AutoVibratorProto$VibrationData) etf.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutoVibratorProto$VibrationData parseFrom(InputStream input) throws etu {
        return (AutoVibratorProto$VibrationData) etf.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AutoVibratorProto$VibrationData parseFrom(InputStream input, ess extensionRegistry) throws etu {
        return (AutoVibratorProto$VibrationData) etf.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AutoVibratorProto$VibrationData parseFrom(ByteBuffer data) throws etu {
        return (AutoVibratorProto$VibrationData) etf.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AutoVibratorProto$VibrationData parseFrom(ByteBuffer data, ess extensionRegistry) throws etu {
        return (AutoVibratorProto$VibrationData) etf.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutoVibratorProto$VibrationData parseFrom(byte[] data) throws etu {
        return (AutoVibratorProto$VibrationData) etf.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AutoVibratorProto$VibrationData parseFrom(byte[] data, ess extensionRegistry) throws etu {
        return (AutoVibratorProto$VibrationData) etf.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
