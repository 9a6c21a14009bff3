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

public final class AutoVibratorProto$VibratorResult extends etf<AutoVibratorProto$VibratorResult, AutoVibratorProto$VibratorResult$Builder> implements AutoVibratorProto$VibratorResultOrBuilder {
    public static final int FREQUENCY_DOMAIN_HZ_FIELD_NUMBER = 9;
    public static final int FREQUENCY_DOMAIN_PEAK_FIELD_NUMBER = 8;
    static final AutoVibratorProto$VibratorResult DEFAULT_INSTANCE = new AutoVibratorProto$VibratorResult();
    public static final int IDLE_RMS_MEAN_FIELD_NUMBER = 10;
    public static final int MAIN_FREQUENCY_FIELD_NUMBER = 5;
    public static final int MAIN_FREQUENCY_RESULT_FIELD_NUMBER = 2;
    private static volatile euv<AutoVibratorProto$VibratorResult> PARSER = null;
    public static final int RMS_BIAS_FIELD_NUMBER = 11;
    public static final int RMS_ERROR_PERCENT_FIELD_NUMBER = 7;
    public static final int RMS_ERROR_RESULT_FIELD_NUMBER = 4;
    public static final int RMS_MEAN_FIELD_NUMBER = 6;
    public static final int RMS_MINIMUM_RESULT_FIELD_NUMBER = 3;
    public static final int RMS_PASSED_METHOD_FIELD_NUMBER = 12;
    public static final int TOTAL_RESULT_FIELD_NUMBER = 1;
    private double idleRmsMean_;
    private boolean mainFrequencyResult_;
    private double mainFrequency_;
    private double rmsBias_;
    private boolean rmsErrorResult_;
    private double rmsMean_;
    private boolean rmsMinimumResult_;
    private int rmsPassedMethod_;
    private boolean totalResult_;
    private eti frequencyDomainHz_ = emptyDoubleList();
    private int frequencyDomainHzMemoizedSerializedSize = -1;
    private eti frequencyDomainPeak_ = emptyDoubleList();
    private int frequencyDomainPeakMemoizedSerializedSize = -1;
    private eti rmsErrorPercent_ = emptyDoubleList();
    private int rmsErrorPercentMemoizedSerializedSize = -1;

    static {
        etf.registerDefaultInstance(AutoVibratorProto$VibratorResult.class, DEFAULT_INSTANCE);
    }

    private AutoVibratorProto$VibratorResult() {
    }

    final void addAllFrequencyDomainHz(Iterable<? extends Double> values) {
        ensureFrequencyDomainHzIsMutable();
        erm.addAll(values, this.frequencyDomainHz_);
    }

    final void addAllFrequencyDomainPeak(Iterable<? extends Double> values) {
        ensureFrequencyDomainPeakIsMutable();
        erm.addAll(values, this.frequencyDomainPeak_);
    }

    final void addAllRmsErrorPercent(Iterable<? extends Double> values) {
        ensureRmsErrorPercentIsMutable();
        erm.addAll(values, this.rmsErrorPercent_);
    }

    final void addFrequencyDomainHz(double value) {
        ensureFrequencyDomainHzIsMutable();
        this.frequencyDomainHz_.h(value);
    }

    final void addFrequencyDomainPeak(double value) {
        ensureFrequencyDomainPeakIsMutable();
        this.frequencyDomainPeak_.h(value);
    }

    final void addRmsErrorPercent(double value) {
        ensureRmsErrorPercentIsMutable();
        this.rmsErrorPercent_.h(value);
    }

    final void clearFrequencyDomainHz() {
        this.frequencyDomainHz_ = emptyDoubleList();
    }

    final void clearFrequencyDomainPeak() {
        this.frequencyDomainPeak_ = emptyDoubleList();
    }

    final void clearIdleRmsMean() {
        this.idleRmsMean_ = 0.0d;
    }

    final void clearMainFrequency() {
        this.mainFrequency_ = 0.0d;
    }

    final void clearMainFrequencyResult() {
        this.mainFrequencyResult_ = false;
    }

    final void clearRmsBias() {
        this.rmsBias_ = 0.0d;
    }

    final void clearRmsErrorPercent() {
        this.rmsErrorPercent_ = emptyDoubleList();
    }

    final void clearRmsErrorResult() {
        this.rmsErrorResult_ = false;
    }

    final void clearRmsMean() {
        this.rmsMean_ = 0.0d;
    }

    final void clearRmsMinimumResult() {
        this.rmsMinimumResult_ = false;
    }

    final void clearRmsPassedMethod() {
        this.rmsPassedMethod_ = 0;
    }

    final void clearTotalResult() {
        this.totalResult_ = false;
    }

    private void ensureFrequencyDomainHzIsMutable() {
        eti tmp = this.frequencyDomainHz_;
        if (!tmp.c()) {
            this.frequencyDomainHz_ = etf.mutableCopy(tmp);
        }
    }

    private void ensureFrequencyDomainPeakIsMutable() {
        eti tmp = this.frequencyDomainPeak_;
        if (!tmp.c()) {
            this.frequencyDomainPeak_ = etf.mutableCopy(tmp);
        }
    }

    private void ensureRmsErrorPercentIsMutable() {
        eti tmp = this.rmsErrorPercent_;
        if (!tmp.c()) {
            this.rmsErrorPercent_ = etf.mutableCopy(tmp);
        }
    }

    public static AutoVibratorProto$VibratorResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AutoVibratorProto$VibratorResult$Builder newBuilder() {
        return (AutoVibratorProto$VibratorResult$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AutoVibratorProto$VibratorResult parseDelimitedFrom(InputStream input) throws etu {
        return (AutoVibratorProto$VibratorResult) etf.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AutoVibratorProto$VibratorResult parseFrom(esd data) throws etu {
        return (AutoVibratorProto$VibratorResult) etf.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static euv<AutoVibratorProto$VibratorResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    final void setFrequencyDomainHz(int index, double value) {
        ensureFrequencyDomainHzIsMutable();
        this.frequencyDomainHz_.f(index, value);
    }

    final void setFrequencyDomainPeak(int index, double value) {
        ensureFrequencyDomainPeakIsMutable();
        this.frequencyDomainPeak_.f(index, value);
    }

    final void setIdleRmsMean(double value) {
        this.idleRmsMean_ = value;
    }

    final void setMainFrequency(double value) {
        this.mainFrequency_ = value;
    }

    final void setMainFrequencyResult(boolean value) {
        this.mainFrequencyResult_ = value;
    }

    final void setRmsBias(double value) {
        this.rmsBias_ = value;
    }

    final void setRmsErrorPercent(int index, double value) {
        ensureRmsErrorPercentIsMutable();
        this.rmsErrorPercent_.f(index, value);
    }

    final void setRmsErrorResult(boolean value) {
        this.rmsErrorResult_ = value;
    }

    final void setRmsMean(double value) {
        this.rmsMean_ = value;
    }

    final void setRmsMinimumResult(boolean value) {
        this.rmsMinimumResult_ = value;
    }

    final void setRmsPassedMethod(int value) {
        this.rmsPassedMethod_ = value;
    }

    final void setTotalResult(boolean value) {
        this.totalResult_ = value;
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    protected final Object dynamicMethod(ete fieldAudioUtil, Object other, Object other2) {
        switch (fieldAudioUtil.ordinal()) {
            case 3:
                return new AutoVibratorProto$VibratorResult();
            case 4:
                return new AutoVibratorProto$VibratorResult$Builder(null);
            case 2:
                return etf.newMessageInfo(DEFAULT_INSTANCE, "\u0004\f\u0000\u0000\u0001\f\f\u0000\u0003\u0000\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0007\u0005\u0000\u0006\u0000\u0007#\b#\t#\n\u0000\u000b\u0000\f\u0004", new Object[]{"totalResult_", "mainFrequencyResult_", "rmsMinimumResult_", "rmsErrorResult_", "mainFrequency_", "rmsMean_", "rmsErrorPercent_", "frequencyDomainPeak_", "frequencyDomainHz_", "idleRmsMean_", "rmsBias_", "rmsPassedMethod_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                euv<AutoVibratorProto$VibratorResult> tmp = PARSER;
                if (tmp == null) {
                    synchronized (AutoVibratorProto$VibratorResult.class) {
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
    public double getFrequencyDomainHz(int index) {
        return this.frequencyDomainHz_.d(index);
    }

    @Override
    public int getFrequencyDomainHzCount() {
        return this.frequencyDomainHz_.size();
    }

    @Override
    public List<Double> getFrequencyDomainHzList() {
        return this.frequencyDomainHz_;
    }

    @Override
    public double getFrequencyDomainPeak(int index) {
        return this.frequencyDomainPeak_.d(index);
    }

    @Override
    public int getFrequencyDomainPeakCount() {
        return this.frequencyDomainPeak_.size();
    }

    @Override
    public List<Double> getFrequencyDomainPeakList() {
        return this.frequencyDomainPeak_;
    }

    @Override
    public double getIdleRmsMean() {
        return this.idleRmsMean_;
    }

    @Override
    public double getMainFrequency() {
        return this.mainFrequency_;
    }

    @Override
    public boolean getMainFrequencyResult() {
        return this.mainFrequencyResult_;
    }

    @Override
    public double getRmsBias() {
        return this.rmsBias_;
    }

    @Override
    public double getRmsErrorPercent(int index) {
        return this.rmsErrorPercent_.d(index);
    }

    @Override
    public int getRmsErrorPercentCount() {
        return this.rmsErrorPercent_.size();
    }

    @Override
    public List<Double> getRmsErrorPercentList() {
        return this.rmsErrorPercent_;
    }

    @Override
    public boolean getRmsErrorResult() {
        return this.rmsErrorResult_;
    }

    @Override
    public double getRmsMean() {
        return this.rmsMean_;
    }

    @Override
    public boolean getRmsMinimumResult() {
        return this.rmsMinimumResult_;
    }

    @Override
    public int getRmsPassedMethod() {
        return this.rmsPassedMethod_;
    }

    @Override
    public boolean getTotalResult() {
        return this.totalResult_;
    }

    public static AutoVibratorProto$VibratorResult$Builder newBuilder(AutoVibratorProto$VibratorResult prototype) {
        return (AutoVibratorProto$VibratorResult$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AutoVibratorProto$VibratorResult parseDelimitedFrom(InputStream input, ess extensionRegistry) throws etu {
        return (AutoVibratorProto$VibratorResult) etf.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AutoVibratorProto$VibratorResult parseFrom(esd data, ess extensionRegistry) throws etu {
        return (AutoVibratorProto$VibratorResult) etf.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutoVibratorProto$VibratorResult parseFrom(esi data) throws etu {
        return (AutoVibratorProto$VibratorResult) etf.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AutoVibratorProto$VibratorResult parseFrom(esi data, ess extensionRegistry) throws etu {
        return (AutoVibratorProto$VibratorResult) etf.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutoVibratorProto$VibratorResult parseFrom(InputStream input) throws etu {
        return (AutoVibratorProto$VibratorResult) etf.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AutoVibratorProto$VibratorResult parseFrom(InputStream input, ess extensionRegistry) throws etu {
        return (AutoVibratorProto$VibratorResult) etf.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AutoVibratorProto$VibratorResult parseFrom(ByteBuffer data) throws etu {
        return (AutoVibratorProto$VibratorResult) etf.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AutoVibratorProto$VibratorResult parseFrom(ByteBuffer data, ess extensionRegistry) throws etu {
        return (AutoVibratorProto$VibratorResult) etf.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutoVibratorProto$VibratorResult parseFrom(byte[] data) throws etu {
        return (AutoVibratorProto$VibratorResult) etf.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AutoVibratorProto$VibratorResult parseFrom(byte[] data, ess extensionRegistry) throws etu {
        return (AutoVibratorProto$VibratorResult) etf.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
