package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.FloatList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FloatSeriesMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FloatSeriesMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int b;
    public String c = "";
    public FloatList d = emptyFloatList();

    static {
        FloatSeriesMessage floatSeriesMessage = new FloatSeriesMessage();
        DEFAULT_INSTANCE = floatSeriesMessage;
        GeneratedMessageLite.registerDefaultInstance(FloatSeriesMessage.class, floatSeriesMessage);
    }

    private FloatSeriesMessage() {
    }

    public final void ensureMutableFloatList() {
        FloatList list = this.d;
        if (!list.isModifiable()) {
            this.d = GeneratedMessageLite.mutableCopy(list);
        }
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
                    return new GeneratedMessageLite.Builder<>(DEFAULT_INSTANCE);
                }
                if (ordinal == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 6) {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (FloatSeriesMessage.class) {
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
            return new FloatSeriesMessage();
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\f\u0002\u0208\u0003$", new Object[]{"b", "c", "d"});
    }
}
