package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TestResult extends GeneratedMessageLite<TestResult, TestResult.Builder> implements MessageLiteOrBuilder {
    public static final TestResult DEFAULT_INSTANCE = new TestResult();
    
    public int b;
    
    public String c = "";
    
    private TestResult() {}
    
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] strings = new Object[] { "b", "c" };
                String info = "\u0004\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, strings);
            case 3:
                return new TestResult();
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
        registerDefaultInstance(TestResult.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TestResult prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TestResult parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (TestResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TestResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Builder of TestResult: each setter copies the shared instance before its first write. */
    public static final class Builder extends GeneratedMessageLite.Builder<TestResult, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
