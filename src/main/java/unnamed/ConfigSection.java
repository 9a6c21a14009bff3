package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ConfigSection extends GeneratedMessageLite<ConfigSection, ConfigSection.Builder> implements MessageLiteOrBuilder {
    public static final ConfigSection DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public boolean b;
    public Internal.ProtobufList c = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList d = GeneratedMessageLite.emptyProtobufList();
    public int e;

    static {
        ConfigSection configSection = new ConfigSection();
        DEFAULT_INSTANCE = configSection;
        GeneratedMessageLite.registerDefaultInstance(ConfigSection.class, configSection);
    }

    private ConfigSection() {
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
                        synchronized (ConfigSection.class) {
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
            return new ConfigSection();
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\0\u0001\u0004\u0004\0\u0002\0\u0001\u0007\u0002\u021a\u0003\u021a\u0004\u0004", new Object[]{"b", "c", "d", "e"});
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ConfigSection prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ConfigSection parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ConfigSection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfigSection getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Builder of ConfigSection: each setter copies the shared instance before its first write. */
    public static final class Builder extends GeneratedMessageLite.Builder<ConfigSection, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /** Field b: whether a retry is offered (getRetryAvailable). */
        public Builder setRetryAvailable(boolean value) {
            copyOnWrite();
            ((ConfigSection) instance).b = value;
            return this;
        }

        /** Field e: the retries left (getItemCount). */
        public Builder setItemCount(int value) {
            copyOnWrite();
            ((ConfigSection) instance).e = value;
            return this;
        }

        /** Field c: the items whose check was not ready (getPrimaryItems). */
        public Builder addAllPrimaryItems(Iterable<? extends String> values) {
            copyOnWrite();
            ConfigSection message = (ConfigSection) instance;
            if (!message.c.isModifiable()) {
                message.c = GeneratedMessageLite.mutableCopy(message.c);
            }
            addAll(values, message.c);
            return this;
        }

        /** Field d: the items whose check failed or warned (getSecondaryItems). */
        public Builder addAllSecondaryItems(Iterable<? extends String> values) {
            copyOnWrite();
            ConfigSection message = (ConfigSection) instance;
            if (!message.d.isModifiable()) {
                message.d = GeneratedMessageLite.mutableCopy(message.d);
            }
            addAll(values, message.d);
            return this;
        }
    }

    /**
     * Whether the main screen offers a retry of the items that were not ready or failed (the
     * results tracker sets it while fewer than three rounds ran and such items exist).
     */
    public boolean getRetryAvailable() {
        return b;
    }

    /**
     * The retries left (the results tracker: three rounds less those run so far), as the retry
     * dialog counts them.
     */
    public int getItemCount() {
        return e;
    }

    /** The items whose check was not ready, as the retry dialog lists them first. */
    public java.util.List<String> getPrimaryItems() {
        return c;
    }

    /** The items whose check failed or warned, as the retry dialog lists them second. */
    public java.util.List<String> getSecondaryItems() {
        return d;
    }

    public static ConfigSection parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite registry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (ConfigSection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }
}
