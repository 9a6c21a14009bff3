package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class SignalMetrics extends GeneratedMessageLite<SignalMetrics, SignalMetrics.Builder> implements MessageLiteOrBuilder {
    public static final SignalMetrics DEFAULT_INSTANCE = new SignalMetrics(0);
    public int b;
    public int c;
    public int d;
    public int e;
    private int f;

    static {
        GeneratedMessageLite.registerDefaultInstance(SignalMetrics.class, DEFAULT_INSTANCE);
    }

    private SignalMetrics() {
    }

    public SignalMetrics(int i) {
    }

    @Override // unnamed.MessageFactory
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003", new Object[]{"f", "b", "c", "d", "e"});
            case 3:
                return new SignalMetrics(0);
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

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SignalMetrics prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SignalMetrics parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (SignalMetrics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SignalMetrics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // The battery health report's four values (fields 1-4), compared with the battery health
    // criteria of the server configuration (HealthCriteria) in the same order.
    /** Field 1: the battery health status; it must be one of the criteria's health statuses. */
    public int getHealthStatus() {
        return b;
    }

    /** Field 2: the health index. */
    public int getHealthIndex() {
        return c;
    }

    /** Field 3: the capacity index. */
    public int getCapacityIndex() {
        return d;
    }

    /** Field 4: the performance index. */
    public int getPerformanceIndex() {
        return e;
    }

    /** Builder of SignalMetrics: each setter copies the shared instance before its first write. */
    public static final class Builder extends GeneratedMessageLite.Builder<SignalMetrics, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
