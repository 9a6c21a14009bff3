package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class StatusFlags extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StatusFlags DEFAULT_INSTANCE = new StatusFlags(0);
    
    public boolean b;
    
    public boolean c;
    
    public boolean d;
    
    private StatusFlags() {}
    
    public StatusFlags(int i) {}
    
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 2:
                Object[] strings = new Object[] { "b", "c", "d" };
                String info = "\u0004\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, strings);
            case 3:
                return new StatusFlags(0);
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
    
    static {
        registerDefaultInstance(StatusFlags.class, DEFAULT_INSTANCE);
    }
}
