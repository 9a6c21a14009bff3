package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BdlUtilInfoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BdlUtilInfoMessage DEFAULT_INSTANCE;
    public int b;
    public String c = "";
    public String d = "";
    public boolean e;

    static {
        BdlUtilInfoMessage bdlUtilInfoMessage = new BdlUtilInfoMessage();
        DEFAULT_INSTANCE = bdlUtilInfoMessage;
        GeneratedMessageLite.registerDefaultInstance(BdlUtilInfoMessage.class, bdlUtilInfoMessage);
    }

    private BdlUtilInfoMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke protoMethod, Object obj, Object obj2) {
        switch (protoMethod.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u1208\u0001\u0003\u1007\u0002", new Object[]{"b", "c", "d", "e"});
            case 3:
                return new BdlUtilInfoMessage();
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
}
