package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

public final class TripleDoubleMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TripleDoubleMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public double b;
    public double c;
    public double d;

    static {
        TripleDoubleMessage tripleDoubleMessage = new TripleDoubleMessage();
        DEFAULT_INSTANCE = tripleDoubleMessage;
        GeneratedMessageLite.registerDefaultInstance(TripleDoubleMessage.class, tripleDoubleMessage);
    }

    private TripleDoubleMessage() {
    }

    @Override // unnamed.etf
    protected final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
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
                        synchronized (TripleDoubleMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = newParser;
                                return newParser;
                            }
                        }
                    }
                    return parser;
                }
                throw null;
            }
            return new TripleDoubleMessage();
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\0\u0002\0\u0003\0", new Object[]{"b", "c", "d"});
    }
}
