package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagList DEFAULT_INSTANCE = new FlagList();
    
    public boolean b;
    
    public ProtobufList c = emptyProtobufList();
    
    private FlagList() {}
    
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 2:
                Object[] strings = new Object[] { "b", "c" };
                String info = "\u0004\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0007\u0002\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, strings);
            case 3:
                return new FlagList();
            case 4:
                return new Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
    
    static {
        registerDefaultInstance(FlagList.class, DEFAULT_INSTANCE);
    }
}
