package com.google.android.apps.diagnosticstool.chambertest;

import java.util.Collections;

import java.util.List;
import java.util.Map;

import unnamed.ConstructorMarker;
import unnamed.esd;
import unnamed.esy;

/**
 * Builder that edits a private copy of the message. Each mutator calls copyOnWrite() first, then
 * delegates to the message's package-private method and returns this for chaining.
 */
public final class AutoDisplayProto$DisplayPredictionDetail$Builder extends esy<AutoDisplayProto$DisplayPredictionDetail, AutoDisplayProto$DisplayPredictionDetail$Builder> implements AutoDisplayProto$DisplayPredictionDetailOrBuilder {
    // Lets the message class create builders through the private constructor.
    public AutoDisplayProto$DisplayPredictionDetail$Builder(ConstructorMarker marker) {
        this();
    }

    /**
     * Starts from the shared DEFAULT_INSTANCE, so nothing may write to instance until
     * copyOnWrite() has run.
     */
    private AutoDisplayProto$DisplayPredictionDetail$Builder() {
        super(AutoDisplayProto$DisplayPredictionDetail.DEFAULT_INSTANCE);
    }

    /**
     * Appends in iteration order after any existing entries; it never replaces them.
     */
    public final AutoDisplayProto$DisplayPredictionDetail$Builder addAllPredictionResult(Iterable<String> values) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionDetail) this.instance).addAllPredictionResult(values);
        return this;
    }

    public final AutoDisplayProto$DisplayPredictionDetail$Builder addAllTriageCode(Iterable<String> values) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionDetail) this.instance).addAllTriageCode(values);
        return this;
    }

    /**
     * A null value throws NullPointerException in the message's value.getClass() check, after
     * copyOnWrite() has already run.
     */
    public final AutoDisplayProto$DisplayPredictionDetail$Builder addPredictionResult(String value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionDetail) this.instance).addPredictionResult(value);
        return this;
    }

    /**
     * The bytes are checked as UTF-8 before the list is touched, so invalid input adds nothing.
     */
    public final AutoDisplayProto$DisplayPredictionDetail$Builder addPredictionResultBytes(esd value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionDetail) this.instance).addPredictionResultBytes(value);
        return this;
    }

    public final AutoDisplayProto$DisplayPredictionDetail$Builder addTriageCode(String value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionDetail) this.instance).addTriageCode(value);
        return this;
    }

    public final AutoDisplayProto$DisplayPredictionDetail$Builder addTriageCodeBytes(esd value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionDetail) this.instance).addTriageCodeBytes(value);
        return this;
    }

    /**
     * Resets to the default instance's value instead of a literal, so both stay in step.
     */
    public final AutoDisplayProto$DisplayPredictionDetail$Builder clearFile() {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionDetail) this.instance).clearFile();
        return this;
    }

    /**
     * Clears through the mutable accessor, because getImagePredictionScoresMap() returns an
     * unmodifiable wrapper that would reject clear().
     */
    public final AutoDisplayProto$DisplayPredictionDetail$Builder clearImagePredictionScores() {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionDetail) this.instance).getMutableImagePredictionScoresMap().clear();
        return this;
    }

    public final AutoDisplayProto$DisplayPredictionDetail$Builder clearMlDurationMs() {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionDetail) this.instance).clearMlDurationMs();
        return this;
    }

    /**
     * Swaps in a fresh empty list rather than clearing the current one in place.
     */
    public final AutoDisplayProto$DisplayPredictionDetail$Builder clearPredictionResult() {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionDetail) this.instance).clearPredictionResult();
        return this;
    }

    public final AutoDisplayProto$DisplayPredictionDetail$Builder clearResult() {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionDetail) this.instance).clearResult();
        return this;
    }

    public final AutoDisplayProto$DisplayPredictionDetail$Builder clearTriageCode() {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionDetail) this.instance).clearTriageCode();
        return this;
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final boolean containsImagePredictionScores(String key) {
        // A null key throws NullPointerException here, before the map lookup.
        key.getClass();
        return ((AutoDisplayProto$DisplayPredictionDetail) this.instance).getImagePredictionScoresMap().containsKey(key);
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final String getFile() {
        return ((AutoDisplayProto$DisplayPredictionDetail) this.instance).getFile();
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final esd getFileBytes() {
        return ((AutoDisplayProto$DisplayPredictionDetail) this.instance).getFileBytes();
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final int getImagePredictionScoresCount() {
        return ((AutoDisplayProto$DisplayPredictionDetail) this.instance).getImagePredictionScoresMap().size();
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final Map<String, Float> getImagePredictionScoresMap() {
        // Read-only wrapper; changes must go through put, putAll, remove or
        // clearImagePredictionScores.
        return Collections.unmodifiableMap(((AutoDisplayProto$DisplayPredictionDetail) this.instance).getImagePredictionScoresMap());
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final float getImagePredictionScoresOrDefault(String key, float defaultValue) {
        key.getClass();
        Map map = ((AutoDisplayProto$DisplayPredictionDetail) this.instance).getImagePredictionScoresMap();
        // Checks containsKey before get, so the default is returned only when the key is absent.
        return map.containsKey(key) ? ((Float) map.get(key)).floatValue() : defaultValue;
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final float getImagePredictionScoresOrThrow(String key) {
        key.getClass();
        Map map = ((AutoDisplayProto$DisplayPredictionDetail) this.instance).getImagePredictionScoresMap();
        if (map.containsKey(key)) {
            return ((Float) map.get(key)).floatValue();
        }
        // An absent key throws IllegalArgumentException with no message; use the OrDefault variant
        // when absence is expected.
        throw new IllegalArgumentException();
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final long getMlDurationMs() {
        return ((AutoDisplayProto$DisplayPredictionDetail) this.instance).getMlDurationMs();
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final String getPredictionResult(int index) {
        // index must be in 0..getPredictionResultCount()-1.
        return ((AutoDisplayProto$DisplayPredictionDetail) this.instance).getPredictionResult(index);
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final esd getPredictionResultBytes(int index) {
        return ((AutoDisplayProto$DisplayPredictionDetail) this.instance).getPredictionResultBytes(index);
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final int getPredictionResultCount() {
        return ((AutoDisplayProto$DisplayPredictionDetail) this.instance).getPredictionResultCount();
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final List<String> getPredictionResultList() {
        // Read-only wrapper; use the add, set and clear methods to change the list.
        return Collections.unmodifiableList(((AutoDisplayProto$DisplayPredictionDetail) this.instance).getPredictionResultList());
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final String getResult() {
        return ((AutoDisplayProto$DisplayPredictionDetail) this.instance).getResult();
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final esd getResultBytes() {
        return ((AutoDisplayProto$DisplayPredictionDetail) this.instance).getResultBytes();
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final String getTriageCode(int index) {
        return ((AutoDisplayProto$DisplayPredictionDetail) this.instance).getTriageCode(index);
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final esd getTriageCodeBytes(int index) {
        return ((AutoDisplayProto$DisplayPredictionDetail) this.instance).getTriageCodeBytes(index);
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final int getTriageCodeCount() {
        return ((AutoDisplayProto$DisplayPredictionDetail) this.instance).getTriageCodeCount();
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final List<String> getTriageCodeList() {
        return Collections.unmodifiableList(((AutoDisplayProto$DisplayPredictionDetail) this.instance).getTriageCodeList());
    }

    /**
     * Unlike put, this does not check keys for null here. A key already present gets the new
     * value.
     */
    public final AutoDisplayProto$DisplayPredictionDetail$Builder putAllImagePredictionScores(Map<String, Float> values) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionDetail) this.instance).getMutableImagePredictionScoresMap().putAll(values);
        return this;
    }

    /**
     * The null check runs before copyOnWrite(), so a null key throws before the builder copies
     * anything. A repeated key replaces its old value.
     */
    public final AutoDisplayProto$DisplayPredictionDetail$Builder putImagePredictionScores(String key, float value) {
        key.getClass();
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionDetail) this.instance).getMutableImagePredictionScoresMap().put(key, value);
        return this;
    }

    /**
     * The null check precedes copyOnWrite(). Removing a key that is absent leaves the map
     * unchanged.
     */
    public final AutoDisplayProto$DisplayPredictionDetail$Builder removeImagePredictionScores(String key) {
        key.getClass();
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionDetail) this.instance).getMutableImagePredictionScoresMap().remove(key);
        return this;
    }

    public final AutoDisplayProto$DisplayPredictionDetail$Builder setFile(String value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionDetail) this.instance).setFile(value);
        return this;
    }

    /**
     * The bytes must be valid UTF-8 and are checked before the field changes.
     */
    public final AutoDisplayProto$DisplayPredictionDetail$Builder setFileBytes(esd value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionDetail) this.instance).setFileBytes(value);
        return this;
    }

    /**
     * No range check; any long, including a negative one, is stored as given.
     */
    public final AutoDisplayProto$DisplayPredictionDetail$Builder setMlDurationMs(long value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionDetail) this.instance).setMlDurationMs(value);
        return this;
    }

    /**
     * Replaces an existing element; index must be in 0..count-1, so this cannot append.
     */
    public final AutoDisplayProto$DisplayPredictionDetail$Builder setPredictionResult(int index, String value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionDetail) this.instance).setPredictionResult(index, value);
        return this;
    }

    public final AutoDisplayProto$DisplayPredictionDetail$Builder setResult(String value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionDetail) this.instance).setResult(value);
        return this;
    }

    public final AutoDisplayProto$DisplayPredictionDetail$Builder setResultBytes(esd value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionDetail) this.instance).setResultBytes(value);
        return this;
    }

    /**
     * Replaces an existing element; index must be in 0..count-1, so this cannot append.
     */
    public final AutoDisplayProto$DisplayPredictionDetail$Builder setTriageCode(int index, String value) {
        copyOnWrite();
        ((AutoDisplayProto$DisplayPredictionDetail) this.instance).setTriageCode(index, value);
        return this;
    }
}
