package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CalibrationState extends GeneratedMessageLite<CalibrationState, CalibrationState.Builder> implements MessageLiteOrBuilder {
    public static final CalibrationState DEFAULT_INSTANCE = new CalibrationState();
    
    public boolean b;
    
    public boolean c;
    
    public boolean d;
    
    public boolean e;
    
    public double f;
    
    public double g;
    
    public Internal.ProtobufList h = emptyProtobufList();
    
    private CalibrationState() {}
    
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] strings = new Object[] { "b", "c", "d", "e", "f", "g", "h" };
                String info = "\u0004\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0007\u0005\u0000\u0006\u0000\u0007\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, strings);
            case 3:
                return new CalibrationState();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
    
    static {
        registerDefaultInstance(CalibrationState.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CalibrationState prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CalibrationState parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (CalibrationState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CalibrationState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // The RES outcome of one image (ImageResultMapper): b the overall pass (no color cast and not
    // blurry), c no color cast, d no IRCF peeling, e not blurry, f the blurry score, g its
    // threshold, h the error types found ("color_cast", "blurry"). The accessors carry the names
    // ImageResultMapper gives these fields.

    public boolean isCalibrated() {
        return b;
    }

    public boolean isStereo() {
        return c;
    }

    public boolean isMuted() {
        return d;
    }

    public boolean isLooping() {
        return e;
    }

    public double getStartTime() {
        return f;
    }

    public double getEndTime() {
        return g;
    }

    public java.util.List<String> getPointsList() {
        return h;
    }

    /** Builder of CalibrationState: each setter copies the shared instance before its first write. */
    public static final class Builder extends GeneratedMessageLite.Builder<CalibrationState, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setIsCalibrated(boolean value) {
            copyOnWrite();
            instance.b = value;
            return this;
        }

        public Builder setIsStereo(boolean value) {
            copyOnWrite();
            instance.c = value;
            return this;
        }

        public Builder setIsMuted(boolean value) {
            copyOnWrite();
            instance.d = value;
            return this;
        }

        public Builder setIsLooping(boolean value) {
            copyOnWrite();
            instance.e = value;
            return this;
        }

        public Builder setStartTime(double value) {
            copyOnWrite();
            instance.f = value;
            return this;
        }

        public Builder setEndTime(double value) {
            copyOnWrite();
            instance.g = value;
            return this;
        }

        /** Appends to the error types. */
        public Builder addAllPoints(Iterable<String> values) {
            copyOnWrite();
            // points is swapped for gha.mutableCopy before appending unless c() reports true, so
            // the default instance's list is never appended to.
            if (!instance.h.isModifiable()) {
                instance.h = GeneratedMessageLite.mutableCopy(instance.h);
            }
            com.google.protobuf.AbstractMessageLite.addAll(values, instance.h);
            return this;
        }
    }
}
