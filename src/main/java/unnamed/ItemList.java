package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemList extends GeneratedMessageLite<ItemList, ItemList.Builder> implements MessageLiteOrBuilder {
    public static final ItemList DEFAULT_INSTANCE = new ItemList();
    
    public String c = "";
    
    public ProtobufList b = emptyProtobufList();
    
    private ItemList() {}
    
    public final void ensureEntriesIsMutable() {
        ProtobufList current = b;
        if (!current.isModifiable()) {
            b = GeneratedMessageLite.mutableCopy(current);
        }
    }
    
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] strings = new Object[] { "b", FloatSeries.class, "c" };
                String info = "\u0004\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, strings);
            case 3:
                return new ItemList();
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
    
    static {
        registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ItemList prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ItemList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ItemList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public java.util.List<FloatSeries> getEntriesList() {
        return b;
    }

    public int getEntriesCount() {
        return b.size();
    }

    public String getLabel() {
        return c;
    }

    /** Builder of ItemList: each setter copies the shared instance before its first write. */
    public static final class Builder extends GeneratedMessageLite.Builder<ItemList, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addEntries(FloatSeries value) {
            value.getClass();
            mutableEntries().add(value);
            return this;
        }

        public Builder addAllEntries(Iterable<? extends FloatSeries> values) {
            addAll(values, mutableEntries());
            return this;
        }

        private com.google.protobuf.Internal.ProtobufList mutableEntries() {
            copyOnWrite();
            ItemList message = (ItemList) instance;
            if (!message.b.isModifiable()) {
                message.b = GeneratedMessageLite.mutableCopy(message.b);
            }
            return message.b;
        }

        public Builder setLabel(String value) {
            value.getClass();
            copyOnWrite();
            ((ItemList) instance).c = value;
            return this;
        }
    }
}
