package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BooleanPair extends GeneratedMessageLite<BooleanPair, BooleanPair.Builder> implements MessageLiteOrBuilder {
    public static final BooleanPair DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public boolean b;
    public boolean c;

    static {
        BooleanPair booleanPair = new BooleanPair();
        DEFAULT_INSTANCE = booleanPair;
        GeneratedMessageLite.registerDefaultInstance(BooleanPair.class, booleanPair);
    }

    private BooleanPair() {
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
                        synchronized (BooleanPair.class) {
                            parser = PARSER;
                            if (parser == null) {
                                GeneratedMessageLite.DefaultInstanceBasedParser newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = newParser;
                                return newParser;
                            }
                        }
                    }
                    return parser;
                }
                throw null;
            }
            return new BooleanPair();
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0007\u0002\u0007", new Object[]{"b", "c"});
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BooleanPair prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BooleanPair parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (BooleanPair) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BooleanPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean getFirst() {
        return b;
    }

    public boolean getSecond() {
        return c;
    }

    /** Builder of BooleanPair: each setter copies the shared instance before its first write. */
    public static final class Builder extends GeneratedMessageLite.Builder<BooleanPair, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setFirst(boolean value) {
            copyOnWrite();
            ((BooleanPair) instance).b = value;
            return this;
        }

        public Builder setSecond(boolean value) {
            copyOnWrite();
            ((BooleanPair) instance).c = value;
            return this;
        }
    }
}
