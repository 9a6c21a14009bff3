package com.google.android.apps.diagnosticstool.chambertest;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.esd;
import unnamed.esi;
import unnamed.ess;
import unnamed.esz;
import unnamed.ete;
import unnamed.etf;
import unnamed.etu;
import unnamed.euv;

public final class AutoVibratorProto$VibratorConfig extends etf<AutoVibratorProto$VibratorConfig, AutoVibratorProto$VibratorConfig$Builder> implements AutoVibratorProto$VibratorConfigOrBuilder {
    public static final int DELAY_DURATION_MS_FIELD_NUMBER = 1;
    static final AutoVibratorProto$VibratorConfig DEFAULT_INSTANCE = new AutoVibratorProto$VibratorConfig();
    public static final int MAIN_FREQUENCY_FIELD_NUMBER = 3;
    public static final int MAIN_FREQUENCY_TOLERANCE_PERCENT_FIELD_NUMBER = 4;
    private static volatile euv<AutoVibratorProto$VibratorConfig> PARSER = null;
    public static final int RMS_MEAN_TOLERANCE_PERCENT_FIELD_NUMBER = 6;
    public static final int RMS_MINIMUM_FIELD_NUMBER = 5;
    public static final int VIBRATION_DURATION_MS_FIELD_NUMBER = 2;
    private int delayDurationMs_;
    private float mainFrequencyTolerancePercent_;
    private float mainFrequency_;
    private float rmsMeanTolerancePercent_;
    private float rmsMinimum_;
    private int vibrationDurationMs_;

    static {
        etf.registerDefaultInstance(AutoVibratorProto$VibratorConfig.class, DEFAULT_INSTANCE);
    }

    private AutoVibratorProto$VibratorConfig() {
    }

    final void clearDelayDurationMs() {
        this.delayDurationMs_ = 0;
    }

    final void clearMainFrequency() {
        this.mainFrequency_ = 0.0f;
    }

    final void clearMainFrequencyTolerancePercent() {
        this.mainFrequencyTolerancePercent_ = 0.0f;
    }

    final void clearRmsMeanTolerancePercent() {
        this.rmsMeanTolerancePercent_ = 0.0f;
    }

    final void clearRmsMinimum() {
        this.rmsMinimum_ = 0.0f;
    }

    final void clearVibrationDurationMs() {
        this.vibrationDurationMs_ = 0;
    }

    public static AutoVibratorProto$VibratorConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AutoVibratorProto$VibratorConfig$Builder newBuilder() {
        return (AutoVibratorProto$VibratorConfig$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AutoVibratorProto$VibratorConfig parseDelimitedFrom(InputStream input) throws etu {
        return (AutoVibratorProto$VibratorConfig) etf.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AutoVibratorProto$VibratorConfig parseFrom(esd data) throws etu {
        return (AutoVibratorProto$VibratorConfig) etf.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static euv<AutoVibratorProto$VibratorConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    final void setDelayDurationMs(int value) {
        this.delayDurationMs_ = value;
    }

    final void setMainFrequency(float value) {
        this.mainFrequency_ = value;
    }

    final void setMainFrequencyTolerancePercent(float value) {
        this.mainFrequencyTolerancePercent_ = value;
    }

    final void setRmsMeanTolerancePercent(float value) {
        this.rmsMeanTolerancePercent_ = value;
    }

    final void setRmsMinimum(float value) {
        this.rmsMinimum_ = value;
    }

    final void setVibrationDurationMs(int value) {
        this.vibrationDurationMs_ = value;
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    protected final Object dynamicMethod(ete fieldAudioUtil, Object other, Object other2) {
        switch (fieldAudioUtil.ordinal()) {
            case 3:
                return new AutoVibratorProto$VibratorConfig();
            case 4:
                return new AutoVibratorProto$VibratorConfig$Builder(null);
            case 2:
                return etf.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0001\u0004\u0001\u0005\u0001\u0006\u0001", new Object[]{"delayDurationMs_", "vibrationDurationMs_", "mainFrequency_", "mainFrequencyTolerancePercent_", "rmsMinimum_", "rmsMeanTolerancePercent_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                euv<AutoVibratorProto$VibratorConfig> tmp = PARSER;
                if (tmp == null) {
                    synchronized (AutoVibratorProto$VibratorConfig.class) {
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
    public int getDelayDurationMs() {
        return this.delayDurationMs_;
    }

    @Override
    public float getMainFrequency() {
        return this.mainFrequency_;
    }

    @Override
    public float getMainFrequencyTolerancePercent() {
        return this.mainFrequencyTolerancePercent_;
    }

    @Override
    public float getRmsMeanTolerancePercent() {
        return this.rmsMeanTolerancePercent_;
    }

    @Override
    public float getRmsMinimum() {
        return this.rmsMinimum_;
    }

    @Override
    public int getVibrationDurationMs() {
        return this.vibrationDurationMs_;
    }

    public static AutoVibratorProto$VibratorConfig$Builder newBuilder(AutoVibratorProto$VibratorConfig prototype) {
        return (AutoVibratorProto$VibratorConfig$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AutoVibratorProto$VibratorConfig parseDelimitedFrom(InputStream input, ess extensionRegistry) throws etu {
        return (AutoVibratorProto$VibratorConfig) etf.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AutoVibratorProto$VibratorConfig parseFrom(esd data, ess extensionRegistry) throws etu {
        return (AutoVibratorProto$VibratorConfig) etf.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutoVibratorProto$VibratorConfig parseFrom(esi data) throws etu {
        return (AutoVibratorProto$VibratorConfig) etf.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AutoVibratorProto$VibratorConfig parseFrom(esi data, ess extensionRegistry) throws etu {
        return (AutoVibratorProto$VibratorConfig) etf.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutoVibratorProto$VibratorConfig parseFrom(InputStream input) throws etu {
        return (AutoVibratorProto$VibratorConfig) etf.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AutoVibratorProto$VibratorConfig parseFrom(InputStream input, ess extensionRegistry) throws etu {
        return (AutoVibratorProto$VibratorConfig) etf.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AutoVibratorProto$VibratorConfig parseFrom(ByteBuffer data) throws etu {
        return (AutoVibratorProto$VibratorConfig) etf.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AutoVibratorProto$VibratorConfig parseFrom(ByteBuffer data, ess extensionRegistry) throws etu {
        return (AutoVibratorProto$VibratorConfig) etf.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutoVibratorProto$VibratorConfig parseFrom(byte[] data) throws etu {
        return (AutoVibratorProto$VibratorConfig) etf.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AutoVibratorProto$VibratorConfig parseFrom(byte[] data, ess extensionRegistry) throws etu {
        return (AutoVibratorProto$VibratorConfig) etf.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
