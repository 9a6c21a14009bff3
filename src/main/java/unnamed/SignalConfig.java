package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class SignalConfig extends GeneratedMessageLite<SignalConfig, SignalConfig.Builder> implements MessageLiteOrBuilder {
    public static final SignalConfig DEFAULT_INSTANCE = new SignalConfig(0);
    public int b;
    public SignalMetrics c;

    static {
        GeneratedMessageLite.registerDefaultInstance(SignalConfig.class, DEFAULT_INSTANCE);
    }

    private SignalConfig() {
    }

    public SignalConfig(int i) {
    }

    @Override // unnamed.MessageFactory
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1009\u0001", new Object[]{"b", "c"});
            case 3:
                return new SignalConfig(0);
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

    public static Builder newBuilder(SignalConfig prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SignalConfig parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (SignalConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SignalConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public SignalMetrics getDetails() {
        return c;
    }

    public boolean hasDetails() {
        return (b & 2) != 0;
    }

    /** Builder of SignalConfig: each setter copies the shared instance before its first write. */
    public static final class Builder extends GeneratedMessageLite.Builder<SignalConfig, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setDetails(SignalMetrics value) {
            value.getClass();
            copyOnWrite();
            ((SignalConfig) instance).b |= 2;
            ((SignalConfig) instance).c = value;
            return this;
        }
    }
}
