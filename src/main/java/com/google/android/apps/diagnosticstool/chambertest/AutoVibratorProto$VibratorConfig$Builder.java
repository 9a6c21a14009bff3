package com.google.android.apps.diagnosticstool.chambertest;

import unnamed.AudioSignalUtils;
import unnamed.esy;

/**
 * Mutable front for VibratorConfig. Each setter and clearer calls copyOnWrite() before touching
 * this.instance, then returns this.
 */
public final class AutoVibratorProto$VibratorConfig$Builder extends esy<AutoVibratorProto$VibratorConfig, AutoVibratorProto$VibratorConfig$Builder> implements AutoVibratorProto$VibratorConfigOrBuilder {
    private AutoVibratorProto$VibratorConfig$Builder() {
        super(AutoVibratorProto$VibratorConfig.DEFAULT_INSTANCE);
    }

    /**
     * The argument is never read, and the message's dynamicMethod passes null here.
     */
    public AutoVibratorProto$VibratorConfig$Builder(AudioSignalUtils audioSignalUtils) {
        this();
    }

    /**
     * Clearing stores 0, the same state setDelayDurationMs(0) leaves, so a cleared value and an
     * explicit zero cannot be told apart here.
     */
    public AutoVibratorProto$VibratorConfig$Builder clearDelayDurationMs() {
        copyOnWrite();
        ((AutoVibratorProto$VibratorConfig) this.instance).clearDelayDurationMs();
        return this;
    }

    public AutoVibratorProto$VibratorConfig$Builder clearMainFrequency() {
        copyOnWrite();
        ((AutoVibratorProto$VibratorConfig) this.instance).clearMainFrequency();
        return this;
    }

    public AutoVibratorProto$VibratorConfig$Builder clearMainFrequencyTolerancePercent() {
        copyOnWrite();
        ((AutoVibratorProto$VibratorConfig) this.instance).clearMainFrequencyTolerancePercent();
        return this;
    }

    public AutoVibratorProto$VibratorConfig$Builder clearRmsMeanTolerancePercent() {
        copyOnWrite();
        ((AutoVibratorProto$VibratorConfig) this.instance).clearRmsMeanTolerancePercent();
        return this;
    }

    public AutoVibratorProto$VibratorConfig$Builder clearRmsMinimum() {
        copyOnWrite();
        ((AutoVibratorProto$VibratorConfig) this.instance).clearRmsMinimum();
        return this;
    }

    public AutoVibratorProto$VibratorConfig$Builder clearVibrationDurationMs() {
        copyOnWrite();
        ((AutoVibratorProto$VibratorConfig) this.instance).clearVibrationDurationMs();
        return this;
    }

    @Override
    public int getDelayDurationMs() {
        return ((AutoVibratorProto$VibratorConfig) this.instance).getDelayDurationMs();
    }

    /**
     * Returns float here, while VibratorResult.getMainFrequency returns double, so comparing the
     * two widens this value.
     */
    @Override
    public float getMainFrequency() {
        return ((AutoVibratorProto$VibratorConfig) this.instance).getMainFrequency();
    }

    @Override
    public float getMainFrequencyTolerancePercent() {
        return ((AutoVibratorProto$VibratorConfig) this.instance).getMainFrequencyTolerancePercent();
    }

    @Override
    public float getRmsMeanTolerancePercent() {
        return ((AutoVibratorProto$VibratorConfig) this.instance).getRmsMeanTolerancePercent();
    }

    @Override
    public float getRmsMinimum() {
        return ((AutoVibratorProto$VibratorConfig) this.instance).getRmsMinimum();
    }

    @Override
    public int getVibrationDurationMs() {
        return ((AutoVibratorProto$VibratorConfig) this.instance).getVibrationDurationMs();
    }

    /**
     * Durations are int milliseconds, so the largest value is 2147483647 ms, about 24.8 days.
     * VibrationData uses long instead.
     */
    public AutoVibratorProto$VibratorConfig$Builder setDelayDurationMs(int value) {
        copyOnWrite();
        ((AutoVibratorProto$VibratorConfig) this.instance).setDelayDurationMs(value);
        return this;
    }

    public AutoVibratorProto$VibratorConfig$Builder setMainFrequency(float value) {
        copyOnWrite();
        ((AutoVibratorProto$VibratorConfig) this.instance).setMainFrequency(value);
        return this;
    }

    /**
     * The percent is stored as given, with no range or sign check.
     */
    public AutoVibratorProto$VibratorConfig$Builder setMainFrequencyTolerancePercent(float value) {
        copyOnWrite();
        ((AutoVibratorProto$VibratorConfig) this.instance).setMainFrequencyTolerancePercent(value);
        return this;
    }

    public AutoVibratorProto$VibratorConfig$Builder setRmsMeanTolerancePercent(float value) {
        copyOnWrite();
        ((AutoVibratorProto$VibratorConfig) this.instance).setRmsMeanTolerancePercent(value);
        return this;
    }

    public AutoVibratorProto$VibratorConfig$Builder setRmsMinimum(float value) {
        copyOnWrite();
        ((AutoVibratorProto$VibratorConfig) this.instance).setRmsMinimum(value);
        return this;
    }

    public AutoVibratorProto$VibratorConfig$Builder setVibrationDurationMs(int value) {
        copyOnWrite();
        ((AutoVibratorProto$VibratorConfig) this.instance).setVibrationDurationMs(value);
        return this;
    }
}
