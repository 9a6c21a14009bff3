package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class SensorDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SensorDetails DEFAULT_INSTANCE = new SensorDetails();
    
    public String b = "";
    
    public String c = "";
    
    public int d;
    
    public int e;
    
    public String f = "";
    
    public String g = "";
    
    private SensorDetails() {}
    
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 2:
                Object[] strings = new Object[] { "b", "c", "d", "e", "f", "g" };
                String info = "\u0004\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0004\u0005\u0208\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, strings);
            case 3:
                return new SensorDetails();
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
        registerDefaultInstance(SensorDetails.class, DEFAULT_INSTANCE);
    }
}
