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
import unnamed.etr;
import unnamed.etu;
import unnamed.euv;

public final class AutoDisplayProto$DisplayPredictionMain extends etf<AutoDisplayProto$DisplayPredictionMain, AutoDisplayProto$DisplayPredictionMain$Builder> implements AutoDisplayProto$DisplayPredictionMainOrBuilder {
    public static final int APPLY_DISPLAY_PREDICTION_RESULT_FIELD_NUMBER = 6;
    public static final int CONFIDENCE_SCORE_FIELD_NUMBER = 5;
    public static final int DISPLAY_PREDICTION_DETAIL_FIELD_NUMBER = 7;
    public static final int MODEL_PATH_FIELD_NUMBER = 4;
    public static final int OVERALL_PREDICTION_TYPE_FIELD_NUMBER = 3;
    public static final int OVERALL_RESULT_FIELD_NUMBER = 1;
    public static final int OVERALL_TRIAGE_CODE_FIELD_NUMBER = 2;
    static final AutoDisplayProto$DisplayPredictionMain DEFAULT_INSTANCE;
    private static volatile euv<AutoDisplayProto$DisplayPredictionMain> PARSER;
    private boolean applyDisplayPredictionResult_;
    private double confidenceScore_;
    private etr<AutoDisplayProto$DisplayPredictionDetail> displayPredictionDetail_ = emptyProtobufList();
    private String modelPath_ = "";
    private etr<String> overallPredictionType_ = emptyProtobufList();
    private String overallResult_ = "";
    private etr<String> overallTriageCode_ = emptyProtobufList();

    static {
        AutoDisplayProto$DisplayPredictionMain autoDisplayProto$DisplayPredictionMain = new AutoDisplayProto$DisplayPredictionMain();
        DEFAULT_INSTANCE = autoDisplayProto$DisplayPredictionMain;
        etf.registerDefaultInstance(AutoDisplayProto$DisplayPredictionMain.class, autoDisplayProto$DisplayPredictionMain);
    }

    private AutoDisplayProto$DisplayPredictionMain() {
    }

    final void addAllDisplayPredictionDetail(Iterable<? extends AutoDisplayProto$DisplayPredictionDetail> values) {
        ensureDisplayPredictionDetailIsMutable();
        erm.addAll(values, this.displayPredictionDetail_);
    }

    final void addAllOverallPredictionType(Iterable<String> values) {
        ensureOverallPredictionTypeIsMutable();
        erm.addAll(values, this.overallPredictionType_);
    }

    final void addAllOverallTriageCode(Iterable<String> values) {
        ensureOverallTriageCodeIsMutable();
        erm.addAll(values, this.overallTriageCode_);
    }

    final void addDisplayPredictionDetail(int index, AutoDisplayProto$DisplayPredictionDetail value) {
        value.getClass();
        ensureDisplayPredictionDetailIsMutable();
        this.displayPredictionDetail_.add(index, value);
    }

    final void addOverallPredictionType(String value) {
        value.getClass();
        ensureOverallPredictionTypeIsMutable();
        this.overallPredictionType_.add(value);
    }

    final void addOverallPredictionTypeBytes(esd value) {
        checkByteStringIsUtf8(value);
        ensureOverallPredictionTypeIsMutable();
        this.overallPredictionType_.add(value.x());
    }

    final void addOverallTriageCode(String value) {
        value.getClass();
        ensureOverallTriageCodeIsMutable();
        this.overallTriageCode_.add(value);
    }

    final void addOverallTriageCodeBytes(esd value) {
        checkByteStringIsUtf8(value);
        ensureOverallTriageCodeIsMutable();
        this.overallTriageCode_.add(value.x());
    }

    final void clearApplyDisplayPredictionResult() {
        this.applyDisplayPredictionResult_ = false;
    }

    final void clearConfidenceScore() {
        this.confidenceScore_ = 0.0d;
    }

    final void clearDisplayPredictionDetail() {
        this.displayPredictionDetail_ = emptyProtobufList();
    }

    final void clearModelPath() {
        this.modelPath_ = getDefaultInstance().getModelPath();
    }

    final void clearOverallPredictionType() {
        this.overallPredictionType_ = emptyProtobufList();
    }

    final void clearOverallResult() {
        this.overallResult_ = getDefaultInstance().getOverallResult();
    }

    final void clearOverallTriageCode() {
        this.overallTriageCode_ = emptyProtobufList();
    }

    private final void ensureDisplayPredictionDetailIsMutable() {
        etr<AutoDisplayProto$DisplayPredictionDetail> temp = this.displayPredictionDetail_;
        if (!temp.c()) {
            this.displayPredictionDetail_ = etf.mutableCopy(temp);
        }
    }

    private final void ensureOverallPredictionTypeIsMutable() {
        etr<String> temp = this.overallPredictionType_;
        if (!temp.c()) {
            this.overallPredictionType_ = etf.mutableCopy(temp);
        }
    }

    private final void ensureOverallTriageCodeIsMutable() {
        etr<String> temp = this.overallTriageCode_;
        if (!temp.c()) {
            this.overallTriageCode_ = etf.mutableCopy(temp);
        }
    }

    public static AutoDisplayProto$DisplayPredictionMain getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AutoDisplayProto$DisplayPredictionMain$Builder newBuilder() {
        return (AutoDisplayProto$DisplayPredictionMain$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AutoDisplayProto$DisplayPredictionMain parseDelimitedFrom(InputStream input) throws etu {
        return (AutoDisplayProto$DisplayPredictionMain) etf.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AutoDisplayProto$DisplayPredictionMain parseFrom(esd data) throws etu {
        return (AutoDisplayProto$DisplayPredictionMain) etf.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static euv<AutoDisplayProto$DisplayPredictionMain> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    final void removeDisplayPredictionDetail(int index) {
        ensureDisplayPredictionDetailIsMutable();
        this.displayPredictionDetail_.remove(index);
    }

    final void setApplyDisplayPredictionResult(boolean value) {
        this.applyDisplayPredictionResult_ = value;
    }

    final void setConfidenceScore(double value) {
        this.confidenceScore_ = value;
    }

    final void setDisplayPredictionDetail(int index, AutoDisplayProto$DisplayPredictionDetail value) {
        value.getClass();
        ensureDisplayPredictionDetailIsMutable();
        this.displayPredictionDetail_.set(index, value);
    }

    final void setModelPath(String value) {
        value.getClass();
        this.modelPath_ = value;
    }

    final void setModelPathBytes(esd value) {
        checkByteStringIsUtf8(value);
        this.modelPath_ = value.x();
    }

    final void setOverallPredictionType(int index, String value) {
        value.getClass();
        ensureOverallPredictionTypeIsMutable();
        this.overallPredictionType_.set(index, value);
    }

    final void setOverallResult(String value) {
        value.getClass();
        this.overallResult_ = value;
    }

    final void setOverallResultBytes(esd value) {
        checkByteStringIsUtf8(value);
        this.overallResult_ = value.x();
    }

    final void setOverallTriageCode(int index, String value) {
        value.getClass();
        ensureOverallTriageCodeIsMutable();
        this.overallTriageCode_.set(index, value);
    }

    @Override // unnamed.etf
    protected final Object dynamicMethod(ete method, Object arg0, Object arg1) {
        euv<AutoDisplayProto$DisplayPredictionMain> parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"overallResult_", "overallTriageCode_", "overallPredictionType_", "modelPath_", "confidenceScore_", "applyDisplayPredictionResult_", "displayPredictionDetail_", AutoDisplayProto$DisplayPredictionDetail.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\0\0\u0001\u0007\u0007\0\u0003\0\u0001\u0208\u0002\u021a\u0003\u021a\u0004\u0208\u0005\0\u0006\u0007\u0007\u001b", objects);
            case 3:
                return new AutoDisplayProto$DisplayPredictionMain();
            case 4:
                return new AutoDisplayProto$DisplayPredictionMain$Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                euv<AutoDisplayProto$DisplayPredictionMain> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (AutoDisplayProto$DisplayPredictionMain.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new esz(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
        }
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final boolean getApplyDisplayPredictionResult() {
        return this.applyDisplayPredictionResult_;
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final double getConfidenceScore() {
        return this.confidenceScore_;
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final AutoDisplayProto$DisplayPredictionDetail getDisplayPredictionDetail(int index) {
        return (AutoDisplayProto$DisplayPredictionDetail) this.displayPredictionDetail_.get(index);
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final int getDisplayPredictionDetailCount() {
        return this.displayPredictionDetail_.size();
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final List<AutoDisplayProto$DisplayPredictionDetail> getDisplayPredictionDetailList() {
        return this.displayPredictionDetail_;
    }

    public final AutoDisplayProto$DisplayPredictionDetailOrBuilder getDisplayPredictionDetailOrBuilder(int index) {
        return (AutoDisplayProto$DisplayPredictionDetailOrBuilder) this.displayPredictionDetail_.get(index);
    }

    public final List<? extends AutoDisplayProto$DisplayPredictionDetailOrBuilder> getDisplayPredictionDetailOrBuilderList() {
        return this.displayPredictionDetail_;
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final String getModelPath() {
        return this.modelPath_;
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final esd getModelPathBytes() {
        return esd.w(this.modelPath_);
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final String getOverallPredictionType(int index) {
        return (String) this.overallPredictionType_.get(index);
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final esd getOverallPredictionTypeBytes(int index) {
        return esd.w((String) this.overallPredictionType_.get(index));
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final int getOverallPredictionTypeCount() {
        return this.overallPredictionType_.size();
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final List<String> getOverallPredictionTypeList() {
        return this.overallPredictionType_;
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final String getOverallResult() {
        return this.overallResult_;
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final esd getOverallResultBytes() {
        return esd.w(this.overallResult_);
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final String getOverallTriageCode(int index) {
        return (String) this.overallTriageCode_.get(index);
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final esd getOverallTriageCodeBytes(int index) {
        return esd.w((String) this.overallTriageCode_.get(index));
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final int getOverallTriageCodeCount() {
        return this.overallTriageCode_.size();
    }

    @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto$DisplayPredictionMainOrBuilder
    public final List<String> getOverallTriageCodeList() {
        return this.overallTriageCode_;
    }

    public static AutoDisplayProto$DisplayPredictionMain$Builder newBuilder(AutoDisplayProto$DisplayPredictionMain prototype) {
        return (AutoDisplayProto$DisplayPredictionMain$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AutoDisplayProto$DisplayPredictionMain parseDelimitedFrom(InputStream input, ess extensionRegistry) throws etu {
        return (AutoDisplayProto$DisplayPredictionMain) etf.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AutoDisplayProto$DisplayPredictionMain parseFrom(esd data, ess extensionRegistry) throws etu {
        return (AutoDisplayProto$DisplayPredictionMain) etf.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutoDisplayProto$DisplayPredictionMain parseFrom(esi input) throws etu {
        return (AutoDisplayProto$DisplayPredictionMain) etf.parseFrom(DEFAULT_INSTANCE, input);
    }

    final void addDisplayPredictionDetail(AutoDisplayProto$DisplayPredictionDetail value) {
        value.getClass();
        ensureDisplayPredictionDetailIsMutable();
        this.displayPredictionDetail_.add(value);
    }

    public static AutoDisplayProto$DisplayPredictionMain parseFrom(esi input, ess extensionRegistry) throws etu {
        return (AutoDisplayProto$DisplayPredictionMain) etf.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AutoDisplayProto$DisplayPredictionMain parseFrom(InputStream input) throws etu {
        return (AutoDisplayProto$DisplayPredictionMain) etf.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AutoDisplayProto$DisplayPredictionMain parseFrom(InputStream input, ess extensionRegistry) throws etu {
        return (AutoDisplayProto$DisplayPredictionMain) etf.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AutoDisplayProto$DisplayPredictionMain parseFrom(ByteBuffer data) throws etu {
        return (AutoDisplayProto$DisplayPredictionMain) etf.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AutoDisplayProto$DisplayPredictionMain parseFrom(ByteBuffer data, ess extensionRegistry) throws etu {
        return (AutoDisplayProto$DisplayPredictionMain) etf.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutoDisplayProto$DisplayPredictionMain parseFrom(byte[] data) throws etu {
        return (AutoDisplayProto$DisplayPredictionMain) etf.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AutoDisplayProto$DisplayPredictionMain parseFrom(byte[] data, ess extensionRegistry) throws etu {
        return (AutoDisplayProto$DisplayPredictionMain) etf.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
