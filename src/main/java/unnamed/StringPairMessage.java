package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

public final class StringPairMessage extends GeneratedMessageLite<StringPairMessage, StringPairMessage.Builder> implements MessageLiteOrBuilder {
    public static final StringPairMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String b = "";
    public String c = "";

    static {
        StringPairMessage stringPairMessage = new StringPairMessage();
        DEFAULT_INSTANCE = stringPairMessage;
        GeneratedMessageLite.registerDefaultInstance(StringPairMessage.class, stringPairMessage);
    }

    private StringPairMessage() {
    }

    @Override // unnamed.etf
    protected final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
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
                        synchronized (StringPairMessage.class) {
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
            return new StringPairMessage();
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", new Object[]{"b", "c"});
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(StringPairMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static StringPairMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (StringPairMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StringPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Builder of StringPairMessage: each setter copies the shared instance before its first write. */
    public static final class Builder extends GeneratedMessageLite.Builder<StringPairMessage, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /** The touch panel's calibration criterion (field 1, b). */
        public Builder setTouchCalibration(String value) {
            value.getClass();
            copyOnWrite();
            ((StringPairMessage) instance).b = value;
            return this;
        }

        /** The touch panel's self-test criterion (field 2, c). */
        public Builder setSelfTest(String value) {
            value.getClass();
            copyOnWrite();
            ((StringPairMessage) instance).c = value;
            return this;
        }
    }
}
