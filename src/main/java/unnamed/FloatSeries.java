package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.FloatList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FloatSeries extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FloatSeries DEFAULT_INSTANCE = new FloatSeries();
    
    public int b;
    
    public String c = "";
    
    public FloatList d = emptyFloatList();
    
    private FloatSeries() {}
    
    public final void ensureValuesIsMutable() {
        FloatList current = d;
        if (!current.isModifiable()) {
            d = GeneratedMessageLite.mutableCopy(current);
        }
    }
    
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 2:
                Object[] strings = new Object[] { "b", "c", "d" };
                String info = "\u0004\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\f\u0002\u0208\u0003$";
                return newMessageInfo(DEFAULT_INSTANCE, info, strings);
            case 3:
                return new FloatSeries();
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
        registerDefaultInstance(FloatSeries.class, DEFAULT_INSTANCE);
    }
}
