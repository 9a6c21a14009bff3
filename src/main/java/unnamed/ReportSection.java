package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReportSection extends GeneratedMessageLite<ReportSection, ReportSection.Builder> implements MessageLiteOrBuilder {
    public static final ReportSection DEFAULT_INSTANCE = new ReportSection();
    
    public String b = "";
    
    public String c = "";
    
    public ProtobufList d = emptyProtobufList();
    
    public String e = "";
    
    public ProtobufList f = emptyProtobufList();
    
    public String g = "";
    
    public ProtobufList h = emptyProtobufList();
    
    private ReportSection() {}
    
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] strings = new Object[] { "b", "c", "d", "e", "f", "g", "h" };
                String info = "\u0004\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0003\u0000\u0001\u0208\u0002\u0208\u0003\u021a\u0004\u0208\u0005\u021a\u0006\u0208\u0007\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, strings);
            case 3:
                return new ReportSection();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
    
    static {
        registerDefaultInstance(ReportSection.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ReportSection prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ReportSection parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ReportSection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ReportSection getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Builder of ReportSection: each setter copies the shared instance before its first write. */
    public static final class Builder extends GeneratedMessageLite.Builder<ReportSection, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
