package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FlagListMessage extends GeneratedMessageLite<FlagListMessage, FlagListMessage.Builder> implements MessageLiteOrBuilder {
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

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FlagListMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static FlagListMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (FlagListMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FlagListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean getHasEntries() {
        return b;
    }

    public java.util.List<String> getEntriesList() {
        return c;
    }

    public int getEntriesCount() {
        return c.size();
    }

    /** Builder of FlagListMessage: each setter copies the shared instance before its first write. */
    public static final class Builder extends GeneratedMessageLite.Builder<FlagListMessage, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setHasEntries(boolean value) {
            copyOnWrite();
            ((FlagListMessage) instance).b = value;
            return this;
        }

        public Builder addEntries(String value) {
            value.getClass();
            mutableEntries().add(value);
            return this;
        }

        public Builder addAllEntries(Iterable<? extends String> values) {
            addAll(values, mutableEntries());
            return this;
        }

        private com.google.protobuf.Internal.ProtobufList mutableEntries() {
            copyOnWrite();
            FlagListMessage message = (FlagListMessage) instance;
            if (!message.c.isModifiable()) {
                message.c = GeneratedMessageLite.mutableCopy(message.c);
            }
            return message.c;
        }
    }
}
