package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class SignalReport extends GeneratedMessageLite<SignalReport, SignalReport.Builder> implements MessageLiteOrBuilder {
    public static final SignalReport DEFAULT_INSTANCE = new SignalReport();
    
    public boolean b;
    
    public int e;
    
    public ProtobufList c = emptyProtobufList();
    
    public ProtobufList d = emptyProtobufList();
    
    public ProtobufList f = emptyProtobufList();
    
    private SignalReport() {}
    
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] strings = new Object[] { "b", "c", "d", "e", "f" };
                String info = "\u0004\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0003\u0000\u0001\u0007\u0002\u021a\u0003\u021a\u0004\u0004\u0005\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, strings);
            case 3:
                return new SignalReport();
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
        registerDefaultInstance(SignalReport.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SignalReport prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SignalReport parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (SignalReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SignalReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Builder of SignalReport: each setter copies the shared instance before its first write. */
    public static final class Builder extends GeneratedMessageLite.Builder<SignalReport, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
