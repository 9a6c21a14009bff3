package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class StatusFlags extends GeneratedMessageLite<StatusFlags, StatusFlags.Builder> implements MessageLiteOrBuilder {
    public static final StatusFlags DEFAULT_INSTANCE = new StatusFlags(0);
    
    public boolean b;
    
    public boolean c;
    
    public boolean d;
    
    private StatusFlags() {}
    
    public StatusFlags(int i) {}
    
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] strings = new Object[] { "b", "c", "d" };
                String info = "\u0004\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, strings);
            case 3:
                return new StatusFlags(0);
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
        registerDefaultInstance(StatusFlags.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(StatusFlags prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static StatusFlags parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (StatusFlags) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StatusFlags getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Builder of StatusFlags: each setter copies the shared instance before its first write. */
    public static final class Builder extends GeneratedMessageLite.Builder<StatusFlags, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
