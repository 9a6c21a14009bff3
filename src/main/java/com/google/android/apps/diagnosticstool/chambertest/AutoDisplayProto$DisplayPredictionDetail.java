package com.google.android.apps.diagnosticstool.chambertest;

import java.util.Collections;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import unnamed.erm;
import unnamed.esd;
import unnamed.esi;
import unnamed.ess;
import unnamed.esz;
import unnamed.ete;
import unnamed.etf;
import unnamed.etr;
import unnamed.etu;
import unnamed.euj;
import unnamed.euv;

public final class AutoDisplayProto$DisplayPredictionDetail extends etf<AutoDisplayProto$DisplayPredictionDetail, AutoDisplayProto$DisplayPredictionDetail$Builder> implements AutoDisplayProto$DisplayPredictionDetailOrBuilder {
    public static final int FILE_FIELD_NUMBER = 1;
    public static final int IMAGE_PREDICTION_SCORES_FIELD_NUMBER = 3;
    public static final int ML_DURATION_MS_FIELD_NUMBER = 6;
    public static final int PREDICTION_RESULT_FIELD_NUMBER = 4;
    public static final int RESULT_FIELD_NUMBER = 2;
    public static final int TRIAGE_CODE_FIELD_NUMBER = 5;
    static final AutoDisplayProto$DisplayPredictionDetail DEFAULT_INSTANCE;
    private static volatile euv<AutoDisplayProto$DisplayPredictionDetail> PARSER;
    private String file_ = "";
    private euj<String, Float> imagePredictionScores_ = euj.a;
    private long mlDurationMs_;
    private etr<String> predictionResult_ = emptyProtobufList();
    private String result_ = "";
    private etr<String> triageCode_ = emptyProtobufList();

    static {
        AutoDisplayProto$DisplayPredictionDetail autoDisplayProto$DisplayPredictionDetail = new AutoDisplayProto$DisplayPredictionDetail();
        DEFAULT_INSTANCE = autoDisplayProto$DisplayPredictionDetail;
        etf.registerDefaultInstance(AutoDisplayProto$DisplayPredictionDetail.class, autoDisplayProto$DisplayPredictionDetail);
    }

    private AutoDisplayProto$DisplayPredictionDetail() {
    }

    final void addAllPredictionResult(Iterable<String> values) {
        ensurePredictionResultIsMutable();
        erm.addAll(values, this.predictionResult_);
    }

    final void addAllTriageCode(Iterable<String> values) {
        ensureTriageCodeIsMutable();
        erm.addAll(values, this.triageCode_);
    }

    final void addPredictionResult(String value) {
        value.getClass();
        ensurePredictionResultIsMutable();
        this.predictionResult_.add(value);
    }

    final void addPredictionResultBytes(esd value) {
        checkByteStringIsUtf8(value);
        ensurePredictionResultIsMutable();
        this.predictionResult_.add(value.x());
    }

    final void addTriageCode(String value) {
        value.getClass();
        ensureTriageCodeIsMutable();
        this.triageCode_.add(value);
    }

    final void addTriageCodeBytes(esd value) {
        checkByteStringIsUtf8(value);
        ensureTriageCodeIsMutable();
        this.triageCode_.add(value.x());
    }

    final void clearFile() {
        this.file_ = getDefaultInstance().getFile();
    }

    final void clearMlDurationMs() {
        this.mlDurationMs_ = 0;
    }

    final void clearPredictionResult() {
        this.predictionResult_ = emptyProtobufList();
    }

    final void clearResult() {
        this.result_ = getDefaultInstance().getResult();
    }

    final void clearTriageCode() {
        this.triageCode_ = emptyProtobufList();
    }

    private final void ensurePredictionResultIsMutable() {
        etr<String> temp = this.predictionResult_;
        if (!temp.c()) {
            this.predictionResult_ = etf.mutableCopy(temp);
        }
    }

    private final void ensureTriageCodeIsMutable() {
        etr<String> temp = this.triageCode_;
        if (!temp.c()) {
            this.triageCode_ = etf.mutableCopy(temp);
        }
    }

    public static AutoDisplayProto$DisplayPredictionDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    final Map<String, Float> getMutableImagePredictionScoresMap() {
        return internalGetMutableImagePredictionScores();
    }

    private final euj<String, Float> internalGetImagePredictionScores() {
        return this.imagePredictionScores_;
    }

    private final euj<String, Float> internalGetMutableImagePredictionScores() {
        euj<String, Float> temp = this.imagePredictionScores_;
        if (!temp.b) {
            this.imagePredictionScores_ = temp.a();
        }
        return this.imagePredictionScores_;
    }

    public static AutoDisplayProto$DisplayPredictionDetail$Builder newBuilder() {
        return (AutoDisplayProto$DisplayPredictionDetail$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AutoDisplayProto$DisplayPredictionDetail parseDelimitedFrom(InputStream input) throws etu {
        return (AutoDisplayProto$DisplayPredictionDetail) etf.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AutoDisplayProto$DisplayPredictionDetail parseFrom(esd data) throws etu {
        return (AutoDisplayProto$DisplayPredictionDetail) etf.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static euv<AutoDisplayProto$DisplayPredictionDetail> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    final void setFile(String value) {
        value.getClass();
        this.file_ = value;
    }

    final void setFileBytes(esd value) {
        checkByteStringIsUtf8(value);
        this.file_ = value.x();
    }

    final void setMlDurationMs(long value) {
        this.mlDurationMs_ = value;
    }

    final void setPredictionResult(int index, String value) {
        value.getClass();
        ensurePredictionResultIsMutable();
        this.predictionResult_.set(index, value);
    }

    final void setResult(String value) {
        value.getClass();
        this.result_ = value;
    }

    final void setResultBytes(esd value) {
        checkByteStringIsUtf8(value);
        this.result_ = value.x();
    }

    final void setTriageCode(int index, String value) {
        value.getClass();
        ensureTriageCodeIsMutable();
        this.triageCode_.set(index, value);
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final boolean containsImagePredictionScores(String key) {
        key.getClass();
        return internalGetImagePredictionScores().containsKey(key);
    }

    @Override // unnamed.etf
    protected final Object dynamicMethod(ete method, Object arg0, Object arg1) {
        euv<AutoDisplayProto$DisplayPredictionDetail> parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"file_", "result_", "imagePredictionScores_", AutoDisplayProto$DisplayPredictionDetail$ImagePredictionScoresDefaultEntryHolder.defaultEntry, "predictionResult_", "triageCode_", "mlDurationMs_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\0\u0001\u0006\u0006\u0001\u0002\0\u0001\u0208\u0002\u0208\u00032\u0004\u021a\u0005\u021a\u0006\u0002", objects);
            case 3:
                return new AutoDisplayProto$DisplayPredictionDetail();
            case 4:
                return new AutoDisplayProto$DisplayPredictionDetail$Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                euv<AutoDisplayProto$DisplayPredictionDetail> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (AutoDisplayProto$DisplayPredictionDetail.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new esz(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
        }
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final String getFile() {
        return this.file_;
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final esd getFileBytes() {
        return esd.w(this.file_);
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final int getImagePredictionScoresCount() {
        return internalGetImagePredictionScores().size();
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final Map<String, Float> getImagePredictionScoresMap() {
        return Collections.unmodifiableMap(internalGetImagePredictionScores());
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final float getImagePredictionScoresOrDefault(String key, float defaultValue) {
        key.getClass();
        Map map = internalGetImagePredictionScores();
        return map.containsKey(key) ? ((Float) map.get(key)).floatValue() : defaultValue;
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final float getImagePredictionScoresOrThrow(String key) {
        key.getClass();
        Map map = internalGetImagePredictionScores();
        if (map.containsKey(key)) {
            return ((Float) map.get(key)).floatValue();
        }
        throw new IllegalArgumentException();
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final long getMlDurationMs() {
        return this.mlDurationMs_;
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final String getPredictionResult(int index) {
        return (String) this.predictionResult_.get(index);
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final esd getPredictionResultBytes(int index) {
        return esd.w((String) this.predictionResult_.get(index));
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final int getPredictionResultCount() {
        return this.predictionResult_.size();
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final List<String> getPredictionResultList() {
        return this.predictionResult_;
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final String getResult() {
        return this.result_;
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final esd getResultBytes() {
        return esd.w(this.result_);
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final String getTriageCode(int index) {
        return (String) this.triageCode_.get(index);
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final esd getTriageCodeBytes(int index) {
        return esd.w((String) this.triageCode_.get(index));
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final int getTriageCodeCount() {
        return this.triageCode_.size();
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionDetailOrBuilder
    public final List<String> getTriageCodeList() {
        return this.triageCode_;
    }

    public static AutoDisplayProto$DisplayPredictionDetail$Builder newBuilder(AutoDisplayProto$DisplayPredictionDetail prototype) {
        return (AutoDisplayProto$DisplayPredictionDetail$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AutoDisplayProto$DisplayPredictionDetail parseDelimitedFrom(InputStream input, ess extensionRegistry) throws etu {
        return (AutoDisplayProto$DisplayPredictionDetail) etf.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AutoDisplayProto$DisplayPredictionDetail parseFrom(esd data, ess extensionRegistry) throws etu {
        return (AutoDisplayProto$DisplayPredictionDetail) etf.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutoDisplayProto$DisplayPredictionDetail parseFrom(esi input) throws etu {
        return (AutoDisplayProto$DisplayPredictionDetail) etf.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AutoDisplayProto$DisplayPredictionDetail parseFrom(esi input, ess extensionRegistry) throws etu {
        return (AutoDisplayProto$DisplayPredictionDetail) etf.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AutoDisplayProto$DisplayPredictionDetail parseFrom(InputStream input) throws etu {
        return (AutoDisplayProto$DisplayPredictionDetail) etf.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AutoDisplayProto$DisplayPredictionDetail parseFrom(InputStream input, ess extensionRegistry) throws etu {
        return (AutoDisplayProto$DisplayPredictionDetail) etf.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AutoDisplayProto$DisplayPredictionDetail parseFrom(ByteBuffer data) throws etu {
        return (AutoDisplayProto$DisplayPredictionDetail) etf.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AutoDisplayProto$DisplayPredictionDetail parseFrom(ByteBuffer data, ess extensionRegistry) throws etu {
        return (AutoDisplayProto$DisplayPredictionDetail) etf.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutoDisplayProto$DisplayPredictionDetail parseFrom(byte[] data) throws etu {
        return (AutoDisplayProto$DisplayPredictionDetail) etf.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AutoDisplayProto$DisplayPredictionDetail parseFrom(byte[] data, ess extensionRegistry) throws etu {
        return (AutoDisplayProto$DisplayPredictionDetail) etf.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
