package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ApiStatusMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ApiStatusMessage DEFAULT_INSTANCE = new ApiStatusMessage();
    public int b;
    public int c;
    public String d = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ApiStatusMessage.class, DEFAULT_INSTANCE);
    }

    private ApiStatusMessage() {
    }

    @Override // unnamed.MessageFactory
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1208\u0001", new Object[]{"b", "c", "d"});
            case 3:
                return new ApiStatusMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
