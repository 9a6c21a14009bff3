package com.google.android.apps.diagnosticstool.chambertest;

import java.util.Collections;

import java.util.List;

import unnamed.AudioSignalUtils;
import unnamed.esy;

/**
 * Mutable front for VibrationData. Every mutator calls copyOnWrite() before changing this.instance
 * and returns this for chaining.
 */
public final class AutoVibratorProto$VibrationData$Builder extends esy<AutoVibratorProto$VibrationData, AutoVibratorProto$VibrationData$Builder> implements AutoVibratorProto$VibrationDataOrBuilder {
    private AutoVibratorProto$VibrationData$Builder() {
        super(AutoVibratorProto$VibrationData.DEFAULT_INSTANCE);
    }

    /**
     * The argument is never read, and the message's dynamicMethod passes null here.
     */
    public AutoVibratorProto$VibrationData$Builder(AudioSignalUtils audioSignalUtils) {
        this();
    }

    public AutoVibratorProto$VibrationData$Builder addAllRawData(Iterable<? extends Double> values) {
        copyOnWrite();
        ((AutoVibratorProto$VibrationData) this.instance).addAllRawData(values);
        return this;
    }

    public AutoVibratorProto$VibrationData$Builder addRawData(double value) {
        copyOnWrite();
        ((AutoVibratorProto$VibrationData) this.instance).addRawData(value);
        return this;
    }

    public AutoVibratorProto$VibrationData$Builder clearDurationMs() {
        copyOnWrite();
        ((AutoVibratorProto$VibrationData) this.instance).clearDurationMs();
        return this;
    }

    /**
     * Installs a fresh empty list rather than emptying the current one, so a list fetched earlier
     * keeps its elements.
     */
    public AutoVibratorProto$VibrationData$Builder clearRawData() {
        copyOnWrite();
        ((AutoVibratorProto$VibrationData) this.instance).clearRawData();
        return this;
    }

    @Override
    public long getDurationMs() {
        return ((AutoVibratorProto$VibrationData) this.instance).getDurationMs();
    }

    @Override
    public double getRawData(int index) {
        return ((AutoVibratorProto$VibrationData) this.instance).getRawData(index);
    }

    @Override
    public int getRawDataCount() {
        return ((AutoVibratorProto$VibrationData) this.instance).getRawDataCount();
    }

    @Override
    public List<Double> getRawDataList() {
        // Wrapped read-only so callers cannot change the pending list without copyOnWrite()
        // running first.
        return Collections.unmodifiableList(((AutoVibratorProto$VibrationData) this.instance).getRawDataList());
    }

    public AutoVibratorProto$VibrationData$Builder setDurationMs(long value) {
        copyOnWrite();
        ((AutoVibratorProto$VibrationData) this.instance).setDurationMs(value);
        return this;
    }

    /**
     * Takes an index into the existing list. Use addRawData to grow the list.
     */
    public AutoVibratorProto$VibrationData$Builder setRawData(int index, double value) {
        copyOnWrite();
        ((AutoVibratorProto$VibrationData) this.instance).setRawData(index, value);
        return this;
    }
}
