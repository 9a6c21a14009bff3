package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ObjectRefPair extends GeneratedMessageLite<ObjectRefPair, ObjectRefPair.Builder> implements MessageLiteOrBuilder {
    public static final ObjectRefPair DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public MapFieldLite b;
    public MapFieldLite c;

    static {
        ObjectRefPair objectRefPair = new ObjectRefPair();
        DEFAULT_INSTANCE = objectRefPair;
        GeneratedMessageLite.registerDefaultInstance(ObjectRefPair.class, objectRefPair);
    }

    private ObjectRefPair() {
        MapFieldLite emptyMap = MapFieldLite.emptyMapField();
        this.b = emptyMap;
        this.c = emptyMap;
    }

    @Override // unnamed.etf
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        int ordinal = method.ordinal();
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    return new Builder();
                }
                if (ordinal == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 6) {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ObjectRefPair.class) {
                            parser = PARSER;
                            if (parser == null) {
                                Parser newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = newParser;
                                return newParser;
                            }
                        }
                    }
                    return parser;
                }
                throw null;
            }
            return new ObjectRefPair();
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\0\u0001\u0002\u0002\u0002\0\0\u00012\u00022", new Object[]{"b", StringMapDefaults.DEFAULT_ENTRY, "c", StringMapDefaultsAlt.DEFAULT_ENTRY});
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ObjectRefPair prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ObjectRefPair parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ObjectRefPair) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ObjectRefPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public java.util.Map<String, String> getFirstMapMap() {
        return java.util.Collections.unmodifiableMap(b);
    }

    public java.util.Map<String, String> getSecondMapMap() {
        return java.util.Collections.unmodifiableMap(c);
    }

    /** Builder of ObjectRefPair: each setter copies the shared instance before its first write. */
    public static final class Builder extends GeneratedMessageLite.Builder<ObjectRefPair, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder putFirstMap(String key, String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            ObjectRefPair message = (ObjectRefPair) instance;
            if (!message.b.isMutable()) {
                message.b = message.b.mutableCopy();
            }
            message.b.put(key, value);
            return this;
        }

        public Builder putSecondMap(String key, String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            ObjectRefPair message = (ObjectRefPair) instance;
            if (!message.c.isMutable()) {
                message.c = message.c.mutableCopy();
            }
            message.c.put(key, value);
            return this;
        }
    }
}
