package com.google.android.apps.diagnosticstool.checker.gps;

import com.google.protobuf.MessageLiteOrBuilder;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import unnamed.AccessMarker;

/** Holds the nested classes of GpsProto. */
public final class GpsProto {
    private GpsProto() {}

    public final static class GnssStatusLog extends GeneratedMessageLite<GpsProto.GnssStatusLog, GpsProto.GnssStatusLog.Builder> implements GpsProto.GnssStatusLogOrBuilder {
        public static final int AVERAGE_BASEBAND_CN0_FIELD_NUMBER = 3;
        public static final int AVERAGE_CN0_FIELD_NUMBER = 6;
        public static final int MAX_BASEBAND_CN0_FIELD_NUMBER = 5;
        public static final int MAX_CN0_FIELD_NUMBER = 8;
        public static final int MIN_BASEBAND_CN0_FIELD_NUMBER = 4;
        public static final int MIN_CN0_FIELD_NUMBER = 7;
        public static final int SATELLITE_COUNT_FIELD_NUMBER = 1;
        public static final int USED_IN_FIX_SATELLITE_COUNT_FIELD_NUMBER = 2;
        static final GpsProto.GnssStatusLog DEFAULT_INSTANCE = new GpsProto.GnssStatusLog();
        private double averageBasebandCn0_;
        private double averageCn0_;
        private double maxBasebandCn0_;
        private double maxCn0_;
        private double minBasebandCn0_;
        private double minCn0_;
        private int satelliteCount_;
        private int usedInFixSatelliteCount_;

        static {
            GeneratedMessageLite.registerDefaultInstance(GpsProto.GnssStatusLog.class, DEFAULT_INSTANCE);
        }

        private GnssStatusLog() {
        }

        final void clearAverageBasebandCn0() {
            this.averageBasebandCn0_ = 0.0;
        }

        final void clearAverageCn0() {
            this.averageCn0_ = 0.0;
        }

        final void clearMaxBasebandCn0() {
            this.maxBasebandCn0_ = 0.0;
        }

        final void clearMaxCn0() {
            this.maxCn0_ = 0.0;
        }

        final void clearMinBasebandCn0() {
            this.minBasebandCn0_ = 0.0;
        }

        final void clearMinCn0() {
            this.minCn0_ = 0.0;
        }

        final void clearSatelliteCount() {
            this.satelliteCount_ = 0;
        }

        final void clearUsedInFixSatelliteCount() {
            this.usedInFixSatelliteCount_ = 0;
        }

        public static GpsProto.GnssStatusLog getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static GpsProto.GnssStatusLog.Builder newBuilder() {
            return (GpsProto.GnssStatusLog.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static GpsProto.GnssStatusLog.Builder newBuilder(GpsProto.GnssStatusLog prototype) {
            return (GpsProto.GnssStatusLog.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GpsProto.GnssStatusLog parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (GpsProto.GnssStatusLog) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GpsProto.GnssStatusLog parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (GpsProto.GnssStatusLog) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static GpsProto.GnssStatusLog parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return (GpsProto.GnssStatusLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static GpsProto.GnssStatusLog parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (GpsProto.GnssStatusLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static GpsProto.GnssStatusLog parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (GpsProto.GnssStatusLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GpsProto.GnssStatusLog parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (GpsProto.GnssStatusLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
        }

        public static GpsProto.GnssStatusLog parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (GpsProto.GnssStatusLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GpsProto.GnssStatusLog parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (GpsProto.GnssStatusLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static GpsProto.GnssStatusLog parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (GpsProto.GnssStatusLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static GpsProto.GnssStatusLog parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (GpsProto.GnssStatusLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static GpsProto.GnssStatusLog parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GpsProto.GnssStatusLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GpsProto.GnssStatusLog parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (GpsProto.GnssStatusLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static Parser<GpsProto.GnssStatusLog> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        final void setAverageBasebandCn0(double value) {
            this.averageBasebandCn0_ = value;
        }

        final void setAverageCn0(double value) {
            this.averageCn0_ = value;
        }

        final void setMaxBasebandCn0(double value) {
            this.maxBasebandCn0_ = value;
        }

        final void setMaxCn0(double value) {
            this.maxCn0_ = value;
        }

        final void setMinBasebandCn0(double value) {
            this.minBasebandCn0_ = value;
        }

        final void setMinCn0(double value) {
            this.minCn0_ = value;
        }

        final void setSatelliteCount(int value) {
            this.satelliteCount_ = value;
        }

        final void setUsedInFixSatelliteCount(int value) {
            this.usedInFixSatelliteCount_ = value;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object secondArgument) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0000\u0004\u0000\u0005\u0000\u0006\u0000\u0007\u0000\b\u0000", new Object[]{"satelliteCount_", "usedInFixSatelliteCount_", "averageBasebandCn0_", "minBasebandCn0_", "maxBasebandCn0_", "averageCn0_", "minCn0_", "maxCn0_"});
                case 3:
                    return new GpsProto.GnssStatusLog();
                case 4:
                    return new GpsProto.GnssStatusLog.Builder(null);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    return new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                default:
                    return null;
            }
        }

        @Override
        public final double getAverageBasebandCn0() {
            return this.averageBasebandCn0_;
        }

        @Override
        public final double getAverageCn0() {
            return this.averageCn0_;
        }

        @Override
        public final double getMaxBasebandCn0() {
            return this.maxBasebandCn0_;
        }

        @Override
        public final double getMaxCn0() {
            return this.maxCn0_;
        }

        @Override
        public final double getMinBasebandCn0() {
            return this.minBasebandCn0_;
        }

        @Override
        public final double getMinCn0() {
            return this.minCn0_;
        }

        @Override
        public final int getSatelliteCount() {
            return this.satelliteCount_;
        }

        @Override
        public final int getUsedInFixSatelliteCount() {
            return this.usedInFixSatelliteCount_;
        }


        /**
         * Mutable view over one GnssStatusLog held in this.instance. Every field is a plain scalar with no
         * presence bit, so a cleared field and a never-set field read the same.
         */
        public final static class Builder extends GeneratedMessageLite.Builder<GpsProto.GnssStatusLog, GpsProto.GnssStatusLog.Builder> implements GpsProto.GnssStatusLogOrBuilder {
            private Builder() {
                // Starts from the shared default instance; the copyOnWrite in each mutator copies it
                // before the first write, so the default itself is never altered.
                super(GpsProto.GnssStatusLog.DEFAULT_INSTANCE);
            }

            /**
             * Resets to 0.0, which getters cannot tell apart from a value that was never set.
             */
            public final GpsProto.GnssStatusLog.Builder clearAverageBasebandCn0() {
                // Must come before the write: once build() has handed out the instance, this copies it so
                // the built message stays unchanged.
                copyOnWrite();
                ((GpsProto.GnssStatusLog) this.instance).clearAverageBasebandCn0();
                return this;
            }

            public final GpsProto.GnssStatusLog.Builder clearAverageCn0() {
                copyOnWrite();
                ((GpsProto.GnssStatusLog) this.instance).clearAverageCn0();
                return this;
            }

            public final GpsProto.GnssStatusLog.Builder clearMaxBasebandCn0() {
                copyOnWrite();
                ((GpsProto.GnssStatusLog) this.instance).clearMaxBasebandCn0();
                return this;
            }

            public final GpsProto.GnssStatusLog.Builder clearMaxCn0() {
                copyOnWrite();
                ((GpsProto.GnssStatusLog) this.instance).clearMaxCn0();
                return this;
            }

            public final GpsProto.GnssStatusLog.Builder clearMinBasebandCn0() {
                copyOnWrite();
                ((GpsProto.GnssStatusLog) this.instance).clearMinBasebandCn0();
                return this;
            }

            public final GpsProto.GnssStatusLog.Builder clearMinCn0() {
                copyOnWrite();
                ((GpsProto.GnssStatusLog) this.instance).clearMinCn0();
                return this;
            }

            public final GpsProto.GnssStatusLog.Builder clearSatelliteCount() {
                copyOnWrite();
                ((GpsProto.GnssStatusLog) this.instance).clearSatelliteCount();
                return this;
            }

            public final GpsProto.GnssStatusLog.Builder clearUsedInFixSatelliteCount() {
                copyOnWrite();
                ((GpsProto.GnssStatusLog) this.instance).clearUsedInFixSatelliteCount();
                return this;
            }

            @Override
            public final double getAverageBasebandCn0() {
                // Reads the live instance without copying, so later setter calls change what the next read
                // returns.
                return ((GpsProto.GnssStatusLog) this.instance).getAverageBasebandCn0();
            }

            @Override
            public final double getAverageCn0() {
                return ((GpsProto.GnssStatusLog) this.instance).getAverageCn0();
            }

            @Override
            public final double getMaxBasebandCn0() {
                return ((GpsProto.GnssStatusLog) this.instance).getMaxBasebandCn0();
            }

            @Override
            public final double getMaxCn0() {
                return ((GpsProto.GnssStatusLog) this.instance).getMaxCn0();
            }

            @Override
            public final double getMinBasebandCn0() {
                return ((GpsProto.GnssStatusLog) this.instance).getMinBasebandCn0();
            }

            @Override
            public final double getMinCn0() {
                return ((GpsProto.GnssStatusLog) this.instance).getMinCn0();
            }

            @Override
            public final int getSatelliteCount() {
                return ((GpsProto.GnssStatusLog) this.instance).getSatelliteCount();
            }

            @Override
            public final int getUsedInFixSatelliteCount() {
                return ((GpsProto.GnssStatusLog) this.instance).getUsedInFixSatelliteCount();
            }

            public final GpsProto.GnssStatusLog.Builder setAverageBasebandCn0(double value) {
                copyOnWrite();
                ((GpsProto.GnssStatusLog) this.instance).setAverageBasebandCn0(value);
                return this;
            }

            public final GpsProto.GnssStatusLog.Builder setAverageCn0(double value) {
                copyOnWrite();
                ((GpsProto.GnssStatusLog) this.instance).setAverageCn0(value);
                return this;
            }

            public final GpsProto.GnssStatusLog.Builder setMaxBasebandCn0(double value) {
                copyOnWrite();
                ((GpsProto.GnssStatusLog) this.instance).setMaxBasebandCn0(value);
                return this;
            }

            public final GpsProto.GnssStatusLog.Builder setMaxCn0(double value) {
                copyOnWrite();
                ((GpsProto.GnssStatusLog) this.instance).setMaxCn0(value);
                return this;
            }

            public final GpsProto.GnssStatusLog.Builder setMinBasebandCn0(double value) {
                copyOnWrite();
                ((GpsProto.GnssStatusLog) this.instance).setMinBasebandCn0(value);
                return this;
            }

            public final GpsProto.GnssStatusLog.Builder setMinCn0(double value) {
                copyOnWrite();
                ((GpsProto.GnssStatusLog) this.instance).setMinCn0(value);
                return this;
            }

            public final GpsProto.GnssStatusLog.Builder setSatelliteCount(int value) {
                copyOnWrite();
                ((GpsProto.GnssStatusLog) this.instance).setSatelliteCount(value);
                return this;
            }

            /**
             * Any int is accepted, negatives included; nothing checks it against the satellite count.
             */
            public final GpsProto.GnssStatusLog.Builder setUsedInFixSatelliteCount(int value) {
                copyOnWrite();
                ((GpsProto.GnssStatusLog) this.instance).setUsedInFixSatelliteCount(value);
                return this;
            }

            // Lets the message class reach the private constructor.
            public Builder(AccessMarker marker) {
                // The marker is never read; dynamicMethod passes null here.
                this();
            }
        }
    }

    /**
     * Implemented by both the message and its builder, so readers accept either.
     */
    public interface GnssStatusLogOrBuilder extends MessageLiteOrBuilder {
        double getAverageBasebandCn0();

        double getAverageCn0();

        double getMaxBasebandCn0();

        double getMaxCn0();

        double getMinBasebandCn0();

        double getMinCn0();

        int getSatelliteCount();

        int getUsedInFixSatelliteCount();
    }

    public final static class GpsLog extends GeneratedMessageLite<GpsProto.GpsLog, GpsProto.GpsLog.Builder> implements GpsProto.GpsLogOrBuilder {
        public static final int COMMENT_FIELD_NUMBER = 6;
        public static final int GNSS_STATUS_LOG_FIELD_NUMBER = 3;
        public static final int LOCATION_LOG_FIELD_NUMBER = 2;
        public static final int RESULT_FIELD_NUMBER = 1;
        public static final int TIME_OUT_FIELD_NUMBER = 4;
        public static final int USER_REPLY_FIELD_NUMBER = 5;
        static final GpsProto.GpsLog DEFAULT_INSTANCE = new GpsProto.GpsLog();
        private int bitField0_;
        private GpsProto.GnssStatusLog gnssStatusLog_;
        private GpsProto.LocationLog locationLog_;
        private boolean timeOut_;
        private String result_ = "";
        private String userReply_ = "";
        private String comment_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(GpsProto.GpsLog.class, DEFAULT_INSTANCE);
        }

        private GpsLog() {
        }

        final void clearComment() {
            this.comment_ = getDefaultInstance().getComment();
        }

        final void clearGnssStatusLog() {
            this.gnssStatusLog_ = null;
            this.bitField0_ &= -3;
        }

        final void clearLocationLog() {
            this.locationLog_ = null;
            this.bitField0_ &= -2;
        }

        final void clearResult() {
            this.result_ = getDefaultInstance().getResult();
        }

        final void clearTimeOut() {
            this.timeOut_ = false;
        }

        final void clearUserReply() {
            this.userReply_ = getDefaultInstance().getUserReply();
        }

        public static GpsProto.GpsLog getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        final void mergeGnssStatusLog(GpsProto.GnssStatusLog value) {
            value.getClass();
            GpsProto.GnssStatusLog current = this.gnssStatusLog_;
            if (current != null && current != GpsProto.GnssStatusLog.getDefaultInstance()) {
                value = (GpsProto.GnssStatusLog) ((GpsProto.GnssStatusLog.Builder) GpsProto.GnssStatusLog.newBuilder(current).mergeFrom(value)).buildPartial();
            }
            this.gnssStatusLog_ = value;
            this.bitField0_ |= 2;
        }

        final void mergeLocationLog(GpsProto.LocationLog value) {
            value.getClass();
            GpsProto.LocationLog current = this.locationLog_;
            if (current != null && current != GpsProto.LocationLog.getDefaultInstance()) {
                value = (GpsProto.LocationLog) ((GpsProto.LocationLog.Builder) GpsProto.LocationLog.newBuilder(current).mergeFrom(value)).buildPartial();
            }
            this.locationLog_ = value;
            this.bitField0_ |= 1;
        }

        public static GpsProto.GpsLog.Builder newBuilder() {
            return (GpsProto.GpsLog.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static GpsProto.GpsLog parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return (GpsProto.GpsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static GpsProto.GpsLog parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (GpsProto.GpsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static Parser<GpsProto.GpsLog> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        final void setComment(String value) {
            value.getClass();
            this.comment_ = value;
        }

        final void setCommentBytes(ByteString bytes) {
            GeneratedMessageLite.checkByteStringIsUtf8(bytes);
            this.comment_ = bytes.toStringUtf8();
        }

        final void setGnssStatusLog(GpsProto.GnssStatusLog value) {
            value.getClass();
            this.gnssStatusLog_ = value;
            this.bitField0_ |= 2;
        }

        final void setLocationLog(GpsProto.LocationLog value) {
            value.getClass();
            this.locationLog_ = value;
            this.bitField0_ |= 1;
        }

        final void setResult(String value) {
            value.getClass();
            this.result_ = value;
        }

        final void setResultBytes(ByteString bytes) {
            GeneratedMessageLite.checkByteStringIsUtf8(bytes);
            this.result_ = bytes.toStringUtf8();
        }

        final void setTimeOut(boolean value) {
            this.timeOut_ = value;
        }

        final void setUserReply(String value) {
            value.getClass();
            this.userReply_ = value;
        }

        final void setUserReplyBytes(ByteString bytes) {
            GeneratedMessageLite.checkByteStringIsUtf8(bytes);
            this.userReply_ = bytes.toStringUtf8();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object secondArgument) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000\u0003\u1009\u0001\u0004\u0007\u0005\u0208\u0006\u0208", new Object[]{"bitField0_", "result_", "locationLog_", "gnssStatusLog_", "timeOut_", "userReply_", "comment_"});
                case 3:
                    return new GpsProto.GpsLog();
                case 4:
                    return new GpsProto.GpsLog.Builder(null);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    return new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                default:
                    return null;
            }
        }

        @Override
        public final String getComment() {
            return this.comment_;
        }

        @Override
        public final ByteString getCommentBytes() {
            return ByteString.copyFromUtf8(this.comment_);
        }

        @Override
        public final GpsProto.GnssStatusLog getGnssStatusLog() {
            GpsProto.GnssStatusLog current = this.gnssStatusLog_;
            return current == null ? GpsProto.GnssStatusLog.getDefaultInstance() : current;
        }

        @Override
        public final GpsProto.LocationLog getLocationLog() {
            GpsProto.LocationLog current = this.locationLog_;
            return current == null ? GpsProto.LocationLog.getDefaultInstance() : current;
        }

        @Override
        public final String getResult() {
            return this.result_;
        }

        @Override
        public final ByteString getResultBytes() {
            return ByteString.copyFromUtf8(this.result_);
        }

        @Override
        public final boolean getTimeOut() {
            return this.timeOut_;
        }

        @Override
        public final String getUserReply() {
            return this.userReply_;
        }

        @Override
        public final ByteString getUserReplyBytes() {
            return ByteString.copyFromUtf8(this.userReply_);
        }

        @Override
        public final boolean hasGnssStatusLog() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public final boolean hasLocationLog() {
            return (this.bitField0_ & 1) != 0;
        }

        public static GpsProto.GpsLog.Builder newBuilder(GpsProto.GpsLog prototype) {
            return (GpsProto.GpsLog.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GpsProto.GpsLog parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (GpsProto.GpsLog) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GpsProto.GpsLog parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (GpsProto.GpsLog) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static GpsProto.GpsLog parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (GpsProto.GpsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GpsProto.GpsLog parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (GpsProto.GpsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
        }

        public static GpsProto.GpsLog parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (GpsProto.GpsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GpsProto.GpsLog parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (GpsProto.GpsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static GpsProto.GpsLog parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (GpsProto.GpsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static GpsProto.GpsLog parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (GpsProto.GpsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static GpsProto.GpsLog parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GpsProto.GpsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GpsProto.GpsLog parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (GpsProto.GpsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }


        /**
         * Builder for GpsLog. Only the two nested logs track presence, through a bit field; the three
         * strings and timeOut do not.
         */
        public final static class Builder extends GeneratedMessageLite.Builder<GpsProto.GpsLog, GpsProto.GpsLog.Builder> implements GpsProto.GpsLogOrBuilder {
            private Builder() {
                super(GpsProto.GpsLog.DEFAULT_INSTANCE);
            }

            public final GpsProto.GpsLog.Builder clearComment() {
                copyOnWrite();
                ((GpsProto.GpsLog) this.instance).clearComment();
                return this;
            }

            /**
             * Also drops the presence bit, so hasGnssStatusLog turns false and the getter returns the
             * default instance rather than null.
             */
            public final GpsProto.GpsLog.Builder clearGnssStatusLog() {
                copyOnWrite();
                ((GpsProto.GpsLog) this.instance).clearGnssStatusLog();
                return this;
            }

            public final GpsProto.GpsLog.Builder clearLocationLog() {
                copyOnWrite();
                ((GpsProto.GpsLog) this.instance).clearLocationLog();
                return this;
            }

            /**
             * Restores the default instance's value; result has no separate unset state.
             */
            public final GpsProto.GpsLog.Builder clearResult() {
                copyOnWrite();
                ((GpsProto.GpsLog) this.instance).clearResult();
                return this;
            }

            public final GpsProto.GpsLog.Builder clearTimeOut() {
                copyOnWrite();
                ((GpsProto.GpsLog) this.instance).clearTimeOut();
                return this;
            }

            public final GpsProto.GpsLog.Builder clearUserReply() {
                copyOnWrite();
                ((GpsProto.GpsLog) this.instance).clearUserReply();
                return this;
            }

            @Override
            public final String getComment() {
                return ((GpsProto.GpsLog) this.instance).getComment();
            }

            /**
             * Encodes a new ByteString from the stored string on every call.
             */
            @Override
            public final ByteString getCommentBytes() {
                return ((GpsProto.GpsLog) this.instance).getCommentBytes();
            }

            /**
             * Never null: an unset log comes back as the default instance, so use hasGnssStatusLog to tell
             * an empty log from a missing one.
             */
            @Override
            public final GpsProto.GnssStatusLog getGnssStatusLog() {
                return ((GpsProto.GpsLog) this.instance).getGnssStatusLog();
            }

            @Override
            public final GpsProto.LocationLog getLocationLog() {
                return ((GpsProto.GpsLog) this.instance).getLocationLog();
            }

            @Override
            public final String getResult() {
                return ((GpsProto.GpsLog) this.instance).getResult();
            }

            @Override
            public final ByteString getResultBytes() {
                return ((GpsProto.GpsLog) this.instance).getResultBytes();
            }

            @Override
            public final boolean getTimeOut() {
                return ((GpsProto.GpsLog) this.instance).getTimeOut();
            }

            @Override
            public final String getUserReply() {
                return ((GpsProto.GpsLog) this.instance).getUserReply();
            }

            @Override
            public final ByteString getUserReplyBytes() {
                return ((GpsProto.GpsLog) this.instance).getUserReplyBytes();
            }

            @Override
            public final boolean hasGnssStatusLog() {
                return ((GpsProto.GpsLog) this.instance).hasGnssStatusLog();
            }

            @Override
            public final boolean hasLocationLog() {
                return ((GpsProto.GpsLog) this.instance).hasLocationLog();
            }

            /**
             * value must be non-null. If a non-default log is already set, the fields of value are merged
             * over it; otherwise value is stored as given. Either way the log is marked present.
             */
            public final GpsProto.GpsLog.Builder mergeGnssStatusLog(GpsProto.GnssStatusLog value) {
                copyOnWrite();
                ((GpsProto.GpsLog) this.instance).mergeGnssStatusLog(value);
                return this;
            }

            public final GpsProto.GpsLog.Builder mergeLocationLog(GpsProto.LocationLog value) {
                copyOnWrite();
                ((GpsProto.GpsLog) this.instance).mergeLocationLog(value);
                return this;
            }

            /**
             * A null value throws NullPointerException before anything is stored.
             */
            public final GpsProto.GpsLog.Builder setComment(String value) {
                copyOnWrite();
                ((GpsProto.GpsLog) this.instance).setComment(value);
                return this;
            }

            /**
             * Bytes that are not valid UTF-8 are rejected before the field changes.
             */
            public final GpsProto.GpsLog.Builder setCommentBytes(ByteString bytes) {
                copyOnWrite();
                ((GpsProto.GpsLog) this.instance).setCommentBytes(bytes);
                return this;
            }

            /**
             * Builds the passed builder now; later changes to that builder do not reach this log.
             */
            public final GpsProto.GpsLog.Builder setGnssStatusLog(GpsProto.GnssStatusLog.Builder builderForValue) {
                copyOnWrite();
                ((GpsProto.GpsLog) this.instance).setGnssStatusLog((GpsProto.GnssStatusLog) builderForValue.build());
                return this;
            }

            public final GpsProto.GpsLog.Builder setGnssStatusLog(GpsProto.GnssStatusLog value) {
                copyOnWrite();
                ((GpsProto.GpsLog) this.instance).setGnssStatusLog(value);
                return this;
            }

            public final GpsProto.GpsLog.Builder setLocationLog(GpsProto.LocationLog.Builder builderForValue) {
                copyOnWrite();
                ((GpsProto.GpsLog) this.instance).setLocationLog((GpsProto.LocationLog) builderForValue.build());
                return this;
            }

            public final GpsProto.GpsLog.Builder setLocationLog(GpsProto.LocationLog value) {
                copyOnWrite();
                ((GpsProto.GpsLog) this.instance).setLocationLog(value);
                return this;
            }

            public final GpsProto.GpsLog.Builder setResult(String value) {
                copyOnWrite();
                ((GpsProto.GpsLog) this.instance).setResult(value);
                return this;
            }

            public final GpsProto.GpsLog.Builder setResultBytes(ByteString bytes) {
                copyOnWrite();
                ((GpsProto.GpsLog) this.instance).setResultBytes(bytes);
                return this;
            }

            /**
             * No presence bit: false cannot be told apart from unset.
             */
            public final GpsProto.GpsLog.Builder setTimeOut(boolean value) {
                copyOnWrite();
                ((GpsProto.GpsLog) this.instance).setTimeOut(value);
                return this;
            }

            public final GpsProto.GpsLog.Builder setUserReply(String value) {
                copyOnWrite();
                ((GpsProto.GpsLog) this.instance).setUserReply(value);
                return this;
            }

            public final GpsProto.GpsLog.Builder setUserReplyBytes(ByteString bytes) {
                copyOnWrite();
                ((GpsProto.GpsLog) this.instance).setUserReplyBytes(bytes);
                return this;
            }

            // Lets the message class reach the private constructor.
            public Builder(AccessMarker marker) {
                // The marker is never read; dynamicMethod passes null here.
                this();
            }
        }
    }

    /**
     * Message getters never return null; hasGnssStatusLog and hasLocationLog report whether each was
     * set.
     */
    public interface GpsLogOrBuilder extends MessageLiteOrBuilder {
        String getComment();

        ByteString getCommentBytes();

        GpsProto.GnssStatusLog getGnssStatusLog();

        GpsProto.LocationLog getLocationLog();

        String getResult();

        ByteString getResultBytes();

        boolean getTimeOut();

        String getUserReply();

        ByteString getUserReplyBytes();

        boolean hasGnssStatusLog();

        boolean hasLocationLog();
    }

    public final static class LocationLog extends GeneratedMessageLite<GpsProto.LocationLog, GpsProto.LocationLog.Builder> implements GpsProto.LocationLogOrBuilder {
        public static final int BEARING_ACCURACY_DEGREES_FIELD_NUMBER = 3;
        public static final int HORIZONTAL_ACCURACY_METERS_FIELD_NUMBER = 1;
        public static final int SPEED_ACCURACY_METERS_PER_SECOND_FIELD_NUMBER = 4;
        public static final int SPEED_FIELD_NUMBER = 5;
        public static final int VERTICAL_ACCURACY_METERS_FIELD_NUMBER = 2;
        static final GpsProto.LocationLog DEFAULT_INSTANCE = new GpsProto.LocationLog();
        private float bearingAccuracyDegrees_;
        private float horizontalAccuracyMeters_;
        private float speedAccuracyMetersPerSecond_;
        private float speed_;
        private float verticalAccuracyMeters_;

        static {
            GeneratedMessageLite.registerDefaultInstance(GpsProto.LocationLog.class, DEFAULT_INSTANCE);
        }

        private LocationLog() {
        }

        final void clearBearingAccuracyDegrees() {
            this.bearingAccuracyDegrees_ = 0.0F;
        }

        final void clearHorizontalAccuracyMeters() {
            this.horizontalAccuracyMeters_ = 0.0F;
        }

        final void clearSpeed() {
            this.speed_ = 0.0F;
        }

        final void clearSpeedAccuracyMetersPerSecond() {
            this.speedAccuracyMetersPerSecond_ = 0.0F;
        }

        final void clearVerticalAccuracyMeters() {
            this.verticalAccuracyMeters_ = 0.0F;
        }

        public static GpsProto.LocationLog getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static GpsProto.LocationLog.Builder newBuilder() {
            return (GpsProto.LocationLog.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static GpsProto.LocationLog.Builder newBuilder(GpsProto.LocationLog prototype) {
            return (GpsProto.LocationLog.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GpsProto.LocationLog parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (GpsProto.LocationLog) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GpsProto.LocationLog parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (GpsProto.LocationLog) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static GpsProto.LocationLog parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return (GpsProto.LocationLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static GpsProto.LocationLog parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (GpsProto.LocationLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static GpsProto.LocationLog parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (GpsProto.LocationLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GpsProto.LocationLog parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (GpsProto.LocationLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
        }

        public static GpsProto.LocationLog parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (GpsProto.LocationLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GpsProto.LocationLog parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (GpsProto.LocationLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static GpsProto.LocationLog parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (GpsProto.LocationLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static GpsProto.LocationLog parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (GpsProto.LocationLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static GpsProto.LocationLog parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GpsProto.LocationLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GpsProto.LocationLog parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (GpsProto.LocationLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static Parser<GpsProto.LocationLog> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        final void setBearingAccuracyDegrees(float value) {
            this.bearingAccuracyDegrees_ = value;
        }

        final void setHorizontalAccuracyMeters(float value) {
            this.horizontalAccuracyMeters_ = value;
        }

        final void setSpeed(float value) {
            this.speed_ = value;
        }

        final void setSpeedAccuracyMetersPerSecond(float value) {
            this.speedAccuracyMetersPerSecond_ = value;
        }

        final void setVerticalAccuracyMeters(float value) {
            this.verticalAccuracyMeters_ = value;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object secondArgument) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0001\u0002\u0001\u0003\u0001\u0004\u0001\u0005\u0001", new Object[]{"horizontalAccuracyMeters_", "verticalAccuracyMeters_", "bearingAccuracyDegrees_", "speedAccuracyMetersPerSecond_", "speed_"});
                case 3:
                    return new GpsProto.LocationLog();
                case 4:
                    return new GpsProto.LocationLog.Builder(null);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    return new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                default:
                    return null;
            }
        }

        @Override
        public final float getBearingAccuracyDegrees() {
            return this.bearingAccuracyDegrees_;
        }

        @Override
        public final float getHorizontalAccuracyMeters() {
            return this.horizontalAccuracyMeters_;
        }

        @Override
        public final float getSpeed() {
            return this.speed_;
        }

        @Override
        public final float getSpeedAccuracyMetersPerSecond() {
            return this.speedAccuracyMetersPerSecond_;
        }

        @Override
        public final float getVerticalAccuracyMeters() {
            return this.verticalAccuracyMeters_;
        }


        /**
         * Builder for LocationLog. All five fields are floats without presence bits, so 0.0F means both
         * cleared and never set.
         */
        public final static class Builder extends GeneratedMessageLite.Builder<GpsProto.LocationLog, GpsProto.LocationLog.Builder> implements GpsProto.LocationLogOrBuilder {
            private Builder() {
                // Starts from the shared default instance; copyOnWrite copies it before any write.
                super(GpsProto.LocationLog.DEFAULT_INSTANCE);
            }

            public final GpsProto.LocationLog.Builder clearBearingAccuracyDegrees() {
                // Keeps a message already returned by build() from changing under whoever holds it.
                copyOnWrite();
                ((GpsProto.LocationLog) this.instance).clearBearingAccuracyDegrees();
                return this;
            }

            public final GpsProto.LocationLog.Builder clearHorizontalAccuracyMeters() {
                copyOnWrite();
                ((GpsProto.LocationLog) this.instance).clearHorizontalAccuracyMeters();
                return this;
            }

            public final GpsProto.LocationLog.Builder clearSpeed() {
                copyOnWrite();
                ((GpsProto.LocationLog) this.instance).clearSpeed();
                return this;
            }

            public final GpsProto.LocationLog.Builder clearSpeedAccuracyMetersPerSecond() {
                copyOnWrite();
                ((GpsProto.LocationLog) this.instance).clearSpeedAccuracyMetersPerSecond();
                return this;
            }

            public final GpsProto.LocationLog.Builder clearVerticalAccuracyMeters() {
                copyOnWrite();
                ((GpsProto.LocationLog) this.instance).clearVerticalAccuracyMeters();
                return this;
            }

            @Override
            public final float getBearingAccuracyDegrees() {
                return ((GpsProto.LocationLog) this.instance).getBearingAccuracyDegrees();
            }

            @Override
            public final float getHorizontalAccuracyMeters() {
                return ((GpsProto.LocationLog) this.instance).getHorizontalAccuracyMeters();
            }

            @Override
            public final float getSpeed() {
                return ((GpsProto.LocationLog) this.instance).getSpeed();
            }

            @Override
            public final float getSpeedAccuracyMetersPerSecond() {
                return ((GpsProto.LocationLog) this.instance).getSpeedAccuracyMetersPerSecond();
            }

            @Override
            public final float getVerticalAccuracyMeters() {
                return ((GpsProto.LocationLog) this.instance).getVerticalAccuracyMeters();
            }

            /**
             * Stores the value as given with no range check, so negative or NaN values pass through.
             */
            public final GpsProto.LocationLog.Builder setBearingAccuracyDegrees(float value) {
                copyOnWrite();
                ((GpsProto.LocationLog) this.instance).setBearingAccuracyDegrees(value);
                return this;
            }

            public final GpsProto.LocationLog.Builder setHorizontalAccuracyMeters(float value) {
                copyOnWrite();
                ((GpsProto.LocationLog) this.instance).setHorizontalAccuracyMeters(value);
                return this;
            }

            public final GpsProto.LocationLog.Builder setSpeed(float value) {
                copyOnWrite();
                ((GpsProto.LocationLog) this.instance).setSpeed(value);
                return this;
            }

            public final GpsProto.LocationLog.Builder setSpeedAccuracyMetersPerSecond(float value) {
                copyOnWrite();
                ((GpsProto.LocationLog) this.instance).setSpeedAccuracyMetersPerSecond(value);
                return this;
            }

            public final GpsProto.LocationLog.Builder setVerticalAccuracyMeters(float value) {
                copyOnWrite();
                ((GpsProto.LocationLog) this.instance).setVerticalAccuracyMeters(value);
                return this;
            }

            // Lets the message class reach the private constructor.
            public Builder(AccessMarker marker) {
                // The marker is never read; dynamicMethod passes null here.
                this();
            }
        }
    }

    /**
     * Shared read interface of LocationLog and its builder.
     */
    public interface LocationLogOrBuilder extends MessageLiteOrBuilder {
        float getBearingAccuracyDegrees();

        float getHorizontalAccuracyMeters();

        float getSpeed();

        float getSpeedAccuracyMetersPerSecond();

        float getVerticalAccuracyMeters();
    }
}
