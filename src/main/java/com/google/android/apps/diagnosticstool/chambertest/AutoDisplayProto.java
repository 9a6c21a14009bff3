package com.google.android.apps.diagnosticstool.chambertest;

import java.util.Collections;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.ConstructorMarker;

/** Holds the nested classes of AutoDisplayProto. */
public final class AutoDisplayProto {
    private AutoDisplayProto() {}

    public final static class DisplayPredictionDetail extends GeneratedMessageLite<AutoDisplayProto.DisplayPredictionDetail, AutoDisplayProto.DisplayPredictionDetail.Builder> implements AutoDisplayProto.DisplayPredictionDetailOrBuilder {
        public static final int FILE_FIELD_NUMBER = 1;
        public static final int IMAGE_PREDICTION_SCORES_FIELD_NUMBER = 3;
        public static final int ML_DURATION_MS_FIELD_NUMBER = 6;
        public static final int PREDICTION_RESULT_FIELD_NUMBER = 4;
        public static final int RESULT_FIELD_NUMBER = 2;
        public static final int TRIAGE_CODE_FIELD_NUMBER = 5;
        static final AutoDisplayProto.DisplayPredictionDetail DEFAULT_INSTANCE;
        private static volatile Parser<AutoDisplayProto.DisplayPredictionDetail> PARSER;
        private String file_ = "";
        private MapFieldLite<String, Float> imagePredictionScores_ = MapFieldLite.emptyMapField();
        private long mlDurationMs_;
        private ProtobufList<String> predictionResult_ = emptyProtobufList();
        private String result_ = "";
        private ProtobufList<String> triageCode_ = emptyProtobufList();

        static {
            AutoDisplayProto.DisplayPredictionDetail autoDisplayProto$DisplayPredictionDetail = new AutoDisplayProto.DisplayPredictionDetail();
            DEFAULT_INSTANCE = autoDisplayProto$DisplayPredictionDetail;
            GeneratedMessageLite.registerDefaultInstance(AutoDisplayProto.DisplayPredictionDetail.class, autoDisplayProto$DisplayPredictionDetail);
        }

        private DisplayPredictionDetail() {
        }

        final void addAllPredictionResult(Iterable<String> values) {
            ensurePredictionResultIsMutable();
            AbstractMessageLite.addAll(values, this.predictionResult_);
        }

        final void addAllTriageCode(Iterable<String> values) {
            ensureTriageCodeIsMutable();
            AbstractMessageLite.addAll(values, this.triageCode_);
        }

        final void addPredictionResult(String value) {
            value.getClass();
            ensurePredictionResultIsMutable();
            this.predictionResult_.add(value);
        }

        final void addPredictionResultBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            ensurePredictionResultIsMutable();
            this.predictionResult_.add(value.toStringUtf8());
        }

        final void addTriageCode(String value) {
            value.getClass();
            ensureTriageCodeIsMutable();
            this.triageCode_.add(value);
        }

        final void addTriageCodeBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            ensureTriageCodeIsMutable();
            this.triageCode_.add(value.toStringUtf8());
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
            ProtobufList<String> temp = this.predictionResult_;
            if (!temp.isModifiable()) {
                this.predictionResult_ = GeneratedMessageLite.mutableCopy(temp);
            }
        }

        private final void ensureTriageCodeIsMutable() {
            ProtobufList<String> temp = this.triageCode_;
            if (!temp.isModifiable()) {
                this.triageCode_ = GeneratedMessageLite.mutableCopy(temp);
            }
        }

        public static AutoDisplayProto.DisplayPredictionDetail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        final Map<String, Float> getMutableImagePredictionScoresMap() {
            return internalGetMutableImagePredictionScores();
        }

        private final MapFieldLite<String, Float> internalGetImagePredictionScores() {
            return this.imagePredictionScores_;
        }

        private final MapFieldLite<String, Float> internalGetMutableImagePredictionScores() {
            MapFieldLite<String, Float> temp = this.imagePredictionScores_;
            if (!temp.isMutable()) {
                this.imagePredictionScores_ = temp.mutableCopy();
            }
            return this.imagePredictionScores_;
        }

        public static AutoDisplayProto.DisplayPredictionDetail.Builder newBuilder() {
            return (AutoDisplayProto.DisplayPredictionDetail.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static AutoDisplayProto.DisplayPredictionDetail parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (AutoDisplayProto.DisplayPredictionDetail) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AutoDisplayProto.DisplayPredictionDetail parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (AutoDisplayProto.DisplayPredictionDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<AutoDisplayProto.DisplayPredictionDetail> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        final void setFile(String value) {
            value.getClass();
            this.file_ = value;
        }

        final void setFileBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.file_ = value.toStringUtf8();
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

        final void setResultBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.result_ = value.toStringUtf8();
        }

        final void setTriageCode(int index, String value) {
            value.getClass();
            ensureTriageCodeIsMutable();
            this.triageCode_.set(index, value);
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
        public final boolean containsImagePredictionScores(String key) {
            key.getClass();
            return internalGetImagePredictionScores().containsKey(key);
        }

        @Override // unnamed.etf
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            Parser<AutoDisplayProto.DisplayPredictionDetail> parser;
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                default:
                    throw null;
                case 2:
                    Object[] objects = {"file_", "result_", "imagePredictionScores_", AutoDisplayProto.DisplayPredictionDetail.ImagePredictionScoresDefaultEntryHolder.defaultEntry, "predictionResult_", "triageCode_", "mlDurationMs_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\0\u0001\u0006\u0006\u0001\u0002\0\u0001\u0208\u0002\u0208\u00032\u0004\u021a\u0005\u021a\u0006\u0002", objects);
                case 3:
                    return new AutoDisplayProto.DisplayPredictionDetail();
                case 4:
                    return new AutoDisplayProto.DisplayPredictionDetail.Builder(null);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<AutoDisplayProto.DisplayPredictionDetail> parser2 = PARSER;
                    if (parser2 != null) {
                        return parser2;
                    }
                    synchronized (AutoDisplayProto.DisplayPredictionDetail.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
            }
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
        public final String getFile() {
            return this.file_;
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
        public final ByteString getFileBytes() {
            return ByteString.copyFromUtf8(this.file_);
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
        public final int getImagePredictionScoresCount() {
            return internalGetImagePredictionScores().size();
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
        public final Map<String, Float> getImagePredictionScoresMap() {
            return Collections.unmodifiableMap(internalGetImagePredictionScores());
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
        public final float getImagePredictionScoresOrDefault(String key, float defaultValue) {
            key.getClass();
            Map map = internalGetImagePredictionScores();
            return map.containsKey(key) ? ((Float) map.get(key)).floatValue() : defaultValue;
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
        public final float getImagePredictionScoresOrThrow(String key) {
            key.getClass();
            Map map = internalGetImagePredictionScores();
            if (map.containsKey(key)) {
                return ((Float) map.get(key)).floatValue();
            }
            throw new IllegalArgumentException();
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
        public final long getMlDurationMs() {
            return this.mlDurationMs_;
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
        public final String getPredictionResult(int index) {
            return (String) this.predictionResult_.get(index);
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
        public final ByteString getPredictionResultBytes(int index) {
            return ByteString.copyFromUtf8((String) this.predictionResult_.get(index));
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
        public final int getPredictionResultCount() {
            return this.predictionResult_.size();
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
        public final List<String> getPredictionResultList() {
            return this.predictionResult_;
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
        public final String getResult() {
            return this.result_;
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
        public final ByteString getResultBytes() {
            return ByteString.copyFromUtf8(this.result_);
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
        public final String getTriageCode(int index) {
            return (String) this.triageCode_.get(index);
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
        public final ByteString getTriageCodeBytes(int index) {
            return ByteString.copyFromUtf8((String) this.triageCode_.get(index));
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
        public final int getTriageCodeCount() {
            return this.triageCode_.size();
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
        public final List<String> getTriageCodeList() {
            return this.triageCode_;
        }

        public static AutoDisplayProto.DisplayPredictionDetail.Builder newBuilder(AutoDisplayProto.DisplayPredictionDetail prototype) {
            return (AutoDisplayProto.DisplayPredictionDetail.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AutoDisplayProto.DisplayPredictionDetail parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoDisplayProto.DisplayPredictionDetail) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AutoDisplayProto.DisplayPredictionDetail parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoDisplayProto.DisplayPredictionDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AutoDisplayProto.DisplayPredictionDetail parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (AutoDisplayProto.DisplayPredictionDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AutoDisplayProto.DisplayPredictionDetail parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoDisplayProto.DisplayPredictionDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AutoDisplayProto.DisplayPredictionDetail parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (AutoDisplayProto.DisplayPredictionDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AutoDisplayProto.DisplayPredictionDetail parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoDisplayProto.DisplayPredictionDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AutoDisplayProto.DisplayPredictionDetail parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (AutoDisplayProto.DisplayPredictionDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AutoDisplayProto.DisplayPredictionDetail parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoDisplayProto.DisplayPredictionDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AutoDisplayProto.DisplayPredictionDetail parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (AutoDisplayProto.DisplayPredictionDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AutoDisplayProto.DisplayPredictionDetail parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoDisplayProto.DisplayPredictionDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }


        /**
         * Builder that edits a private copy of the message. Each mutator calls copyOnWrite() first, then
         * delegates to the message's package-private method and returns this for chaining.
         */
        public final static class Builder extends GeneratedMessageLite.Builder<AutoDisplayProto.DisplayPredictionDetail, AutoDisplayProto.DisplayPredictionDetail.Builder> implements AutoDisplayProto.DisplayPredictionDetailOrBuilder {
            // Lets the message class create builders through the private constructor.
            public Builder(ConstructorMarker marker) {
                this();
            }

            /**
             * Starts from the shared DEFAULT_INSTANCE, so nothing may write to instance until
             * copyOnWrite() has run.
             */
            private Builder() {
                super(AutoDisplayProto.DisplayPredictionDetail.DEFAULT_INSTANCE);
            }

            /**
             * Appends in iteration order after any existing entries; it never replaces them.
             */
            public final AutoDisplayProto.DisplayPredictionDetail.Builder addAllPredictionResult(Iterable<String> values) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionDetail) this.instance).addAllPredictionResult(values);
                return this;
            }

            public final AutoDisplayProto.DisplayPredictionDetail.Builder addAllTriageCode(Iterable<String> values) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionDetail) this.instance).addAllTriageCode(values);
                return this;
            }

            /**
             * A null value throws NullPointerException in the message's value.getClass() check, after
             * copyOnWrite() has already run.
             */
            public final AutoDisplayProto.DisplayPredictionDetail.Builder addPredictionResult(String value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionDetail) this.instance).addPredictionResult(value);
                return this;
            }

            /**
             * The bytes are checked as UTF-8 before the list is touched, so invalid input adds nothing.
             */
            public final AutoDisplayProto.DisplayPredictionDetail.Builder addPredictionResultBytes(ByteString value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionDetail) this.instance).addPredictionResultBytes(value);
                return this;
            }

            public final AutoDisplayProto.DisplayPredictionDetail.Builder addTriageCode(String value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionDetail) this.instance).addTriageCode(value);
                return this;
            }

            public final AutoDisplayProto.DisplayPredictionDetail.Builder addTriageCodeBytes(ByteString value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionDetail) this.instance).addTriageCodeBytes(value);
                return this;
            }

            /**
             * Resets to the default instance's value instead of a literal, so both stay in step.
             */
            public final AutoDisplayProto.DisplayPredictionDetail.Builder clearFile() {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionDetail) this.instance).clearFile();
                return this;
            }

            /**
             * Clears through the mutable accessor, because getImagePredictionScoresMap() returns an
             * unmodifiable wrapper that would reject clear().
             */
            public final AutoDisplayProto.DisplayPredictionDetail.Builder clearImagePredictionScores() {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionDetail) this.instance).getMutableImagePredictionScoresMap().clear();
                return this;
            }

            public final AutoDisplayProto.DisplayPredictionDetail.Builder clearMlDurationMs() {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionDetail) this.instance).clearMlDurationMs();
                return this;
            }

            /**
             * Swaps in a fresh empty list rather than clearing the current one in place.
             */
            public final AutoDisplayProto.DisplayPredictionDetail.Builder clearPredictionResult() {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionDetail) this.instance).clearPredictionResult();
                return this;
            }

            public final AutoDisplayProto.DisplayPredictionDetail.Builder clearResult() {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionDetail) this.instance).clearResult();
                return this;
            }

            public final AutoDisplayProto.DisplayPredictionDetail.Builder clearTriageCode() {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionDetail) this.instance).clearTriageCode();
                return this;
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
            public final boolean containsImagePredictionScores(String key) {
                // A null key throws NullPointerException here, before the map lookup.
                key.getClass();
                return ((AutoDisplayProto.DisplayPredictionDetail) this.instance).getImagePredictionScoresMap().containsKey(key);
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
            public final String getFile() {
                return ((AutoDisplayProto.DisplayPredictionDetail) this.instance).getFile();
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
            public final ByteString getFileBytes() {
                return ((AutoDisplayProto.DisplayPredictionDetail) this.instance).getFileBytes();
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
            public final int getImagePredictionScoresCount() {
                return ((AutoDisplayProto.DisplayPredictionDetail) this.instance).getImagePredictionScoresMap().size();
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
            public final Map<String, Float> getImagePredictionScoresMap() {
                // Read-only wrapper; changes must go through put, putAll, remove or
                // clearImagePredictionScores.
                return Collections.unmodifiableMap(((AutoDisplayProto.DisplayPredictionDetail) this.instance).getImagePredictionScoresMap());
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
            public final float getImagePredictionScoresOrDefault(String key, float defaultValue) {
                key.getClass();
                Map map = ((AutoDisplayProto.DisplayPredictionDetail) this.instance).getImagePredictionScoresMap();
                // Checks containsKey before get, so the default is returned only when the key is absent.
                return map.containsKey(key) ? ((Float) map.get(key)).floatValue() : defaultValue;
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
            public final float getImagePredictionScoresOrThrow(String key) {
                key.getClass();
                Map map = ((AutoDisplayProto.DisplayPredictionDetail) this.instance).getImagePredictionScoresMap();
                if (map.containsKey(key)) {
                    return ((Float) map.get(key)).floatValue();
                }
                // An absent key throws IllegalArgumentException with no message; use the OrDefault variant
                // when absence is expected.
                throw new IllegalArgumentException();
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
            public final long getMlDurationMs() {
                return ((AutoDisplayProto.DisplayPredictionDetail) this.instance).getMlDurationMs();
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
            public final String getPredictionResult(int index) {
                // index must be in 0..getPredictionResultCount()-1.
                return ((AutoDisplayProto.DisplayPredictionDetail) this.instance).getPredictionResult(index);
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
            public final ByteString getPredictionResultBytes(int index) {
                return ((AutoDisplayProto.DisplayPredictionDetail) this.instance).getPredictionResultBytes(index);
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
            public final int getPredictionResultCount() {
                return ((AutoDisplayProto.DisplayPredictionDetail) this.instance).getPredictionResultCount();
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
            public final List<String> getPredictionResultList() {
                // Read-only wrapper; use the add, set and clear methods to change the list.
                return Collections.unmodifiableList(((AutoDisplayProto.DisplayPredictionDetail) this.instance).getPredictionResultList());
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
            public final String getResult() {
                return ((AutoDisplayProto.DisplayPredictionDetail) this.instance).getResult();
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
            public final ByteString getResultBytes() {
                return ((AutoDisplayProto.DisplayPredictionDetail) this.instance).getResultBytes();
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
            public final String getTriageCode(int index) {
                return ((AutoDisplayProto.DisplayPredictionDetail) this.instance).getTriageCode(index);
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
            public final ByteString getTriageCodeBytes(int index) {
                return ((AutoDisplayProto.DisplayPredictionDetail) this.instance).getTriageCodeBytes(index);
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
            public final int getTriageCodeCount() {
                return ((AutoDisplayProto.DisplayPredictionDetail) this.instance).getTriageCodeCount();
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetailOrBuilder
            public final List<String> getTriageCodeList() {
                return Collections.unmodifiableList(((AutoDisplayProto.DisplayPredictionDetail) this.instance).getTriageCodeList());
            }

            /**
             * Unlike put, this does not check keys for null here. A key already present gets the new
             * value.
             */
            public final AutoDisplayProto.DisplayPredictionDetail.Builder putAllImagePredictionScores(Map<String, Float> values) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionDetail) this.instance).getMutableImagePredictionScoresMap().putAll(values);
                return this;
            }

            /**
             * The null check runs before copyOnWrite(), so a null key throws before the builder copies
             * anything. A repeated key replaces its old value.
             */
            public final AutoDisplayProto.DisplayPredictionDetail.Builder putImagePredictionScores(String key, float value) {
                key.getClass();
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionDetail) this.instance).getMutableImagePredictionScoresMap().put(key, value);
                return this;
            }

            /**
             * The null check precedes copyOnWrite(). Removing a key that is absent leaves the map
             * unchanged.
             */
            public final AutoDisplayProto.DisplayPredictionDetail.Builder removeImagePredictionScores(String key) {
                key.getClass();
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionDetail) this.instance).getMutableImagePredictionScoresMap().remove(key);
                return this;
            }

            public final AutoDisplayProto.DisplayPredictionDetail.Builder setFile(String value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionDetail) this.instance).setFile(value);
                return this;
            }

            /**
             * The bytes must be valid UTF-8 and are checked before the field changes.
             */
            public final AutoDisplayProto.DisplayPredictionDetail.Builder setFileBytes(ByteString value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionDetail) this.instance).setFileBytes(value);
                return this;
            }

            /**
             * No range check; any long, including a negative one, is stored as given.
             */
            public final AutoDisplayProto.DisplayPredictionDetail.Builder setMlDurationMs(long value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionDetail) this.instance).setMlDurationMs(value);
                return this;
            }

            /**
             * Replaces an existing element; index must be in 0..count-1, so this cannot append.
             */
            public final AutoDisplayProto.DisplayPredictionDetail.Builder setPredictionResult(int index, String value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionDetail) this.instance).setPredictionResult(index, value);
                return this;
            }

            public final AutoDisplayProto.DisplayPredictionDetail.Builder setResult(String value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionDetail) this.instance).setResult(value);
                return this;
            }

            public final AutoDisplayProto.DisplayPredictionDetail.Builder setResultBytes(ByteString value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionDetail) this.instance).setResultBytes(value);
                return this;
            }

            /**
             * Replaces an existing element; index must be in 0..count-1, so this cannot append.
             */
            public final AutoDisplayProto.DisplayPredictionDetail.Builder setTriageCode(int index, String value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionDetail) this.instance).setTriageCode(index, value);
                return this;
            }
        }

        final static class ImagePredictionScoresDefaultEntryHolder {
            /**
             * Key and value types with their defaults for score map entries. dynamicMethod passes this
             * right after the map field's name.
             */
            static final MapEntryLite<String, Float> defaultEntry = MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.FLOAT, Float.valueOf(0.0f));

            private ImagePredictionScoresDefaultEntryHolder() {
            }
        }
    }

    /**
     * Read access shared by the message and its builder, so callers can read fields from either one.
     * The builder returns its lists and the map as unmodifiable views.
     */
    public interface DisplayPredictionDetailOrBuilder extends MessageLiteOrBuilder {
        boolean containsImagePredictionScores(String str);

        String getFile();

        ByteString getFileBytes();

        int getImagePredictionScoresCount();

        Map<String, Float> getImagePredictionScoresMap();

        float getImagePredictionScoresOrDefault(String str, float f);

        float getImagePredictionScoresOrThrow(String str);

        long getMlDurationMs();

        String getPredictionResult(int i);

        ByteString getPredictionResultBytes(int i);

        int getPredictionResultCount();

        List<String> getPredictionResultList();

        String getResult();

        ByteString getResultBytes();

        String getTriageCode(int i);

        ByteString getTriageCodeBytes(int i);

        int getTriageCodeCount();

        List<String> getTriageCodeList();
    }

    public final static class DisplayPredictionMain extends GeneratedMessageLite<AutoDisplayProto.DisplayPredictionMain, AutoDisplayProto.DisplayPredictionMain.Builder> implements AutoDisplayProto.DisplayPredictionMainOrBuilder {
        public static final int APPLY_DISPLAY_PREDICTION_RESULT_FIELD_NUMBER = 6;
        public static final int CONFIDENCE_SCORE_FIELD_NUMBER = 5;
        public static final int DISPLAY_PREDICTION_DETAIL_FIELD_NUMBER = 7;
        public static final int MODEL_PATH_FIELD_NUMBER = 4;
        public static final int OVERALL_PREDICTION_TYPE_FIELD_NUMBER = 3;
        public static final int OVERALL_RESULT_FIELD_NUMBER = 1;
        public static final int OVERALL_TRIAGE_CODE_FIELD_NUMBER = 2;
        static final AutoDisplayProto.DisplayPredictionMain DEFAULT_INSTANCE;
        private static volatile Parser<AutoDisplayProto.DisplayPredictionMain> PARSER;
        private boolean applyDisplayPredictionResult_;
        private double confidenceScore_;
        private ProtobufList<AutoDisplayProto.DisplayPredictionDetail> displayPredictionDetail_ = emptyProtobufList();
        private String modelPath_ = "";
        private ProtobufList<String> overallPredictionType_ = emptyProtobufList();
        private String overallResult_ = "";
        private ProtobufList<String> overallTriageCode_ = emptyProtobufList();

        static {
            AutoDisplayProto.DisplayPredictionMain autoDisplayProto$DisplayPredictionMain = new AutoDisplayProto.DisplayPredictionMain();
            DEFAULT_INSTANCE = autoDisplayProto$DisplayPredictionMain;
            GeneratedMessageLite.registerDefaultInstance(AutoDisplayProto.DisplayPredictionMain.class, autoDisplayProto$DisplayPredictionMain);
        }

        private DisplayPredictionMain() {
        }

        final void addAllDisplayPredictionDetail(Iterable<? extends AutoDisplayProto.DisplayPredictionDetail> values) {
            ensureDisplayPredictionDetailIsMutable();
            AbstractMessageLite.addAll(values, this.displayPredictionDetail_);
        }

        final void addAllOverallPredictionType(Iterable<String> values) {
            ensureOverallPredictionTypeIsMutable();
            AbstractMessageLite.addAll(values, this.overallPredictionType_);
        }

        final void addAllOverallTriageCode(Iterable<String> values) {
            ensureOverallTriageCodeIsMutable();
            AbstractMessageLite.addAll(values, this.overallTriageCode_);
        }

        final void addDisplayPredictionDetail(int index, AutoDisplayProto.DisplayPredictionDetail value) {
            value.getClass();
            ensureDisplayPredictionDetailIsMutable();
            this.displayPredictionDetail_.add(index, value);
        }

        final void addOverallPredictionType(String value) {
            value.getClass();
            ensureOverallPredictionTypeIsMutable();
            this.overallPredictionType_.add(value);
        }

        final void addOverallPredictionTypeBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            ensureOverallPredictionTypeIsMutable();
            this.overallPredictionType_.add(value.toStringUtf8());
        }

        final void addOverallTriageCode(String value) {
            value.getClass();
            ensureOverallTriageCodeIsMutable();
            this.overallTriageCode_.add(value);
        }

        final void addOverallTriageCodeBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            ensureOverallTriageCodeIsMutable();
            this.overallTriageCode_.add(value.toStringUtf8());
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
            ProtobufList<AutoDisplayProto.DisplayPredictionDetail> temp = this.displayPredictionDetail_;
            if (!temp.isModifiable()) {
                this.displayPredictionDetail_ = GeneratedMessageLite.mutableCopy(temp);
            }
        }

        private final void ensureOverallPredictionTypeIsMutable() {
            ProtobufList<String> temp = this.overallPredictionType_;
            if (!temp.isModifiable()) {
                this.overallPredictionType_ = GeneratedMessageLite.mutableCopy(temp);
            }
        }

        private final void ensureOverallTriageCodeIsMutable() {
            ProtobufList<String> temp = this.overallTriageCode_;
            if (!temp.isModifiable()) {
                this.overallTriageCode_ = GeneratedMessageLite.mutableCopy(temp);
            }
        }

        public static AutoDisplayProto.DisplayPredictionMain getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AutoDisplayProto.DisplayPredictionMain.Builder newBuilder() {
            return (AutoDisplayProto.DisplayPredictionMain.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static AutoDisplayProto.DisplayPredictionMain parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (AutoDisplayProto.DisplayPredictionMain) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AutoDisplayProto.DisplayPredictionMain parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (AutoDisplayProto.DisplayPredictionMain) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<AutoDisplayProto.DisplayPredictionMain> parser() {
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

        final void setDisplayPredictionDetail(int index, AutoDisplayProto.DisplayPredictionDetail value) {
            value.getClass();
            ensureDisplayPredictionDetailIsMutable();
            this.displayPredictionDetail_.set(index, value);
        }

        final void setModelPath(String value) {
            value.getClass();
            this.modelPath_ = value;
        }

        final void setModelPathBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.modelPath_ = value.toStringUtf8();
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

        final void setOverallResultBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.overallResult_ = value.toStringUtf8();
        }

        final void setOverallTriageCode(int index, String value) {
            value.getClass();
            ensureOverallTriageCodeIsMutable();
            this.overallTriageCode_.set(index, value);
        }

        @Override // unnamed.etf
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            Parser<AutoDisplayProto.DisplayPredictionMain> parser;
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                default:
                    throw null;
                case 2:
                    Object[] objects = {"overallResult_", "overallTriageCode_", "overallPredictionType_", "modelPath_", "confidenceScore_", "applyDisplayPredictionResult_", "displayPredictionDetail_", AutoDisplayProto.DisplayPredictionDetail.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\0\0\u0001\u0007\u0007\0\u0003\0\u0001\u0208\u0002\u021a\u0003\u021a\u0004\u0208\u0005\0\u0006\u0007\u0007\u001b", objects);
                case 3:
                    return new AutoDisplayProto.DisplayPredictionMain();
                case 4:
                    return new AutoDisplayProto.DisplayPredictionMain.Builder(null);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<AutoDisplayProto.DisplayPredictionMain> parser2 = PARSER;
                    if (parser2 != null) {
                        return parser2;
                    }
                    synchronized (AutoDisplayProto.DisplayPredictionMain.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
            }
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
        public final boolean getApplyDisplayPredictionResult() {
            return this.applyDisplayPredictionResult_;
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
        public final double getConfidenceScore() {
            return this.confidenceScore_;
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
        public final AutoDisplayProto.DisplayPredictionDetail getDisplayPredictionDetail(int index) {
            return (AutoDisplayProto.DisplayPredictionDetail) this.displayPredictionDetail_.get(index);
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
        public final int getDisplayPredictionDetailCount() {
            return this.displayPredictionDetail_.size();
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
        public final List<AutoDisplayProto.DisplayPredictionDetail> getDisplayPredictionDetailList() {
            return this.displayPredictionDetail_;
        }

        public final AutoDisplayProto.DisplayPredictionDetailOrBuilder getDisplayPredictionDetailOrBuilder(int index) {
            return (AutoDisplayProto.DisplayPredictionDetailOrBuilder) this.displayPredictionDetail_.get(index);
        }

        public final List<? extends AutoDisplayProto.DisplayPredictionDetailOrBuilder> getDisplayPredictionDetailOrBuilderList() {
            return this.displayPredictionDetail_;
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
        public final String getModelPath() {
            return this.modelPath_;
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
        public final ByteString getModelPathBytes() {
            return ByteString.copyFromUtf8(this.modelPath_);
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
        public final String getOverallPredictionType(int index) {
            return (String) this.overallPredictionType_.get(index);
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
        public final ByteString getOverallPredictionTypeBytes(int index) {
            return ByteString.copyFromUtf8((String) this.overallPredictionType_.get(index));
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
        public final int getOverallPredictionTypeCount() {
            return this.overallPredictionType_.size();
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
        public final List<String> getOverallPredictionTypeList() {
            return this.overallPredictionType_;
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
        public final String getOverallResult() {
            return this.overallResult_;
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
        public final ByteString getOverallResultBytes() {
            return ByteString.copyFromUtf8(this.overallResult_);
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
        public final String getOverallTriageCode(int index) {
            return (String) this.overallTriageCode_.get(index);
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
        public final ByteString getOverallTriageCodeBytes(int index) {
            return ByteString.copyFromUtf8((String) this.overallTriageCode_.get(index));
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
        public final int getOverallTriageCodeCount() {
            return this.overallTriageCode_.size();
        }

        @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
        public final List<String> getOverallTriageCodeList() {
            return this.overallTriageCode_;
        }

        public static AutoDisplayProto.DisplayPredictionMain.Builder newBuilder(AutoDisplayProto.DisplayPredictionMain prototype) {
            return (AutoDisplayProto.DisplayPredictionMain.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AutoDisplayProto.DisplayPredictionMain parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoDisplayProto.DisplayPredictionMain) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AutoDisplayProto.DisplayPredictionMain parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoDisplayProto.DisplayPredictionMain) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AutoDisplayProto.DisplayPredictionMain parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (AutoDisplayProto.DisplayPredictionMain) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        final void addDisplayPredictionDetail(AutoDisplayProto.DisplayPredictionDetail value) {
            value.getClass();
            ensureDisplayPredictionDetailIsMutable();
            this.displayPredictionDetail_.add(value);
        }

        public static AutoDisplayProto.DisplayPredictionMain parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoDisplayProto.DisplayPredictionMain) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AutoDisplayProto.DisplayPredictionMain parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (AutoDisplayProto.DisplayPredictionMain) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AutoDisplayProto.DisplayPredictionMain parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoDisplayProto.DisplayPredictionMain) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AutoDisplayProto.DisplayPredictionMain parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (AutoDisplayProto.DisplayPredictionMain) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AutoDisplayProto.DisplayPredictionMain parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoDisplayProto.DisplayPredictionMain) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AutoDisplayProto.DisplayPredictionMain parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (AutoDisplayProto.DisplayPredictionMain) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AutoDisplayProto.DisplayPredictionMain parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoDisplayProto.DisplayPredictionMain) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }


        /**
         * Builder that edits a private copy of the message. Every mutator calls copyOnWrite() first, then
         * delegates to the message's package-private method and returns this.
         */
        public final static class Builder extends GeneratedMessageLite.Builder<AutoDisplayProto.DisplayPredictionMain, AutoDisplayProto.DisplayPredictionMain.Builder> implements AutoDisplayProto.DisplayPredictionMainOrBuilder {
            // Lets the message class create builders through the private constructor.
            public Builder(ConstructorMarker marker) {
                this();
            }

            /**
             * Starts from the shared DEFAULT_INSTANCE, so writes to instance are allowed only after
             * copyOnWrite().
             */
            private Builder() {
                super(AutoDisplayProto.DisplayPredictionMain.DEFAULT_INSTANCE);
            }

            /**
             * Appends the details in iteration order after any existing entries.
             */
            public final AutoDisplayProto.DisplayPredictionMain.Builder addAllDisplayPredictionDetail(Iterable<? extends AutoDisplayProto.DisplayPredictionDetail> values) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).addAllDisplayPredictionDetail(values);
                return this;
            }

            public final AutoDisplayProto.DisplayPredictionMain.Builder addAllOverallPredictionType(Iterable<String> values) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).addAllOverallPredictionType(values);
                return this;
            }

            public final AutoDisplayProto.DisplayPredictionMain.Builder addAllOverallTriageCode(Iterable<String> values) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).addAllOverallTriageCode(values);
                return this;
            }

            /**
             * index may be 0..count: a value equal to count appends, and a lower value shifts later
             * entries up. A null builder fails in build() after copyOnWrite() has run.
             */
            public final AutoDisplayProto.DisplayPredictionMain.Builder addDisplayPredictionDetail(int index, AutoDisplayProto.DisplayPredictionDetail.Builder value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).addDisplayPredictionDetail(index, (AutoDisplayProto.DisplayPredictionDetail) value.build());
                return this;
            }

            /**
             * A null value throws NullPointerException in the message's check, after copyOnWrite() has
             * run.
             */
            public final AutoDisplayProto.DisplayPredictionMain.Builder addOverallPredictionType(String value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).addOverallPredictionType(value);
                return this;
            }

            /**
             * The bytes are checked as UTF-8 before the list is touched, so invalid input adds nothing.
             */
            public final AutoDisplayProto.DisplayPredictionMain.Builder addOverallPredictionTypeBytes(ByteString value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).addOverallPredictionTypeBytes(value);
                return this;
            }

            public final AutoDisplayProto.DisplayPredictionMain.Builder addOverallTriageCode(String value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).addOverallTriageCode(value);
                return this;
            }

            /**
             * The UTF-8 check runs before the list changes.
             */
            public final AutoDisplayProto.DisplayPredictionMain.Builder addOverallTriageCodeBytes(ByteString value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).addOverallTriageCodeBytes(value);
                return this;
            }

            /**
             * Resets the flag to false.
             */
            public final AutoDisplayProto.DisplayPredictionMain.Builder clearApplyDisplayPredictionResult() {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).clearApplyDisplayPredictionResult();
                return this;
            }

            /**
             * Resets the score to 0.0.
             */
            public final AutoDisplayProto.DisplayPredictionMain.Builder clearConfidenceScore() {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).clearConfidenceScore();
                return this;
            }

            /**
             * Swaps in a fresh empty list rather than clearing the current one in place.
             */
            public final AutoDisplayProto.DisplayPredictionMain.Builder clearDisplayPredictionDetail() {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).clearDisplayPredictionDetail();
                return this;
            }

            /**
             * Resets to the default instance's model path, so both stay in step.
             */
            public final AutoDisplayProto.DisplayPredictionMain.Builder clearModelPath() {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).clearModelPath();
                return this;
            }

            public final AutoDisplayProto.DisplayPredictionMain.Builder clearOverallPredictionType() {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).clearOverallPredictionType();
                return this;
            }

            public final AutoDisplayProto.DisplayPredictionMain.Builder clearOverallResult() {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).clearOverallResult();
                return this;
            }

            public final AutoDisplayProto.DisplayPredictionMain.Builder clearOverallTriageCode() {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).clearOverallTriageCode();
                return this;
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
            public final boolean getApplyDisplayPredictionResult() {
                return ((AutoDisplayProto.DisplayPredictionMain) this.instance).getApplyDisplayPredictionResult();
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
            public final double getConfidenceScore() {
                return ((AutoDisplayProto.DisplayPredictionMain) this.instance).getConfidenceScore();
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
            public final AutoDisplayProto.DisplayPredictionDetail getDisplayPredictionDetail(int index) {
                // index must be in 0..getDisplayPredictionDetailCount()-1.
                return ((AutoDisplayProto.DisplayPredictionMain) this.instance).getDisplayPredictionDetail(index);
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
            public final int getDisplayPredictionDetailCount() {
                return ((AutoDisplayProto.DisplayPredictionMain) this.instance).getDisplayPredictionDetailCount();
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
            public final List<AutoDisplayProto.DisplayPredictionDetail> getDisplayPredictionDetailList() {
                // Read-only wrapper; use the add, set, remove and clear methods to change the list.
                return Collections.unmodifiableList(((AutoDisplayProto.DisplayPredictionMain) this.instance).getDisplayPredictionDetailList());
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
            public final String getModelPath() {
                return ((AutoDisplayProto.DisplayPredictionMain) this.instance).getModelPath();
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
            public final ByteString getModelPathBytes() {
                return ((AutoDisplayProto.DisplayPredictionMain) this.instance).getModelPathBytes();
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
            public final String getOverallPredictionType(int index) {
                return ((AutoDisplayProto.DisplayPredictionMain) this.instance).getOverallPredictionType(index);
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
            public final ByteString getOverallPredictionTypeBytes(int index) {
                return ((AutoDisplayProto.DisplayPredictionMain) this.instance).getOverallPredictionTypeBytes(index);
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
            public final int getOverallPredictionTypeCount() {
                return ((AutoDisplayProto.DisplayPredictionMain) this.instance).getOverallPredictionTypeCount();
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
            public final List<String> getOverallPredictionTypeList() {
                return Collections.unmodifiableList(((AutoDisplayProto.DisplayPredictionMain) this.instance).getOverallPredictionTypeList());
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
            public final String getOverallResult() {
                return ((AutoDisplayProto.DisplayPredictionMain) this.instance).getOverallResult();
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
            public final ByteString getOverallResultBytes() {
                return ((AutoDisplayProto.DisplayPredictionMain) this.instance).getOverallResultBytes();
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
            public final String getOverallTriageCode(int index) {
                return ((AutoDisplayProto.DisplayPredictionMain) this.instance).getOverallTriageCode(index);
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
            public final ByteString getOverallTriageCodeBytes(int index) {
                return ((AutoDisplayProto.DisplayPredictionMain) this.instance).getOverallTriageCodeBytes(index);
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
            public final int getOverallTriageCodeCount() {
                return ((AutoDisplayProto.DisplayPredictionMain) this.instance).getOverallTriageCodeCount();
            }

            @Override // com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionMainOrBuilder
            public final List<String> getOverallTriageCodeList() {
                return Collections.unmodifiableList(((AutoDisplayProto.DisplayPredictionMain) this.instance).getOverallTriageCodeList());
            }

            /**
             * Later entries shift down by one. index must be in 0..count-1.
             */
            public final AutoDisplayProto.DisplayPredictionMain.Builder removeDisplayPredictionDetail(int index) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).removeDisplayPredictionDetail(index);
                return this;
            }

            public final AutoDisplayProto.DisplayPredictionMain.Builder setApplyDisplayPredictionResult(boolean value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).setApplyDisplayPredictionResult(value);
                return this;
            }

            /**
             * No range check; any double, including NaN or a negative value, is stored as given.
             */
            public final AutoDisplayProto.DisplayPredictionMain.Builder setConfidenceScore(double value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).setConfidenceScore(value);
                return this;
            }

            /**
             * Builds the detail and replaces the entry at index. This cannot append, so index must be in
             * 0..count-1.
             */
            public final AutoDisplayProto.DisplayPredictionMain.Builder setDisplayPredictionDetail(int index, AutoDisplayProto.DisplayPredictionDetail.Builder value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).setDisplayPredictionDetail(index, (AutoDisplayProto.DisplayPredictionDetail) value.build());
                return this;
            }

            public final AutoDisplayProto.DisplayPredictionMain.Builder setModelPath(String value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).setModelPath(value);
                return this;
            }

            public final AutoDisplayProto.DisplayPredictionMain.Builder setModelPathBytes(ByteString value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).setModelPathBytes(value);
                return this;
            }

            /**
             * Replaces an existing entry; index must be in 0..count-1.
             */
            public final AutoDisplayProto.DisplayPredictionMain.Builder setOverallPredictionType(int index, String value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).setOverallPredictionType(index, value);
                return this;
            }

            public final AutoDisplayProto.DisplayPredictionMain.Builder setOverallResult(String value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).setOverallResult(value);
                return this;
            }

            public final AutoDisplayProto.DisplayPredictionMain.Builder setOverallResultBytes(ByteString value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).setOverallResultBytes(value);
                return this;
            }

            /**
             * Replaces an existing entry; index must be in 0..count-1.
             */
            public final AutoDisplayProto.DisplayPredictionMain.Builder setOverallTriageCode(int index, String value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).setOverallTriageCode(index, value);
                return this;
            }

            /**
             * index may be 0..count. A null value throws in the message's check after copyOnWrite().
             */
            public final AutoDisplayProto.DisplayPredictionMain.Builder addDisplayPredictionDetail(int index, AutoDisplayProto.DisplayPredictionDetail value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).addDisplayPredictionDetail(index, value);
                return this;
            }

            /**
             * Replaces an existing entry. A null value throws in the message's check after copyOnWrite().
             */
            public final AutoDisplayProto.DisplayPredictionMain.Builder setDisplayPredictionDetail(int index, AutoDisplayProto.DisplayPredictionDetail value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).setDisplayPredictionDetail(index, value);
                return this;
            }

            /**
             * Appends at the end; build() runs after copyOnWrite(), so a null builder throws there.
             */
            public final AutoDisplayProto.DisplayPredictionMain.Builder addDisplayPredictionDetail(AutoDisplayProto.DisplayPredictionDetail.Builder value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).addDisplayPredictionDetail((AutoDisplayProto.DisplayPredictionDetail) value.build());
                return this;
            }

            /**
             * Appends at the end. A null value throws NullPointerException in the message's check.
             */
            public final AutoDisplayProto.DisplayPredictionMain.Builder addDisplayPredictionDetail(AutoDisplayProto.DisplayPredictionDetail value) {
                copyOnWrite();
                ((AutoDisplayProto.DisplayPredictionMain) this.instance).addDisplayPredictionDetail(value);
                return this;
            }
        }
    }

    /**
     * Read access shared by the message and its builder, so callers can read fields from either one.
     * The builder returns its lists as unmodifiable views.
     */
    public interface DisplayPredictionMainOrBuilder extends MessageLiteOrBuilder {
        boolean getApplyDisplayPredictionResult();

        double getConfidenceScore();

        AutoDisplayProto.DisplayPredictionDetail getDisplayPredictionDetail(int i);

        int getDisplayPredictionDetailCount();

        List<AutoDisplayProto.DisplayPredictionDetail> getDisplayPredictionDetailList();

        String getModelPath();

        ByteString getModelPathBytes();

        String getOverallPredictionType(int i);

        ByteString getOverallPredictionTypeBytes(int i);

        int getOverallPredictionTypeCount();

        List<String> getOverallPredictionTypeList();

        String getOverallResult();

        ByteString getOverallResultBytes();

        String getOverallTriageCode(int i);

        ByteString getOverallTriageCodeBytes(int i);

        int getOverallTriageCodeCount();

        List<String> getOverallTriageCodeList();
    }
}
