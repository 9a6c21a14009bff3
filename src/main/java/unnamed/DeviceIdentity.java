package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DeviceIdentity extends GeneratedMessageLite<DeviceIdentity, DeviceIdentity.Builder> implements MessageLiteOrBuilder {
    public static final DeviceIdentity DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int d;
    public int e;
    public String b = "";
    public String c = "";
    public String f = "";
    public String g = "";

    static {
        DeviceIdentity defaultInstance = new DeviceIdentity();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeviceIdentity.class, defaultInstance);
    }

    private DeviceIdentity() {
    }

    @Override // unnamed.etf
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            default:
                throw null;
            case 2:
                Object[] fields = {"b", "c", "d", "e", "f", "g"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0004\u0005\u0208\u0006\u0208", fields);
            case 3:
                return new DeviceIdentity();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceIdentity.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public static Builder newBuilder(DeviceIdentity prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeviceIdentity parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (DeviceIdentity) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceIdentity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // The fields by what they hold (the results tracker, the isolation planner and the runner
    // fill and read them): the check's key, the checker activity's class name, the group's
    // position, the item's position in its group, the group's name, and the key again as the
    // title.

    public String getCheckName() {
        return b;
    }

    public String getActivityName() {
        return c;
    }

    public int getGroupIndex() {
        return d;
    }

    public int getItemIndex() {
        return e;
    }

    public String getGroupName() {
        return f;
    }

    public String getTitle() {
        return g;
    }

    /** Builder of DeviceIdentity: each setter copies the shared instance before its first write. */
    public static final class Builder extends GeneratedMessageLite.Builder<DeviceIdentity, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setCheckName(String value) {
            copyOnWrite();
            ((DeviceIdentity) instance).b = value;
            return this;
        }

        public Builder setActivityName(String value) {
            copyOnWrite();
            ((DeviceIdentity) instance).c = value;
            return this;
        }

        public Builder setGroupIndex(int value) {
            copyOnWrite();
            ((DeviceIdentity) instance).d = value;
            return this;
        }

        public Builder setItemIndex(int value) {
            copyOnWrite();
            ((DeviceIdentity) instance).e = value;
            return this;
        }

        public Builder setGroupName(String value) {
            copyOnWrite();
            ((DeviceIdentity) instance).f = value;
            return this;
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            ((DeviceIdentity) instance).g = value;
            return this;
        }
    }

    /**
     * The check's name, field 1 (b). The message has the layout of ActivityInfo2 (check name,
     * activity name, group index, item index, group name, display name); the isolation planner's
     * pending list holds these names.
     */
    public String getName() {
        return b;
    }
}
