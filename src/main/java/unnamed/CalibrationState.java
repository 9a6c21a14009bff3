package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CalibrationState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CalibrationState DEFAULT_INSTANCE = new CalibrationState();
    
    public boolean b;
    
    public boolean c;
    
    public boolean d;
    
    public boolean e;
    
    public double f;
    
    public double g;
    
    public Internal.ProtobufList h = emptyProtobufList();
    
    private CalibrationState() {}
    
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 2:
                Object[] strings = new Object[] { "b", "c", "d", "e", "f", "g", "h" };
                String info = "\u0004\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0007\u0005\u0000\u0006\u0000\u0007\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, strings);
            case 3:
                return new CalibrationState();
            case 4:
                return new Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
    
    static {
        registerDefaultInstance(CalibrationState.class, DEFAULT_INSTANCE);
    }
}
