package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ApiStatusMessage extends GeneratedMessageLite<ApiStatusMessage, ApiStatusMessage.Builder> implements MessageLiteOrBuilder {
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
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1208\u0001", new Object[]{"b", "c", "d"});
            case 3:
                return new ApiStatusMessage();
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

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ApiStatusMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ApiStatusMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ApiStatusMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApiStatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getStatus() {
        return c;
    }

    public boolean hasStatus() {
        return (b & 1) != 0;
    }

    public String getSource() {
        return d;
    }

    public boolean hasSource() {
        return (b & 2) != 0;
    }

    /** Builder of ApiStatusMessage: each setter copies the shared instance before its first write. */
    public static final class Builder extends GeneratedMessageLite.Builder<ApiStatusMessage, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setStatus(int value) {
            copyOnWrite();
            ((ApiStatusMessage) instance).b |= 1;
            ((ApiStatusMessage) instance).c = value;
            return this;
        }

        public Builder setSource(String value) {
            value.getClass();
            copyOnWrite();
            ((ApiStatusMessage) instance).b |= 2;
            ((ApiStatusMessage) instance).d = value;
            return this;
        }
    }
}
