package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.FloatList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FloatSeriesMessage extends GeneratedMessageLite<FloatSeriesMessage, FloatSeriesMessage.Builder> implements MessageLiteOrBuilder {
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

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FloatSeriesMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static FloatSeriesMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (FloatSeriesMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FloatSeriesMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getCategoryValue() {
        return b;
    }

    public String getFilePath() {
        return c;
    }

    public java.util.List<Float> getValuesList() {
        return d;
    }

    public int getValuesCount() {
        return d.size();
    }

    /** Builder of FloatSeriesMessage: each setter copies the shared instance before its first write. */
    public static final class Builder extends GeneratedMessageLite.Builder<FloatSeriesMessage, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setCategoryValue(int value) {
            copyOnWrite();
            ((FloatSeriesMessage) instance).b = value;
            return this;
        }

        public Builder setFilePath(String value) {
            value.getClass();
            copyOnWrite();
            ((FloatSeriesMessage) instance).c = value;
            return this;
        }

        public Builder addValues(float value) {
            mutableValues().addFloat(value);
            return this;
        }

        /** The same as addValues: the camera flash record appends its values one at a time. */
        public Builder addValue(float value) {
            return addValues(value);
        }

        public Builder addAllValues(Iterable<? extends Float> values) {
            addAll(values, mutableValues());
            return this;
        }

        private com.google.protobuf.Internal.FloatList mutableValues() {
            copyOnWrite();
            FloatSeriesMessage message = (FloatSeriesMessage) instance;
            if (!message.d.isModifiable()) {
                message.d = GeneratedMessageLite.mutableCopy(message.d);
            }
            return message.d;
        }
    }
}
