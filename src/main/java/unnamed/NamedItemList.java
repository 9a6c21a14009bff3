package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NamedItemList extends GeneratedMessageLite<NamedItemList, NamedItemList.Builder> implements MessageLiteOrBuilder {
    public static final NamedItemList DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal.ProtobufList b = emptyProtobufList();
    public String c = "";

    static {
        NamedItemList namedItemList = new NamedItemList();
        DEFAULT_INSTANCE = namedItemList;
        GeneratedMessageLite.registerDefaultInstance(NamedItemList.class, namedItemList);
    }

    /** = DEFAULT_INSTANCE (the name the parcel creators read it under). */
    public static final NamedItemList defaultInstance = DEFAULT_INSTANCE;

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

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NamedItemList prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NamedItemList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (NamedItemList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NamedItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public java.util.List<FloatSeriesMessage> getItemsList() {
        return b;
    }

    public int getItemsCount() {
        return b.size();
    }

    public String getName() {
        return c;
    }

    /** Builder of NamedItemList: each setter copies the shared instance before its first write. */
    public static final class Builder extends GeneratedMessageLite.Builder<NamedItemList, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addItems(FloatSeriesMessage value) {
            value.getClass();
            mutableItems().add(value);
            return this;
        }

        /** The same as addItems: the camera flash check adds one record per picture. */
        public Builder addMessage(FloatSeriesMessage value) {
            return addItems(value);
        }

        public Builder addAllItems(Iterable<? extends FloatSeriesMessage> values) {
            addAll(values, mutableItems());
            return this;
        }

        /** The same as addAllItems: the audio analysis adds its three series at once. */
        public Builder addAllSeries(Iterable<? extends FloatSeriesMessage> values) {
            return addAllItems(values);
        }

        private com.google.protobuf.Internal.ProtobufList mutableItems() {
            copyOnWrite();
            NamedItemList message = (NamedItemList) instance;
            if (!message.b.isModifiable()) {
                message.b = GeneratedMessageLite.mutableCopy(message.b);
            }
            return message.b;
        }

        public Builder setName(String value) {
            value.getClass();
            copyOnWrite();
            ((NamedItemList) instance).c = value;
            return this;
        }

        /**
         * The same string field as setName: a list of media items carries their mime type in it
         * (the camera flash check guesses it from the first picture).
         */
        public Builder setMimeType(String value) {
            return setName(value);
        }

        /** Sets the name from its UTF-8 bytes; bytes that are not valid UTF-8 throw IllegalArgumentException. */
        public Builder setNameBytes(com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            copyOnWrite();
            ((NamedItemList) instance).c = value.toStringUtf8();
            return this;
        }

        /** The same as addItems: the camera image analysis adds one record per analysed picture. */
        public Builder add(FloatSeriesMessage value) {
            return addItems(value);
        }

        /** The same as addAllItems: the camera image analysis puts back the downsized records. */
        public Builder addAll(Iterable<? extends FloatSeriesMessage> values) {
            return addAllItems(values);
        }
    }
}
