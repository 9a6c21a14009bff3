package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ObjectRefPair extends GeneratedMessageLite implements MessageLiteOrBuilder {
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
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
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
}
