package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BdlChargingPolicyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BdlChargingPolicyMessage DEFAULT_INSTANCE;
    public int b;
    public int c;
    public float d;

    static {
        BdlChargingPolicyMessage bdlChargingPolicyMessage = new BdlChargingPolicyMessage(0);
        DEFAULT_INSTANCE = bdlChargingPolicyMessage;
        GeneratedMessageLite.registerDefaultInstance(BdlChargingPolicyMessage.class, bdlChargingPolicyMessage);
    }

    private BdlChargingPolicyMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke protoMethod, Object obj, Object obj2) {
        switch (protoMethod.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1001\u0001", new Object[]{"b", "c", "d"});
            case 3:
                return new BdlChargingPolicyMessage(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public BdlChargingPolicyMessage(int i) {
    }
}
