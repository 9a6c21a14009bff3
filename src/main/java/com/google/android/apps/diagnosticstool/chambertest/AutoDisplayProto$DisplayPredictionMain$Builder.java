package com.google.android.apps.diagnosticstool.chambertest;

import java.util.Collections;

import java.util.List;

import unnamed.ConstructorMarker;
import unnamed.esd;
import unnamed.esy;

/**
 * Builder that edits a private copy of the message. Every mutator calls copyOnWrite() first, then
 * delegates to the message's package-private method and returns this.
 */
public final class AutoDisplayProto$DisplayPredictionMain$Builder extends esy<AutoDisplayProto$DisplayPredictionMain, AutoDisplayProto$DisplayPredictionMain$Builder> implements AutoDisplayProto$DisplayPredictionMainOrBuilder {
    // Lets the message class create builders through the private constructor.
    public AutoDisplayProto$DisplayPredictionMain$Builder(ConstructorMarker marker) {
        this();
    }

    /**
     * Starts from the shared DEFAULT_INSTANCE, so writes to instance are allowed only after
     * copyOnWrite().
     */
    private AutoDisplayProto$DisplayPredictionMain$Builder() {
        super(AutoDisplayProto$DisplayPredictionMain.DEFAULT_INSTANCE);
    }

    /**
     * Appends the details in iteration order after any existing entries.
     */
    public final AutoDisplayProto$DisplayPredictionMain$Builder addAllDisplayPredictionDetail(Iterable<? extends AutoDisplayProto$DisplayPredictionDetail> values) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).addAllDisplayPredictionDetail(values);
        return this;
    }

    public final AutoDisplayProto$DisplayPredictionMain$Builder addAllOverallPredictionType(Iterable<String> values) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).addAllOverallPredictionType(values);
        return this;
    }

    public final AutoDisplayProto$DisplayPredictionMain$Builder addAllOverallTriageCode(Iterable<String> values) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).addAllOverallTriageCode(values);
        return this;
    }

    /**
     * index may be 0..count: a value equal to count appends, and a lower value shifts later
     * entries up. A null builder fails in build() after copyOnWrite() has run.
     */
    public final AutoDisplayProto$DisplayPredictionMain$Builder addDisplayPredictionDetail(int index, AutoDisplayProto$DisplayPredictionDetail$Builder value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).addDisplayPredictionDetail(index, (AutoDisplayProto$DisplayPredictionDetail) value.build());
        return this;
    }

    /**
     * A null value throws NullPointerException in the message's check, after copyOnWrite() has
     * run.
     */
    public final AutoDisplayProto$DisplayPredictionMain$Builder addOverallPredictionType(String value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).addOverallPredictionType(value);
        return this;
    }

    /**
     * The bytes are checked as UTF-8 before the list is touched, so invalid input adds nothing.
     */
    public final AutoDisplayProto$DisplayPredictionMain$Builder addOverallPredictionTypeBytes(esd value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).addOverallPredictionTypeBytes(value);
        return this;
    }

    public final AutoDisplayProto$DisplayPredictionMain$Builder addOverallTriageCode(String value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).addOverallTriageCode(value);
        return this;
    }

    /**
     * The UTF-8 check runs before the list changes.
     */
    public final AutoDisplayProto$DisplayPredictionMain$Builder addOverallTriageCodeBytes(esd value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).addOverallTriageCodeBytes(value);
        return this;
    }

    /**
     * Resets the flag to false.
     */
    public final AutoDisplayProto$DisplayPredictionMain$Builder clearApplyDisplayPredictionResult() {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).clearApplyDisplayPredictionResult();
        return this;
    }

    /**
     * Resets the score to 0.0.
     */
    public final AutoDisplayProto$DisplayPredictionMain$Builder clearConfidenceScore() {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).clearConfidenceScore();
        return this;
    }

    /**
     * Swaps in a fresh empty list rather than clearing the current one in place.
     */
    public final AutoDisplayProto$DisplayPredictionMain$Builder clearDisplayPredictionDetail() {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).clearDisplayPredictionDetail();
        return this;
    }

    /**
     * Resets to the default instance's model path, so both stay in step.
     */
    public final AutoDisplayProto$DisplayPredictionMain$Builder clearModelPath() {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).clearModelPath();
        return this;
    }

    public final AutoDisplayProto$DisplayPredictionMain$Builder clearOverallPredictionType() {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).clearOverallPredictionType();
        return this;
    }

    public final AutoDisplayProto$DisplayPredictionMain$Builder clearOverallResult() {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).clearOverallResult();
        return this;
    }

    public final AutoDisplayProto$DisplayPredictionMain$Builder clearOverallTriageCode() {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).clearOverallTriageCode();
        return this;
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final boolean getApplyDisplayPredictionResult() {
        return ((AutoDisplayProto$DisplayPredictionMain) this.instance).getApplyDisplayPredictionResult();
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final double getConfidenceScore() {
        return ((AutoDisplayProto$DisplayPredictionMain) this.instance).getConfidenceScore();
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final AutoDisplayProto$DisplayPredictionDetail getDisplayPredictionDetail(int index) {
        // index must be in 0..getDisplayPredictionDetailCount()-1.
        return ((AutoDisplayProto$DisplayPredictionMain) this.instance).getDisplayPredictionDetail(index);
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final int getDisplayPredictionDetailCount() {
        return ((AutoDisplayProto$DisplayPredictionMain) this.instance).getDisplayPredictionDetailCount();
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final List<AutoDisplayProto$DisplayPredictionDetail> getDisplayPredictionDetailList() {
        // Read-only wrapper; use the add, set, remove and clear methods to change the list.
        return Collections.unmodifiableList(((AutoDisplayProto$DisplayPredictionMain) this.instance).getDisplayPredictionDetailList());
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final String getModelPath() {
        return ((AutoDisplayProto$DisplayPredictionMain) this.instance).getModelPath();
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final esd getModelPathBytes() {
        return ((AutoDisplayProto$DisplayPredictionMain) this.instance).getModelPathBytes();
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final String getOverallPredictionType(int index) {
        return ((AutoDisplayProto$DisplayPredictionMain) this.instance).getOverallPredictionType(index);
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final esd getOverallPredictionTypeBytes(int index) {
        return ((AutoDisplayProto$DisplayPredictionMain) this.instance).getOverallPredictionTypeBytes(index);
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final int getOverallPredictionTypeCount() {
        return ((AutoDisplayProto$DisplayPredictionMain) this.instance).getOverallPredictionTypeCount();
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final List<String> getOverallPredictionTypeList() {
        return Collections.unmodifiableList(((AutoDisplayProto$DisplayPredictionMain) this.instance).getOverallPredictionTypeList());
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final String getOverallResult() {
        return ((AutoDisplayProto$DisplayPredictionMain) this.instance).getOverallResult();
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final esd getOverallResultBytes() {
        return ((AutoDisplayProto$DisplayPredictionMain) this.instance).getOverallResultBytes();
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final String getOverallTriageCode(int index) {
        return ((AutoDisplayProto$DisplayPredictionMain) this.instance).getOverallTriageCode(index);
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final esd getOverallTriageCodeBytes(int index) {
        return ((AutoDisplayProto$DisplayPredictionMain) this.instance).getOverallTriageCodeBytes(index);
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final int getOverallTriageCodeCount() {
        return ((AutoDisplayProto$DisplayPredictionMain) this.instance).getOverallTriageCodeCount();
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final List<String> getOverallTriageCodeList() {
        return Collections.unmodifiableList(((AutoDisplayProto$DisplayPredictionMain) this.instance).getOverallTriageCodeList());
    }

    /**
     * Later entries shift down by one. index must be in 0..count-1.
     */
    public final AutoDisplayProto$DisplayPredictionMain$Builder removeDisplayPredictionDetail(int index) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).removeDisplayPredictionDetail(index);
        return this;
    }

    public final AutoDisplayProto$DisplayPredictionMain$Builder setApplyDisplayPredictionResult(boolean value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).setApplyDisplayPredictionResult(value);
        return this;
    }

    /**
     * No range check; any double, including NaN or a negative value, is stored as given.
     */
    public final AutoDisplayProto$DisplayPredictionMain$Builder setConfidenceScore(double value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).setConfidenceScore(value);
        return this;
    }

    /**
     * Builds the detail and replaces the entry at index. This cannot append, so index must be in
     * 0..count-1.
     */
    public final AutoDisplayProto$DisplayPredictionMain$Builder setDisplayPredictionDetail(int index, AutoDisplayProto$DisplayPredictionDetail$Builder value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).setDisplayPredictionDetail(index, (AutoDisplayProto$DisplayPredictionDetail) value.build());
        return this;
    }

    public final AutoDisplayProto$DisplayPredictionMain$Builder setModelPath(String value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).setModelPath(value);
        return this;
    }

    public final AutoDisplayProto$DisplayPredictionMain$Builder setModelPathBytes(esd value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).setModelPathBytes(value);
        return this;
    }

    /**
     * Replaces an existing entry; index must be in 0..count-1.
     */
    public final AutoDisplayProto$DisplayPredictionMain$Builder setOverallPredictionType(int index, String value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).setOverallPredictionType(index, value);
        return this;
    }

    public final AutoDisplayProto$DisplayPredictionMain$Builder setOverallResult(String value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).setOverallResult(value);
        return this;
    }

    public final AutoDisplayProto$DisplayPredictionMain$Builder setOverallResultBytes(esd value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).setOverallResultBytes(value);
        return this;
    }

    /**
     * Replaces an existing entry; index must be in 0..count-1.
     */
    public final AutoDisplayProto$DisplayPredictionMain$Builder setOverallTriageCode(int index, String value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).setOverallTriageCode(index, value);
        return this;
    }

    /**
     * index may be 0..count. A null value throws in the message's check after copyOnWrite().
     */
    public final AutoDisplayProto$DisplayPredictionMain$Builder addDisplayPredictionDetail(int index, AutoDisplayProto$DisplayPredictionDetail value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).addDisplayPredictionDetail(index, value);
        return this;
    }

    /**
     * Replaces an existing entry. A null value throws in the message's check after copyOnWrite().
     */
    public final AutoDisplayProto$DisplayPredictionMain$Builder setDisplayPredictionDetail(int index, AutoDisplayProto$DisplayPredictionDetail value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).setDisplayPredictionDetail(index, value);
        return this;
    }

    /**
     * Appends at the end; build() runs after copyOnWrite(), so a null builder throws there.
     */
    public final AutoDisplayProto$DisplayPredictionMain$Builder addDisplayPredictionDetail(AutoDisplayProto$DisplayPredictionDetail$Builder value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).addDisplayPredictionDetail((AutoDisplayProto$DisplayPredictionDetail) value.build());
        return this;
    }

    /**
     * Appends at the end. A null value throws NullPointerException in the message's check.
     */
    public final AutoDisplayProto$DisplayPredictionMain$Builder addDisplayPredictionDetail(AutoDisplayProto$DisplayPredictionDetail value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionMain) this.instance).addDisplayPredictionDetail(value);
        return this;
    }
}
