package unnamed;

public final class ApiStatusMessage extends MessageFactory implements MessageLiteOrBuilder {
    public static final ApiStatusMessage DEFAULT_INSTANCE = new ApiStatusMessage();
    public int b;
    public int c;
    public String d = "";

    static {
        MessageFactory.registerDefaultInstance(ApiStatusMessage.class, DEFAULT_INSTANCE);
    }

    private ApiStatusMessage() {
    }

    @Override // unnamed.MessageFactory
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1208\u0001", new Object[]{"b", "c", "d"});
            case 3:
                return new ApiStatusMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return MessageFactory.getParserForClass(ApiStatusMessage.class);
            default:
                return null;
        }
    }
}
