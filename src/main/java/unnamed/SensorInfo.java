package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class SensorInfo extends GeneratedMessageLite<SensorInfo, SensorInfo.Builder> implements MessageLiteOrBuilder {
    public static final SensorInfo DEFAULT_INSTANCE = new SensorInfo();
    
    public String b = "";
    
    public String c = "";
    
    public int d;
    
    public int e;
    
    public String f = "";
    
    public String g = "";
    
    private SensorInfo() {}
    
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] strings = new Object[] { "b", "c", "d", "e", "f", "g" };
                String info = "\u0004\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0004\u0005\u0208\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, strings);
            case 3:
                return new SensorInfo();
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
        registerDefaultInstance(SensorInfo.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SensorInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SensorInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (SensorInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SensorInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The check's name, field 1 (b). The message has the layout of ActivityInfo2 (check name,
     * activity name, group index, item index, group name, display name); the isolation registry's
     * pending list and the item lists match its entries by this name.
     */
    public String getName() {
        return b;
    }

    /** Builder of SensorInfo: each setter copies the shared instance before its first write. */
    public static final class Builder extends GeneratedMessageLite.Builder<SensorInfo, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
