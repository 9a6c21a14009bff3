package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NoteCard extends GeneratedMessageLite<NoteCard, NoteCard.Builder> implements MessageLiteOrBuilder {
    public static final NoteCard DEFAULT_INSTANCE = new NoteCard();
    
    public String b = "";
    
    public String c = "";
    
    private NoteCard() {}
    
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] strings = new Object[] { "b", "c" };
                String info = "\u0004\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, strings);
            case 3:
                return new NoteCard();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
    
    static {
        registerDefaultInstance(NoteCard.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NoteCard prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NoteCard parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (NoteCard) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NoteCard getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Builder of NoteCard: each setter copies the shared instance before its first write. */
    public static final class Builder extends GeneratedMessageLite.Builder<NoteCard, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
