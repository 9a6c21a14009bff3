package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class SignalConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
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
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1009\u0001", new Object[]{"b", "c"});
            case 3:
                return new SignalConfig(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
