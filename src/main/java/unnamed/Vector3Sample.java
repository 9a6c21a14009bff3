package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class Vector3Sample extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Vector3Sample DEFAULT_INSTANCE = new Vector3Sample(0);
    
    public double b;
    
    public double c;
    
    public double d;
    
    private Vector3Sample() {}
    
    public Vector3Sample(int i) {}
    
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 2:
                Object[] strings = new Object[] { "b", "c", "d" };
                String info = "\u0004\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0000\u0002\u0000\u0003\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, strings);
            case 3:
                return new Vector3Sample(0);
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
        registerDefaultInstance(Vector3Sample.class, DEFAULT_INSTANCE);
    }
}
