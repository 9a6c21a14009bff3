package com.google.android.apps.diagnosticstool.chambertest;

import java.util.List;
import com.google.protobuf.MessageLiteOrBuilder;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.DoubleList;
import java.util.Collections;
import unnamed.AudioSignalUtils;

/** Holds the nested classes of AutoVibratorProto. */
public final class AutoVibratorProto {
    private AutoVibratorProto() {}

    public final static class VibrationData extends GeneratedMessageLite<AutoVibratorProto.VibrationData, AutoVibratorProto.VibrationData.Builder> implements AutoVibratorProto.VibrationDataOrBuilder {
        public static final int DURATION_MS_FIELD_NUMBER = 1;
        static final AutoVibratorProto.VibrationData DEFAULT_INSTANCE = new AutoVibratorProto.VibrationData();
        private static volatile Parser<AutoVibratorProto.VibrationData> PARSER = null;
        public static final int RAW_DATA_FIELD_NUMBER = 2;
        private long durationMs_;
        private int rawDataMemoizedSerializedSize = -1;
        private DoubleList rawData_ = emptyDoubleList();

        static {
            GeneratedMessageLite.registerDefaultInstance(AutoVibratorProto.VibrationData.class, DEFAULT_INSTANCE);
        }

        private VibrationData() {
        }

        final void addAllRawData(Iterable<? extends Double> values) {
            ensureRawDataIsMutable();
            AbstractMessageLite.addAll(values, this.rawData_);
        }

        final void addRawData(double value) {
            ensureRawDataIsMutable();
            this.rawData_.addDouble(value);
        }

        final void clearDurationMs() {
            this.durationMs_ = 0;
        }

        final void clearRawData() {
            this.rawData_ = emptyDoubleList();
        }

        private void ensureRawDataIsMutable() {
            DoubleList tmp = this.rawData_;
            if (!tmp.isModifiable()) {
                this.rawData_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static AutoVibratorProto.VibrationData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AutoVibratorProto.VibrationData.Builder newBuilder() {
            return (AutoVibratorProto.VibrationData.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static AutoVibratorProto.VibrationData parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibrationData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AutoVibratorProto.VibrationData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibrationData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<AutoVibratorProto.VibrationData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        final void setDurationMs(long value) {
            this.durationMs_ = value;
        }

        final void setRawData(int index, double value) {
            ensureRawDataIsMutable();
            this.rawData_.setDouble(index, value);
        }

        // Dispatches on the ordinal of the requested operation.
        @Override
        protected final Object dynamicMethod(MethodToInvoke fieldAudioUtil, Object other, Object other2) {
            switch (fieldAudioUtil.ordinal()) {
                case 1:
                    return null;
                case 3:
                    return new AutoVibratorProto.VibrationData();
                case 4:
                    return new AutoVibratorProto.VibrationData.Builder(null);
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0002\u0002#", new Object[]{"durationMs_", "rawData_"});
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<AutoVibratorProto.VibrationData> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (AutoVibratorProto.VibrationData.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        public long getDurationMs() {
            return this.durationMs_;
        }

        @Override
        public double getRawData(int index) {
            return this.rawData_.getDouble(index);
        }

        @Override
        public int getRawDataCount() {
            return this.rawData_.size();
        }

        @Override
        public List<Double> getRawDataList() {
            return this.rawData_;
        }

        public static AutoVibratorProto.VibrationData.Builder newBuilder(AutoVibratorProto.VibrationData prototype) {
            return (AutoVibratorProto.VibrationData.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AutoVibratorProto.VibrationData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibrationData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AutoVibratorProto.VibrationData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibrationData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AutoVibratorProto.VibrationData parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibrationData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AutoVibratorProto.VibrationData parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibrationData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AutoVibratorProto.VibrationData parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibrationData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AutoVibratorProto.VibrationData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibrationData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AutoVibratorProto.VibrationData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibrationData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AutoVibratorProto.VibrationData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibrationData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AutoVibratorProto.VibrationData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibrationData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AutoVibratorProto.VibrationData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibrationData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }


        /**
         * Mutable front for VibrationData. Every mutator calls copyOnWrite() before changing this.instance
         * and returns this for chaining.
         */
        public final static class Builder extends GeneratedMessageLite.Builder<AutoVibratorProto.VibrationData, AutoVibratorProto.VibrationData.Builder> implements AutoVibratorProto.VibrationDataOrBuilder {
            private Builder() {
                super(AutoVibratorProto.VibrationData.DEFAULT_INSTANCE);
            }

            /**
             * The argument is never read, and the message's dynamicMethod passes null here.
             */
            public Builder(AudioSignalUtils audioSignalUtils) {
                this();
            }

            public AutoVibratorProto.VibrationData.Builder addAllRawData(Iterable<? extends Double> values) {
                copyOnWrite();
                ((AutoVibratorProto.VibrationData) this.instance).addAllRawData(values);
                return this;
            }

            public AutoVibratorProto.VibrationData.Builder addRawData(double value) {
                copyOnWrite();
                ((AutoVibratorProto.VibrationData) this.instance).addRawData(value);
                return this;
            }

            public AutoVibratorProto.VibrationData.Builder clearDurationMs() {
                copyOnWrite();
                ((AutoVibratorProto.VibrationData) this.instance).clearDurationMs();
                return this;
            }

            /**
             * Installs a fresh empty list rather than emptying the current one, so a list fetched earlier
             * keeps its elements.
             */
            public AutoVibratorProto.VibrationData.Builder clearRawData() {
                copyOnWrite();
                ((AutoVibratorProto.VibrationData) this.instance).clearRawData();
                return this;
            }

            @Override
            public long getDurationMs() {
                return ((AutoVibratorProto.VibrationData) this.instance).getDurationMs();
            }

            @Override
            public double getRawData(int index) {
                return ((AutoVibratorProto.VibrationData) this.instance).getRawData(index);
            }

            @Override
            public int getRawDataCount() {
                return ((AutoVibratorProto.VibrationData) this.instance).getRawDataCount();
            }

            @Override
            public List<Double> getRawDataList() {
                // Wrapped read-only so callers cannot change the pending list without copyOnWrite()
                // running first.
                return Collections.unmodifiableList(((AutoVibratorProto.VibrationData) this.instance).getRawDataList());
            }

            public AutoVibratorProto.VibrationData.Builder setDurationMs(long value) {
                copyOnWrite();
                ((AutoVibratorProto.VibrationData) this.instance).setDurationMs(value);
                return this;
            }

            /**
             * Takes an index into the existing list. Use addRawData to grow the list.
             */
            public AutoVibratorProto.VibrationData.Builder setRawData(int index, double value) {
                copyOnWrite();
                ((AutoVibratorProto.VibrationData) this.instance).setRawData(index, value);
                return this;
            }
        }
    }

    /**
     * Implemented by both the message and its builder, so readers can take either.
     */
    public interface VibrationDataOrBuilder extends MessageLiteOrBuilder {
        long getDurationMs();

        double getRawData(int i);

        int getRawDataCount();

        List<Double> getRawDataList();
    }

    public final static class VibratorConfig extends GeneratedMessageLite<AutoVibratorProto.VibratorConfig, AutoVibratorProto.VibratorConfig.Builder> implements AutoVibratorProto.VibratorConfigOrBuilder {
        public static final int DELAY_DURATION_MS_FIELD_NUMBER = 1;
        static final AutoVibratorProto.VibratorConfig DEFAULT_INSTANCE = new AutoVibratorProto.VibratorConfig();
        public static final int MAIN_FREQUENCY_FIELD_NUMBER = 3;
        public static final int MAIN_FREQUENCY_TOLERANCE_PERCENT_FIELD_NUMBER = 4;
        private static volatile Parser<AutoVibratorProto.VibratorConfig> PARSER = null;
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
            GeneratedMessageLite.registerDefaultInstance(AutoVibratorProto.VibratorConfig.class, DEFAULT_INSTANCE);
        }

        private VibratorConfig() {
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

        public static AutoVibratorProto.VibratorConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AutoVibratorProto.VibratorConfig.Builder newBuilder() {
            return (AutoVibratorProto.VibratorConfig.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static AutoVibratorProto.VibratorConfig parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibratorConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AutoVibratorProto.VibratorConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibratorConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<AutoVibratorProto.VibratorConfig> parser() {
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
        protected final Object dynamicMethod(MethodToInvoke fieldAudioUtil, Object other, Object other2) {
            switch (fieldAudioUtil.ordinal()) {
                case 1:
                    return null;
                case 3:
                    return new AutoVibratorProto.VibratorConfig();
                case 4:
                    return new AutoVibratorProto.VibratorConfig.Builder(null);
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0001\u0004\u0001\u0005\u0001\u0006\u0001", new Object[]{"delayDurationMs_", "vibrationDurationMs_", "mainFrequency_", "mainFrequencyTolerancePercent_", "rmsMinimum_", "rmsMeanTolerancePercent_"});
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<AutoVibratorProto.VibratorConfig> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (AutoVibratorProto.VibratorConfig.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

        public static AutoVibratorProto.VibratorConfig.Builder newBuilder(AutoVibratorProto.VibratorConfig prototype) {
            return (AutoVibratorProto.VibratorConfig.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AutoVibratorProto.VibratorConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibratorConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AutoVibratorProto.VibratorConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibratorConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AutoVibratorProto.VibratorConfig parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibratorConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AutoVibratorProto.VibratorConfig parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibratorConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AutoVibratorProto.VibratorConfig parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibratorConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AutoVibratorProto.VibratorConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibratorConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AutoVibratorProto.VibratorConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibratorConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AutoVibratorProto.VibratorConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibratorConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AutoVibratorProto.VibratorConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibratorConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AutoVibratorProto.VibratorConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibratorConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }


        /**
         * Mutable front for VibratorConfig. Each setter and clearer calls copyOnWrite() before touching
         * this.instance, then returns this.
         */
        public final static class Builder extends GeneratedMessageLite.Builder<AutoVibratorProto.VibratorConfig, AutoVibratorProto.VibratorConfig.Builder> implements AutoVibratorProto.VibratorConfigOrBuilder {
            private Builder() {
                super(AutoVibratorProto.VibratorConfig.DEFAULT_INSTANCE);
            }

            /**
             * The argument is never read, and the message's dynamicMethod passes null here.
             */
            public Builder(AudioSignalUtils audioSignalUtils) {
                this();
            }

            /**
             * Clearing stores 0, the same state setDelayDurationMs(0) leaves, so a cleared value and an
             * explicit zero cannot be told apart here.
             */
            public AutoVibratorProto.VibratorConfig.Builder clearDelayDurationMs() {
                copyOnWrite();
                ((AutoVibratorProto.VibratorConfig) this.instance).clearDelayDurationMs();
                return this;
            }

            public AutoVibratorProto.VibratorConfig.Builder clearMainFrequency() {
                copyOnWrite();
                ((AutoVibratorProto.VibratorConfig) this.instance).clearMainFrequency();
                return this;
            }

            public AutoVibratorProto.VibratorConfig.Builder clearMainFrequencyTolerancePercent() {
                copyOnWrite();
                ((AutoVibratorProto.VibratorConfig) this.instance).clearMainFrequencyTolerancePercent();
                return this;
            }

            public AutoVibratorProto.VibratorConfig.Builder clearRmsMeanTolerancePercent() {
                copyOnWrite();
                ((AutoVibratorProto.VibratorConfig) this.instance).clearRmsMeanTolerancePercent();
                return this;
            }

            public AutoVibratorProto.VibratorConfig.Builder clearRmsMinimum() {
                copyOnWrite();
                ((AutoVibratorProto.VibratorConfig) this.instance).clearRmsMinimum();
                return this;
            }

            public AutoVibratorProto.VibratorConfig.Builder clearVibrationDurationMs() {
                copyOnWrite();
                ((AutoVibratorProto.VibratorConfig) this.instance).clearVibrationDurationMs();
                return this;
            }

            @Override
            public int getDelayDurationMs() {
                return ((AutoVibratorProto.VibratorConfig) this.instance).getDelayDurationMs();
            }

            /**
             * Returns float here, while VibratorResult.getMainFrequency returns double, so comparing the
             * two widens this value.
             */
            @Override
            public float getMainFrequency() {
                return ((AutoVibratorProto.VibratorConfig) this.instance).getMainFrequency();
            }

            @Override
            public float getMainFrequencyTolerancePercent() {
                return ((AutoVibratorProto.VibratorConfig) this.instance).getMainFrequencyTolerancePercent();
            }

            @Override
            public float getRmsMeanTolerancePercent() {
                return ((AutoVibratorProto.VibratorConfig) this.instance).getRmsMeanTolerancePercent();
            }

            @Override
            public float getRmsMinimum() {
                return ((AutoVibratorProto.VibratorConfig) this.instance).getRmsMinimum();
            }

            @Override
            public int getVibrationDurationMs() {
                return ((AutoVibratorProto.VibratorConfig) this.instance).getVibrationDurationMs();
            }

            /**
             * Durations are int milliseconds, so the largest value is 2147483647 ms, about 24.8 days.
             * VibrationData uses long instead.
             */
            public AutoVibratorProto.VibratorConfig.Builder setDelayDurationMs(int value) {
                copyOnWrite();
                ((AutoVibratorProto.VibratorConfig) this.instance).setDelayDurationMs(value);
                return this;
            }

            public AutoVibratorProto.VibratorConfig.Builder setMainFrequency(float value) {
                copyOnWrite();
                ((AutoVibratorProto.VibratorConfig) this.instance).setMainFrequency(value);
                return this;
            }

            /**
             * The percent is stored as given, with no range or sign check.
             */
            public AutoVibratorProto.VibratorConfig.Builder setMainFrequencyTolerancePercent(float value) {
                copyOnWrite();
                ((AutoVibratorProto.VibratorConfig) this.instance).setMainFrequencyTolerancePercent(value);
                return this;
            }

            public AutoVibratorProto.VibratorConfig.Builder setRmsMeanTolerancePercent(float value) {
                copyOnWrite();
                ((AutoVibratorProto.VibratorConfig) this.instance).setRmsMeanTolerancePercent(value);
                return this;
            }

            public AutoVibratorProto.VibratorConfig.Builder setRmsMinimum(float value) {
                copyOnWrite();
                ((AutoVibratorProto.VibratorConfig) this.instance).setRmsMinimum(value);
                return this;
            }

            public AutoVibratorProto.VibratorConfig.Builder setVibrationDurationMs(int value) {
                copyOnWrite();
                ((AutoVibratorProto.VibratorConfig) this.instance).setVibrationDurationMs(value);
                return this;
            }
        }
    }

    /**
     * Shared by VibratorConfig and its builder for reading the six settings.
     */
    public interface VibratorConfigOrBuilder extends MessageLiteOrBuilder {
        int getDelayDurationMs();

        float getMainFrequency();

        float getMainFrequencyTolerancePercent();

        float getRmsMeanTolerancePercent();

        float getRmsMinimum();

        int getVibrationDurationMs();
    }

    public final static class VibratorResult extends GeneratedMessageLite<AutoVibratorProto.VibratorResult, AutoVibratorProto.VibratorResult.Builder> implements AutoVibratorProto.VibratorResultOrBuilder {
        public static final int FREQUENCY_DOMAIN_HZ_FIELD_NUMBER = 9;
        public static final int FREQUENCY_DOMAIN_PEAK_FIELD_NUMBER = 8;
        static final AutoVibratorProto.VibratorResult DEFAULT_INSTANCE = new AutoVibratorProto.VibratorResult();
        public static final int IDLE_RMS_MEAN_FIELD_NUMBER = 10;
        public static final int MAIN_FREQUENCY_FIELD_NUMBER = 5;
        public static final int MAIN_FREQUENCY_RESULT_FIELD_NUMBER = 2;
        private static volatile Parser<AutoVibratorProto.VibratorResult> PARSER = null;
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
        private DoubleList frequencyDomainHz_ = emptyDoubleList();
        private int frequencyDomainHzMemoizedSerializedSize = -1;
        private DoubleList frequencyDomainPeak_ = emptyDoubleList();
        private int frequencyDomainPeakMemoizedSerializedSize = -1;
        private DoubleList rmsErrorPercent_ = emptyDoubleList();
        private int rmsErrorPercentMemoizedSerializedSize = -1;

        static {
            GeneratedMessageLite.registerDefaultInstance(AutoVibratorProto.VibratorResult.class, DEFAULT_INSTANCE);
        }

        private VibratorResult() {
        }

        final void addAllFrequencyDomainHz(Iterable<? extends Double> values) {
            ensureFrequencyDomainHzIsMutable();
            AbstractMessageLite.addAll(values, this.frequencyDomainHz_);
        }

        final void addAllFrequencyDomainPeak(Iterable<? extends Double> values) {
            ensureFrequencyDomainPeakIsMutable();
            AbstractMessageLite.addAll(values, this.frequencyDomainPeak_);
        }

        final void addAllRmsErrorPercent(Iterable<? extends Double> values) {
            ensureRmsErrorPercentIsMutable();
            AbstractMessageLite.addAll(values, this.rmsErrorPercent_);
        }

        final void addFrequencyDomainHz(double value) {
            ensureFrequencyDomainHzIsMutable();
            this.frequencyDomainHz_.addDouble(value);
        }

        final void addFrequencyDomainPeak(double value) {
            ensureFrequencyDomainPeakIsMutable();
            this.frequencyDomainPeak_.addDouble(value);
        }

        final void addRmsErrorPercent(double value) {
            ensureRmsErrorPercentIsMutable();
            this.rmsErrorPercent_.addDouble(value);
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
            DoubleList tmp = this.frequencyDomainHz_;
            if (!tmp.isModifiable()) {
                this.frequencyDomainHz_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void ensureFrequencyDomainPeakIsMutable() {
            DoubleList tmp = this.frequencyDomainPeak_;
            if (!tmp.isModifiable()) {
                this.frequencyDomainPeak_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void ensureRmsErrorPercentIsMutable() {
            DoubleList tmp = this.rmsErrorPercent_;
            if (!tmp.isModifiable()) {
                this.rmsErrorPercent_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static AutoVibratorProto.VibratorResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AutoVibratorProto.VibratorResult.Builder newBuilder() {
            return (AutoVibratorProto.VibratorResult.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static AutoVibratorProto.VibratorResult parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibratorResult) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AutoVibratorProto.VibratorResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibratorResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<AutoVibratorProto.VibratorResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        final void setFrequencyDomainHz(int index, double value) {
            ensureFrequencyDomainHzIsMutable();
            this.frequencyDomainHz_.setDouble(index, value);
        }

        final void setFrequencyDomainPeak(int index, double value) {
            ensureFrequencyDomainPeakIsMutable();
            this.frequencyDomainPeak_.setDouble(index, value);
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
            this.rmsErrorPercent_.setDouble(index, value);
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
        protected final Object dynamicMethod(MethodToInvoke fieldAudioUtil, Object other, Object other2) {
            switch (fieldAudioUtil.ordinal()) {
                case 1:
                    return null;
                case 3:
                    return new AutoVibratorProto.VibratorResult();
                case 4:
                    return new AutoVibratorProto.VibratorResult.Builder(null);
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\f\u0000\u0000\u0001\f\f\u0000\u0003\u0000\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0007\u0005\u0000\u0006\u0000\u0007#\b#\t#\n\u0000\u000b\u0000\f\u0004", new Object[]{"totalResult_", "mainFrequencyResult_", "rmsMinimumResult_", "rmsErrorResult_", "mainFrequency_", "rmsMean_", "rmsErrorPercent_", "frequencyDomainPeak_", "frequencyDomainHz_", "idleRmsMean_", "rmsBias_", "rmsPassedMethod_"});
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<AutoVibratorProto.VibratorResult> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (AutoVibratorProto.VibratorResult.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
            return this.frequencyDomainHz_.getDouble(index);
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
            return this.frequencyDomainPeak_.getDouble(index);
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
            return this.rmsErrorPercent_.getDouble(index);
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

        public static AutoVibratorProto.VibratorResult.Builder newBuilder(AutoVibratorProto.VibratorResult prototype) {
            return (AutoVibratorProto.VibratorResult.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AutoVibratorProto.VibratorResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibratorResult) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AutoVibratorProto.VibratorResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibratorResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AutoVibratorProto.VibratorResult parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibratorResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AutoVibratorProto.VibratorResult parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibratorResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AutoVibratorProto.VibratorResult parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibratorResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AutoVibratorProto.VibratorResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibratorResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AutoVibratorProto.VibratorResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibratorResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AutoVibratorProto.VibratorResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibratorResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AutoVibratorProto.VibratorResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibratorResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AutoVibratorProto.VibratorResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AutoVibratorProto.VibratorResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }


        /**
         * Mutable front for VibratorResult. Every setter, adder and clearer calls copyOnWrite() before
         * touching this.instance and returns this for chaining. Getters read this.instance directly, so
         * they reflect every change made so far.
         */
        public final static class Builder extends GeneratedMessageLite.Builder<AutoVibratorProto.VibratorResult, AutoVibratorProto.VibratorResult.Builder> implements AutoVibratorProto.VibratorResultOrBuilder {
            private Builder() {
                super(AutoVibratorProto.VibratorResult.DEFAULT_INSTANCE);
            }

            /**
             * The argument is never read, and the message's dynamicMethod passes null here.
             */
            public Builder(AudioSignalUtils audioSignalUtils) {
                this();
            }

            public AutoVibratorProto.VibratorResult.Builder addAllFrequencyDomainHz(Iterable<? extends Double> values) {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).addAllFrequencyDomainHz(values);
                return this;
            }

            /**
             * frequencyDomainPeak and frequencyDomainHz are separate lists, and nothing here keeps them
             * the same length. Callers that pair them by index must add to both in step.
             */
            public AutoVibratorProto.VibratorResult.Builder addAllFrequencyDomainPeak(Iterable<? extends Double> values) {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).addAllFrequencyDomainPeak(values);
                return this;
            }

            public AutoVibratorProto.VibratorResult.Builder addAllRmsErrorPercent(Iterable<? extends Double> values) {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).addAllRmsErrorPercent(values);
                return this;
            }

            public AutoVibratorProto.VibratorResult.Builder addFrequencyDomainHz(double value) {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).addFrequencyDomainHz(value);
                return this;
            }

            public AutoVibratorProto.VibratorResult.Builder addFrequencyDomainPeak(double value) {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).addFrequencyDomainPeak(value);
                return this;
            }

            public AutoVibratorProto.VibratorResult.Builder addRmsErrorPercent(double value) {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).addRmsErrorPercent(value);
                return this;
            }

            /**
             * Swaps in a fresh empty list instead of emptying the old one, so a list fetched earlier
             * through the getter still shows the old values.
             */
            public AutoVibratorProto.VibratorResult.Builder clearFrequencyDomainHz() {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).clearFrequencyDomainHz();
                return this;
            }

            public AutoVibratorProto.VibratorResult.Builder clearFrequencyDomainPeak() {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).clearFrequencyDomainPeak();
                return this;
            }

            public AutoVibratorProto.VibratorResult.Builder clearIdleRmsMean() {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).clearIdleRmsMean();
                return this;
            }

            public AutoVibratorProto.VibratorResult.Builder clearMainFrequency() {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).clearMainFrequency();
                return this;
            }

            /**
             * Clearing stores false, the same value setMainFrequencyResult(false) stores.
             */
            public AutoVibratorProto.VibratorResult.Builder clearMainFrequencyResult() {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).clearMainFrequencyResult();
                return this;
            }

            public AutoVibratorProto.VibratorResult.Builder clearRmsBias() {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).clearRmsBias();
                return this;
            }

            public AutoVibratorProto.VibratorResult.Builder clearRmsErrorPercent() {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).clearRmsErrorPercent();
                return this;
            }

            public AutoVibratorProto.VibratorResult.Builder clearRmsErrorResult() {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).clearRmsErrorResult();
                return this;
            }

            public AutoVibratorProto.VibratorResult.Builder clearRmsMean() {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).clearRmsMean();
                return this;
            }

            public AutoVibratorProto.VibratorResult.Builder clearRmsMinimumResult() {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).clearRmsMinimumResult();
                return this;
            }

            public AutoVibratorProto.VibratorResult.Builder clearRmsPassedMethod() {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).clearRmsPassedMethod();
                return this;
            }

            /**
             * totalResult is its own field. Setting or clearing the individual results never changes it,
             * so it must be set separately.
             */
            public AutoVibratorProto.VibratorResult.Builder clearTotalResult() {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).clearTotalResult();
                return this;
            }

            @Override
            public double getFrequencyDomainHz(int index) {
                return ((AutoVibratorProto.VibratorResult) this.instance).getFrequencyDomainHz(index);
            }

            @Override
            public int getFrequencyDomainHzCount() {
                return ((AutoVibratorProto.VibratorResult) this.instance).getFrequencyDomainHzCount();
            }

            @Override
            public List<Double> getFrequencyDomainHzList() {
                // Read-only view over the pending list, so edits must go through the builder and
                // copyOnWrite() runs first.
                return Collections.unmodifiableList(((AutoVibratorProto.VibratorResult) this.instance).getFrequencyDomainHzList());
            }

            @Override
            public double getFrequencyDomainPeak(int index) {
                return ((AutoVibratorProto.VibratorResult) this.instance).getFrequencyDomainPeak(index);
            }

            @Override
            public int getFrequencyDomainPeakCount() {
                return ((AutoVibratorProto.VibratorResult) this.instance).getFrequencyDomainPeakCount();
            }

            @Override
            public List<Double> getFrequencyDomainPeakList() {
                return Collections.unmodifiableList(((AutoVibratorProto.VibratorResult) this.instance).getFrequencyDomainPeakList());
            }

            @Override
            public double getIdleRmsMean() {
                return ((AutoVibratorProto.VibratorResult) this.instance).getIdleRmsMean();
            }

            /**
             * This is double here but float in VibratorConfig. A float threshold widened to double can
             * differ in the low digits from the decimal written; for example, 0.1f widens to
             * 0.10000000149011612.
             */
            @Override
            public double getMainFrequency() {
                return ((AutoVibratorProto.VibratorResult) this.instance).getMainFrequency();
            }

            @Override
            public boolean getMainFrequencyResult() {
                return ((AutoVibratorProto.VibratorResult) this.instance).getMainFrequencyResult();
            }

            @Override
            public double getRmsBias() {
                return ((AutoVibratorProto.VibratorResult) this.instance).getRmsBias();
            }

            @Override
            public double getRmsErrorPercent(int index) {
                return ((AutoVibratorProto.VibratorResult) this.instance).getRmsErrorPercent(index);
            }

            @Override
            public int getRmsErrorPercentCount() {
                return ((AutoVibratorProto.VibratorResult) this.instance).getRmsErrorPercentCount();
            }

            @Override
            public List<Double> getRmsErrorPercentList() {
                return Collections.unmodifiableList(((AutoVibratorProto.VibratorResult) this.instance).getRmsErrorPercentList());
            }

            @Override
            public boolean getRmsErrorResult() {
                return ((AutoVibratorProto.VibratorResult) this.instance).getRmsErrorResult();
            }

            @Override
            public double getRmsMean() {
                return ((AutoVibratorProto.VibratorResult) this.instance).getRmsMean();
            }

            @Override
            public boolean getRmsMinimumResult() {
                return ((AutoVibratorProto.VibratorResult) this.instance).getRmsMinimumResult();
            }

            /**
             * A plain int with no named values defined in this message, so any int is stored as given.
             */
            @Override
            public int getRmsPassedMethod() {
                return ((AutoVibratorProto.VibratorResult) this.instance).getRmsPassedMethod();
            }

            @Override
            public boolean getTotalResult() {
                return ((AutoVibratorProto.VibratorResult) this.instance).getTotalResult();
            }

            /**
             * The index addresses an existing element of the list. Use addFrequencyDomainHz to grow it.
             */
            public AutoVibratorProto.VibratorResult.Builder setFrequencyDomainHz(int index, double value) {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).setFrequencyDomainHz(index, value);
                return this;
            }

            public AutoVibratorProto.VibratorResult.Builder setFrequencyDomainPeak(int index, double value) {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).setFrequencyDomainPeak(index, value);
                return this;
            }

            public AutoVibratorProto.VibratorResult.Builder setIdleRmsMean(double value) {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).setIdleRmsMean(value);
                return this;
            }

            public AutoVibratorProto.VibratorResult.Builder setMainFrequency(double value) {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).setMainFrequency(value);
                return this;
            }

            public AutoVibratorProto.VibratorResult.Builder setMainFrequencyResult(boolean value) {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).setMainFrequencyResult(value);
                return this;
            }

            /**
             * The bias, the idle mean and the mean are independent doubles, and none is derived from the
             * others here.
             */
            public AutoVibratorProto.VibratorResult.Builder setRmsBias(double value) {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).setRmsBias(value);
                return this;
            }

            /**
             * Same index rule as setFrequencyDomainHz. rmsErrorPercent's length is also independent of the
             * two frequency lists.
             */
            public AutoVibratorProto.VibratorResult.Builder setRmsErrorPercent(int index, double value) {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).setRmsErrorPercent(index, value);
                return this;
            }

            public AutoVibratorProto.VibratorResult.Builder setRmsErrorResult(boolean value) {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).setRmsErrorResult(value);
                return this;
            }

            public AutoVibratorProto.VibratorResult.Builder setRmsMean(double value) {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).setRmsMean(value);
                return this;
            }

            public AutoVibratorProto.VibratorResult.Builder setRmsMinimumResult(boolean value) {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).setRmsMinimumResult(value);
                return this;
            }

            /**
             * clearRmsPassedMethod stores 0, so 0 and a cleared value cannot be told apart.
             */
            public AutoVibratorProto.VibratorResult.Builder setRmsPassedMethod(int value) {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).setRmsPassedMethod(value);
                return this;
            }

            public AutoVibratorProto.VibratorResult.Builder setTotalResult(boolean value) {
                copyOnWrite();
                ((AutoVibratorProto.VibratorResult) this.instance).setTotalResult(value);
                return this;
            }
        }
    }

    /**
     * Implemented by the message and its builder. On the builder the list getters return read-only
     * views, and on the message they return the stored list itself.
     */
    public interface VibratorResultOrBuilder extends MessageLiteOrBuilder {
        double getFrequencyDomainHz(int i);

        int getFrequencyDomainHzCount();

        List<Double> getFrequencyDomainHzList();

        double getFrequencyDomainPeak(int i);

        int getFrequencyDomainPeakCount();

        List<Double> getFrequencyDomainPeakList();

        double getIdleRmsMean();

        double getMainFrequency();

        boolean getMainFrequencyResult();

        double getRmsBias();

        double getRmsErrorPercent(int i);

        int getRmsErrorPercentCount();

        List<Double> getRmsErrorPercentList();

        boolean getRmsErrorResult();

        double getRmsMean();

        boolean getRmsMinimumResult();

        int getRmsPassedMethod();

        boolean getTotalResult();
    }
}
