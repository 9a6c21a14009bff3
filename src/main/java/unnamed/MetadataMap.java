package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class MetadataMap extends GeneratedMessageLite<MetadataMap, MetadataMap.Builder> implements MessageLiteOrBuilder {
    public static final MetadataMap DEFAULT_INSTANCE = new MetadataMap();
    
    public MapFieldLite b;
    
    public MapFieldLite c;
    
    private MetadataMap() {
        MapFieldLite empty = MapFieldLite.emptyMapField();
        b = empty;
        c = empty;
    }
    
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] strings = new Object[] { "b", MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.STRING, ""), "c", MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.STRING, "") };
                String info = "\u0004\u0002\u0000\u0000\u0001\u0002\u0002\u0002\u0000\u0000\u00012\u00022";
                return newMessageInfo(DEFAULT_INSTANCE, info, strings);
            case 3:
                return new MetadataMap();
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
        registerDefaultInstance(MetadataMap.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MetadataMap prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MetadataMap parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (MetadataMap) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MetadataMap getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public java.util.Map<String, String> getMetadataMap() {
        return java.util.Collections.unmodifiableMap(b);
    }

    public java.util.Map<String, String> getAttributesMap() {
        return java.util.Collections.unmodifiableMap(c);
    }

    /** Builder of MetadataMap: each setter copies the shared instance before its first write. */
    public static final class Builder extends GeneratedMessageLite.Builder<MetadataMap, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder putMetadata(String key, String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            MetadataMap message = (MetadataMap) instance;
            if (!message.b.isMutable()) {
                message.b = message.b.mutableCopy();
            }
            message.b.put(key, value);
            return this;
        }

        public Builder putAttributes(String key, String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            MetadataMap message = (MetadataMap) instance;
            if (!message.c.isMutable()) {
                message.c = message.c.mutableCopy();
            }
            message.c.put(key, value);
            return this;
        }
    }
}
