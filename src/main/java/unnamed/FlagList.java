package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagList extends GeneratedMessageLite<FlagList, FlagList.Builder> implements MessageLiteOrBuilder {
    public static final FlagList DEFAULT_INSTANCE = new FlagList();
    
    public boolean b;
    
    public ProtobufList c = emptyProtobufList();
    
    private FlagList() {}
    
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] strings = new Object[] { "b", "c" };
                String info = "\u0004\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0007\u0002\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, strings);
            case 3:
                return new FlagList();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
    
    static {
        registerDefaultInstance(FlagList.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FlagList prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static FlagList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (FlagList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FlagList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean getEnabled() {
        return b;
    }

    public java.util.List<String> getValuesList() {
        return c;
    }

    public int getValuesCount() {
        return c.size();
    }

    /** Builder of FlagList: each setter copies the shared instance before its first write. */
    public static final class Builder extends GeneratedMessageLite.Builder<FlagList, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setEnabled(boolean value) {
            copyOnWrite();
            ((FlagList) instance).b = value;
            return this;
        }

        public Builder addValues(String value) {
            value.getClass();
            mutableValues().add(value);
            return this;
        }

        public Builder addAllValues(Iterable<? extends String> values) {
            addAll(values, mutableValues());
            return this;
        }

        private com.google.protobuf.Internal.ProtobufList mutableValues() {
            copyOnWrite();
            FlagList message = (FlagList) instance;
            if (!message.c.isModifiable()) {
                message.c = GeneratedMessageLite.mutableCopy(message.c);
            }
            return message.c;
        }
    }
}
