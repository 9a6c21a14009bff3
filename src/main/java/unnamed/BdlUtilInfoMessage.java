package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BdlUtilInfoMessage extends GeneratedMessageLite<BdlUtilInfoMessage, BdlUtilInfoMessage.Builder> implements MessageLiteOrBuilder {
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
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u1208\u0001\u0003\u1007\u0002", new Object[]{"b", "c", "d", "e"});
            case 3:
                return new BdlUtilInfoMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BdlUtilInfoMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BdlUtilInfoMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (BdlUtilInfoMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BdlUtilInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getCurrentVersion() {
        return c;
    }

    public boolean hasCurrentVersion() {
        return (b & 1) != 0;
    }

    public String getOtaVersion() {
        return d;
    }

    public boolean hasOtaVersion() {
        return (b & 2) != 0;
    }

    public boolean getIsSupported() {
        return e;
    }

    public boolean hasIsSupported() {
        return (b & 4) != 0;
    }

    /** Builder of BdlUtilInfoMessage: each setter copies the shared instance before its first write. */
    public static final class Builder extends GeneratedMessageLite.Builder<BdlUtilInfoMessage, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setCurrentVersion(String value) {
            value.getClass();
            copyOnWrite();
            ((BdlUtilInfoMessage) instance).b |= 1;
            ((BdlUtilInfoMessage) instance).c = value;
            return this;
        }

        public Builder setOtaVersion(String value) {
            value.getClass();
            copyOnWrite();
            ((BdlUtilInfoMessage) instance).b |= 2;
            ((BdlUtilInfoMessage) instance).d = value;
            return this;
        }

        public Builder setIsSupported(boolean value) {
            copyOnWrite();
            ((BdlUtilInfoMessage) instance).b |= 4;
            ((BdlUtilInfoMessage) instance).e = value;
            return this;
        }
    }
}
