package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class Vector3Sample extends GeneratedMessageLite<Vector3Sample, Vector3Sample.Builder> implements MessageLiteOrBuilder {
    public static final Vector3Sample DEFAULT_INSTANCE = new Vector3Sample(0);
    
    public double b;
    
    public double c;
    
    public double d;
    
    private Vector3Sample() {}
    
    public Vector3Sample(int i) {}
    
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] strings = new Object[] { "b", "c", "d" };
                String info = "\u0004\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0000\u0002\u0000\u0003\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, strings);
            case 3:
                return new Vector3Sample(0);
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
    
    static {
        registerDefaultInstance(Vector3Sample.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Vector3Sample prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Vector3Sample parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (Vector3Sample) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Vector3Sample getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public double getBlurryThreshold() {
        return b;
    }

    public double getBlurryThresholdForTeleLens() {
        return c;
    }

    public double getBlurryThresholdToJudgeFail() {
        return d;
    }

    /** Builder of Vector3Sample: each setter copies the shared instance before its first write. */
    public static final class Builder extends GeneratedMessageLite.Builder<Vector3Sample, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setBlurryThreshold(double value) {
            copyOnWrite();
            ((Vector3Sample) instance).b = value;
            return this;
        }

        public Builder setBlurryThresholdForTeleLens(double value) {
            copyOnWrite();
            ((Vector3Sample) instance).c = value;
            return this;
        }

        public Builder setBlurryThresholdToJudgeFail(double value) {
            copyOnWrite();
            ((Vector3Sample) instance).d = value;
            return this;
        }
    }
}
