package unnamed;

public final class BdlChargingPolicyMessage extends MessageFactory implements ProtoMessageOrBuilder {
    public static final BdlChargingPolicyMessage DEFAULT_INSTANCE;
    public int b;
    public int c;
    public float d;

    static {
        BdlChargingPolicyMessage bdlChargingPolicyMessage = new BdlChargingPolicyMessage(0);
        DEFAULT_INSTANCE = bdlChargingPolicyMessage;
        MessageFactory.registerDefaultInstance(BdlChargingPolicyMessage.class, bdlChargingPolicyMessage);
    }

    private BdlChargingPolicyMessage() {
    }

    @Override
    protected final Object dynamicMethod(ProtoMethod protoMethod, Object obj, Object obj2) {
        switch (protoMethod.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1001\u0001", new Object[]{"b", "c", "d"});
            case 3:
                return new BdlChargingPolicyMessage(0);
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return MessageFactory.getParserForClass(BdlChargingPolicyMessage.class);
            default:
                return null;
        }
    }

    public BdlChargingPolicyMessage(int i) {
    }
}
