package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NamedItemList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NamedItemList DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal.ProtobufList b = emptyProtobufList();
    public String c = "";

    static {
        NamedItemList namedItemList = new NamedItemList();
        DEFAULT_INSTANCE = namedItemList;
        GeneratedMessageLite.registerDefaultInstance(NamedItemList.class, namedItemList);
    }

    private NamedItemList() {
    }

    public final void ensureMutableList() {
        Internal.ProtobufList list = this.b;
        if (!list.isModifiable()) {
            this.b = GeneratedMessageLite.mutableCopy(list);
        }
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
                        synchronized (NamedItemList.class) {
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
            return new NamedItemList();
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u0208", new Object[]{"b", FloatSeriesMessage.class, "c"});
    }
}
