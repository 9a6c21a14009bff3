package com.google.android.apps.diagnosticstool.chambertest;

import java.util.Collections;

import java.util.List;

import unnamed.AudioSignalUtils;
import unnamed.esy;

/**
 * Mutable front for VibratorResult. Every setter, adder and clearer calls copyOnWrite() before
 * touching this.instance and returns this for chaining. Getters read this.instance directly, so
 * they reflect every change made so far.
 */
public final class AutoVibratorProto$VibratorResult$Builder extends esy<AutoVibratorProto$VibratorResult, AutoVibratorProto$VibratorResult$Builder> implements AutoVibratorProto$VibratorResultOrBuilder {
    private AutoVibratorProto$VibratorResult$Builder() {
        super(AutoVibratorProto$VibratorResult.DEFAULT_INSTANCE);
    }

    /**
     * The argument is never read, and the message's dynamicMethod passes null here.
     */
    public AutoVibratorProto$VibratorResult$Builder(AudioSignalUtils audioSignalUtils) {
        this();
    }

    public AutoVibratorProto$VibratorResult$Builder addAllFrequencyDomainHz(Iterable<? extends Double> values) {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).addAllFrequencyDomainHz(values);
        return this;
    }

    /**
     * frequencyDomainPeak and frequencyDomainHz are separate lists, and nothing here keeps them
     * the same length. Callers that pair them by index must add to both in step.
     */
    public AutoVibratorProto$VibratorResult$Builder addAllFrequencyDomainPeak(Iterable<? extends Double> values) {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).addAllFrequencyDomainPeak(values);
        return this;
    }

    public AutoVibratorProto$VibratorResult$Builder addAllRmsErrorPercent(Iterable<? extends Double> values) {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).addAllRmsErrorPercent(values);
        return this;
    }

    public AutoVibratorProto$VibratorResult$Builder addFrequencyDomainHz(double value) {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).addFrequencyDomainHz(value);
        return this;
    }

    public AutoVibratorProto$VibratorResult$Builder addFrequencyDomainPeak(double value) {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).addFrequencyDomainPeak(value);
        return this;
    }

    public AutoVibratorProto$VibratorResult$Builder addRmsErrorPercent(double value) {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).addRmsErrorPercent(value);
        return this;
    }

    /**
     * Swaps in a fresh empty list instead of emptying the old one, so a list fetched earlier
     * through the getter still shows the old values.
     */
    public AutoVibratorProto$VibratorResult$Builder clearFrequencyDomainHz() {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).clearFrequencyDomainHz();
        return this;
    }

    public AutoVibratorProto$VibratorResult$Builder clearFrequencyDomainPeak() {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).clearFrequencyDomainPeak();
        return this;
    }

    public AutoVibratorProto$VibratorResult$Builder clearIdleRmsMean() {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).clearIdleRmsMean();
        return this;
    }

    public AutoVibratorProto$VibratorResult$Builder clearMainFrequency() {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).clearMainFrequency();
        return this;
    }

    /**
     * Clearing stores false, the same value setMainFrequencyResult(false) stores.
     */
    public AutoVibratorProto$VibratorResult$Builder clearMainFrequencyResult() {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).clearMainFrequencyResult();
        return this;
    }

    public AutoVibratorProto$VibratorResult$Builder clearRmsBias() {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).clearRmsBias();
        return this;
    }

    public AutoVibratorProto$VibratorResult$Builder clearRmsErrorPercent() {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).clearRmsErrorPercent();
        return this;
    }

    public AutoVibratorProto$VibratorResult$Builder clearRmsErrorResult() {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).clearRmsErrorResult();
        return this;
    }

    public AutoVibratorProto$VibratorResult$Builder clearRmsMean() {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).clearRmsMean();
        return this;
    }

    public AutoVibratorProto$VibratorResult$Builder clearRmsMinimumResult() {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).clearRmsMinimumResult();
        return this;
    }

    public AutoVibratorProto$VibratorResult$Builder clearRmsPassedMethod() {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).clearRmsPassedMethod();
        return this;
    }

    /**
     * totalResult is its own field. Setting or clearing the individual results never changes it,
     * so it must be set separately.
     */
    public AutoVibratorProto$VibratorResult$Builder clearTotalResult() {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).clearTotalResult();
        return this;
    }

    @Override
    public double getFrequencyDomainHz(int index) {
        return ((AutoVibratorProto$VibratorResult) this.instance).getFrequencyDomainHz(index);
    }

    @Override
    public int getFrequencyDomainHzCount() {
        return ((AutoVibratorProto$VibratorResult) this.instance).getFrequencyDomainHzCount();
    }

    @Override
    public List<Double> getFrequencyDomainHzList() {
        // Read-only view over the pending list, so edits must go through the builder and
        // copyOnWrite() runs first.
        return Collections.unmodifiableList(((AutoVibratorProto$VibratorResult) this.instance).getFrequencyDomainHzList());
    }

    @Override
    public double getFrequencyDomainPeak(int index) {
        return ((AutoVibratorProto$VibratorResult) this.instance).getFrequencyDomainPeak(index);
    }

    @Override
    public int getFrequencyDomainPeakCount() {
        return ((AutoVibratorProto$VibratorResult) this.instance).getFrequencyDomainPeakCount();
    }

    @Override
    public List<Double> getFrequencyDomainPeakList() {
        return Collections.unmodifiableList(((AutoVibratorProto$VibratorResult) this.instance).getFrequencyDomainPeakList());
    }

    @Override
    public double getIdleRmsMean() {
        return ((AutoVibratorProto$VibratorResult) this.instance).getIdleRmsMean();
    }

    /**
     * This is double here but float in VibratorConfig. A float threshold widened to double can
     * differ in the low digits from the decimal written; for example, 0.1f widens to
     * 0.10000000149011612.
     */
    @Override
    public double getMainFrequency() {
        return ((AutoVibratorProto$VibratorResult) this.instance).getMainFrequency();
    }

    @Override
    public boolean getMainFrequencyResult() {
        return ((AutoVibratorProto$VibratorResult) this.instance).getMainFrequencyResult();
    }

    @Override
    public double getRmsBias() {
        return ((AutoVibratorProto$VibratorResult) this.instance).getRmsBias();
    }

    @Override
    public double getRmsErrorPercent(int index) {
        return ((AutoVibratorProto$VibratorResult) this.instance).getRmsErrorPercent(index);
    }

    @Override
    public int getRmsErrorPercentCount() {
        return ((AutoVibratorProto$VibratorResult) this.instance).getRmsErrorPercentCount();
    }

    @Override
    public List<Double> getRmsErrorPercentList() {
        return Collections.unmodifiableList(((AutoVibratorProto$VibratorResult) this.instance).getRmsErrorPercentList());
    }

    @Override
    public boolean getRmsErrorResult() {
        return ((AutoVibratorProto$VibratorResult) this.instance).getRmsErrorResult();
    }

    @Override
    public double getRmsMean() {
        return ((AutoVibratorProto$VibratorResult) this.instance).getRmsMean();
    }

    @Override
    public boolean getRmsMinimumResult() {
        return ((AutoVibratorProto$VibratorResult) this.instance).getRmsMinimumResult();
    }

    /**
     * A plain int with no named values defined in this message, so any int is stored as given.
     */
    @Override
    public int getRmsPassedMethod() {
        return ((AutoVibratorProto$VibratorResult) this.instance).getRmsPassedMethod();
    }

    @Override
    public boolean getTotalResult() {
        return ((AutoVibratorProto$VibratorResult) this.instance).getTotalResult();
    }

    /**
     * The index addresses an existing element of the list. Use addFrequencyDomainHz to grow it.
     */
    public AutoVibratorProto$VibratorResult$Builder setFrequencyDomainHz(int index, double value) {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).setFrequencyDomainHz(index, value);
        return this;
    }

    public AutoVibratorProto$VibratorResult$Builder setFrequencyDomainPeak(int index, double value) {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).setFrequencyDomainPeak(index, value);
        return this;
    }

    public AutoVibratorProto$VibratorResult$Builder setIdleRmsMean(double value) {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).setIdleRmsMean(value);
        return this;
    }

    public AutoVibratorProto$VibratorResult$Builder setMainFrequency(double value) {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).setMainFrequency(value);
        return this;
    }

    public AutoVibratorProto$VibratorResult$Builder setMainFrequencyResult(boolean value) {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).setMainFrequencyResult(value);
        return this;
    }

    /**
     * The bias, the idle mean and the mean are independent doubles, and none is derived from the
     * others here.
     */
    public AutoVibratorProto$VibratorResult$Builder setRmsBias(double value) {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).setRmsBias(value);
        return this;
    }

    /**
     * Same index rule as setFrequencyDomainHz. rmsErrorPercent's length is also independent of the
     * two frequency lists.
     */
    public AutoVibratorProto$VibratorResult$Builder setRmsErrorPercent(int index, double value) {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).setRmsErrorPercent(index, value);
        return this;
    }

    public AutoVibratorProto$VibratorResult$Builder setRmsErrorResult(boolean value) {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).setRmsErrorResult(value);
        return this;
    }

    public AutoVibratorProto$VibratorResult$Builder setRmsMean(double value) {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).setRmsMean(value);
        return this;
    }

    public AutoVibratorProto$VibratorResult$Builder setRmsMinimumResult(boolean value) {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).setRmsMinimumResult(value);
        return this;
    }

    /**
     * clearRmsPassedMethod stores 0, so 0 and a cleared value cannot be told apart.
     */
    public AutoVibratorProto$VibratorResult$Builder setRmsPassedMethod(int value) {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).setRmsPassedMethod(value);
        return this;
    }

    public AutoVibratorProto$VibratorResult$Builder setTotalResult(boolean value) {
        copyOnWrite();
        ((AutoVibratorProto$VibratorResult) this.instance).setTotalResult(value);
        return this;
    }
}
