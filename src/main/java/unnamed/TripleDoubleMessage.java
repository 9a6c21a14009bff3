package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

public final class TripleDoubleMessage extends GeneratedMessageLite<TripleDoubleMessage, TripleDoubleMessage.Builder> implements MessageLiteOrBuilder {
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

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TripleDoubleMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TripleDoubleMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (TripleDoubleMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TripleDoubleMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public double getBlurryThreshold() {
        return b;
    }

    public double getBlurryThresholdForTeleLens() {
        return c;
    }

    public double getBlurryThresholdToJudgeFail() {
        return d;
    }

    /** Builder of TripleDoubleMessage: each setter copies the shared instance before its first write. */
    public static final class Builder extends GeneratedMessageLite.Builder<TripleDoubleMessage, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setBlurryThreshold(double value) {
            copyOnWrite();
            ((TripleDoubleMessage) instance).b = value;
            return this;
        }

        public Builder setBlurryThresholdForTeleLens(double value) {
            copyOnWrite();
            ((TripleDoubleMessage) instance).c = value;
            return this;
        }

        public Builder setBlurryThresholdToJudgeFail(double value) {
            copyOnWrite();
            ((TripleDoubleMessage) instance).d = value;
            return this;
        }
    }
}
