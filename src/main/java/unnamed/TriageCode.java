package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

public final class TriageCode extends GeneratedMessageLite<TriageCode, TriageCode.Builder> implements MessageLiteOrBuilder {
    public static final TriageCode defaultInstance;
    private static volatile Parser parserCache;
    // Field names are looked up by name through the message info below.
    public String b = "";
    public String c = "";

    static {
        TriageCode instance = new TriageCode();
        defaultInstance = instance;
        registerDefaultInstance(TriageCode.class, instance);
    }

    private TriageCode() {
    }

    @Override
    protected final java.lang.Object dynamicMethod(MethodToInvoke methodToInvoke, java.lang.Object arg1, java.lang.Object arg2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object newMessageInfo = newMessageInfo(defaultInstance, "\u0004\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", new java.lang.Object[]{"b", "c"});
            return newMessageInfo;
        } else if (ordinal == 3) {
            return new TriageCode();
        } else {
            if (ordinal == 4) {
                return new Builder();
            }
            if (ordinal == 5) {
                return defaultInstance;
            }
            if (ordinal != 6) {
                throw null;
            }
            Parser parser = parserCache;
            if (parser == null) {
                synchronized (TriageCode.class) {
                    parser = parserCache;
                    if (parser == null) {
                        Parser newParser = new DefaultInstanceBasedParser(defaultInstance);
                        parserCache = newParser;
                        parser = newParser;
                    }
                }
            }
            return parser;
        }
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.createBuilder();
    }

    public static Builder newBuilder(TriageCode prototype) {
        return (Builder) defaultInstance.createBuilder(prototype);
    }

    public static TriageCode parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (TriageCode) GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static TriageCode getDefaultInstance() {
        return defaultInstance;
    }

    public String getLabel() {
        return b;
    }

    public String getCode() {
        return c;
    }

    /** Builder of TriageCode: each setter copies the shared instance before its first write. */
    public static final class Builder extends GeneratedMessageLite.Builder<TriageCode, Builder> {
        private Builder() {
            super(defaultInstance);
        }

        public Builder setLabel(String value) {
            value.getClass();
            copyOnWrite();
            ((TriageCode) instance).b = value;
            return this;
        }

        public Builder setCode(String value) {
            value.getClass();
            copyOnWrite();
            ((TriageCode) instance).c = value;
            return this;
        }
    }
}
