package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BdlChargingPolicyMessage extends GeneratedMessageLite<BdlChargingPolicyMessage, BdlChargingPolicyMessage.Builder> implements MessageLiteOrBuilder {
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
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1001\u0001", new Object[]{"b", "c", "d"});
            case 3:
                return new BdlChargingPolicyMessage(0);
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

    public BdlChargingPolicyMessage(int i) {
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BdlChargingPolicyMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BdlChargingPolicyMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (BdlChargingPolicyMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BdlChargingPolicyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getCurrentProfileTypeValue() {
        return c;
    }

    public boolean hasCurrentProfileTypeValue() {
        return (b & 1) != 0;
    }

    public float getMaxChargingWatt() {
        return d;
    }

    public boolean hasMaxChargingWatt() {
        return (b & 2) != 0;
    }

    /** Builder of BdlChargingPolicyMessage: each setter copies the shared instance before its first write. */
    public static final class Builder extends GeneratedMessageLite.Builder<BdlChargingPolicyMessage, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setCurrentProfileTypeValue(int value) {
            copyOnWrite();
            ((BdlChargingPolicyMessage) instance).b |= 1;
            ((BdlChargingPolicyMessage) instance).c = value;
            return this;
        }

        public Builder setMaxChargingWatt(float value) {
            copyOnWrite();
            ((BdlChargingPolicyMessage) instance).b |= 2;
            ((BdlChargingPolicyMessage) instance).d = value;
            return this;
        }
    }
}
