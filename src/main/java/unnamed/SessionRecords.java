package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;

public final class SessionRecords extends GeneratedMessageLite<SessionRecords, SessionRecords.Builder> implements MessageLiteOrBuilder {
    public static final SessionRecords DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String b = "";
    public String c = "";
    public ProtobufList d = GeneratedMessageLite.emptyProtobufList();
    public String e = "";
    public ProtobufList f = GeneratedMessageLite.emptyProtobufList();
    public String g = "";
    public ProtobufList h = GeneratedMessageLite.emptyProtobufList();

    static {
        SessionRecords defaultInstance = new SessionRecords();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SessionRecords.class, defaultInstance);
    }

    private SessionRecords() {
    }

    @Override // unnamed.etf
    protected final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            default:
                throw null;
            case 2:
                Object[] fields = {"b", "c", "d", "e", "f", "g", "h"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\0\0\u0001\u0007\u0007\0\u0003\0\u0001\u0208\u0002\u0208\u0003\u021a\u0004\u0208\u0005\u021a\u0006\u0208\u0007\u021a", fields);
            case 3:
                return new SessionRecords();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SessionRecords.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SessionRecords prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SessionRecords parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (SessionRecords) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SessionRecords getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Builder of SessionRecords: each setter copies the shared instance before its first write. */
    public static final class Builder extends GeneratedMessageLite.Builder<SessionRecords, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /** The isolated check's name (the chamber result's check name). */
        public Builder setName(String value) {
            value.getClass();
            record().b = value;
            return this;
        }

        /** The chamber run's result for the check. */
        public Builder setChamberResult(String value) {
            value.getClass();
            record().c = value;
            return this;
        }

        /** Appends to the chamber run's triage codes. */
        public Builder addAllChamberTriageCodes(Iterable<? extends String> values) {
            record().d = appendTo(record().d, values);
            return this;
        }

        /** The isolation checker's auto-mode result. */
        public Builder setAutoResult(String value) {
            value.getClass();
            record().e = value;
            return this;
        }

        /** Appends to the isolation checker's auto-mode triage codes. */
        public Builder addAllAutoTriageCodes(Iterable<? extends String> values) {
            record().f = appendTo(record().f, values);
            return this;
        }

        /** The isolation checker's manual-mode result. */
        public Builder setManualResult(String value) {
            value.getClass();
            record().g = value;
            return this;
        }

        /** Appends to the isolation checker's manual-mode triage codes. */
        public Builder addAllManualTriageCodes(Iterable<? extends String> values) {
            record().h = appendTo(record().h, values);
            return this;
        }

        /**
         * The builder's own copy of the record, to write to.
         */
        private SessionRecords record() {
            // copyOnWrite comes before each change so the builder edits its own copy rather
            // than the message it was built from.
            copyOnWrite();
            return (SessionRecords) instance;
        }

        private static ProtobufList appendTo(ProtobufList list, Iterable<? extends String> values) {
            // A read-only list is copied first so addAll can append to it.
            ProtobufList target = list.isModifiable() ? list : GeneratedMessageLite.mutableCopy(list);
            addAll(values, (java.util.List) target);
            return target;
        }
    }
}
