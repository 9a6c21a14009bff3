package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.FloatList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FloatSeries extends GeneratedMessageLite<FloatSeries, FloatSeries.Builder> implements MessageLiteOrBuilder {
    public static final FloatSeries DEFAULT_INSTANCE = new FloatSeries();
    
    public int b;
    
    public String c = "";
    
    public FloatList d = emptyFloatList();
    
    private FloatSeries() {}
    
    public final void ensureValuesIsMutable() {
        FloatList current = d;
        if (!current.isModifiable()) {
            d = GeneratedMessageLite.mutableCopy(current);
        }
    }
    
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] strings = new Object[] { "b", "c", "d" };
                String info = "\u0004\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\f\u0002\u0208\u0003$";
                return newMessageInfo(DEFAULT_INSTANCE, info, strings);
            case 3:
                return new FloatSeries();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
    
    static {
        registerDefaultInstance(FloatSeries.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FloatSeries prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static FloatSeries parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (FloatSeries) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FloatSeries getDefaultInstance() {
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

    /** Builder of FloatSeries: each setter copies the shared instance before its first write. */
    public static final class Builder extends GeneratedMessageLite.Builder<FloatSeries, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setCategoryValue(int value) {
            copyOnWrite();
            ((FloatSeries) instance).b = value;
            return this;
        }

        public Builder setFilePath(String value) {
            value.getClass();
            copyOnWrite();
            ((FloatSeries) instance).c = value;
            return this;
        }

        public Builder addValues(float value) {
            mutableValues().addFloat(value);
            return this;
        }

        public Builder addAllValues(Iterable<? extends Float> values) {
            addAll(values, mutableValues());
            return this;
        }

        private com.google.protobuf.Internal.FloatList mutableValues() {
            copyOnWrite();
            FloatSeries message = (FloatSeries) instance;
            if (!message.d.isModifiable()) {
                message.d = GeneratedMessageLite.mutableCopy(message.d);
            }
            return message.d;
        }
    }
}
