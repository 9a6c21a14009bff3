package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FlagListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagListMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public boolean b;
    public ProtobufList c = GeneratedMessageLite.emptyProtobufList();

    static {
        FlagListMessage flagListMessage = new FlagListMessage();
        DEFAULT_INSTANCE = flagListMessage;
        GeneratedMessageLite.registerDefaultInstance(FlagListMessage.class, flagListMessage);
    }

    private FlagListMessage() {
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
                        synchronized (FlagListMessage.class) {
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
            return new FlagListMessage();
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u0007\u0002\u021a", new Object[]{"b", "c"});
    }
}
