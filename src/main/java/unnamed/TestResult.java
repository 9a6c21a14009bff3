package unnamed;

public final class TestResult extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TestResult DEFAULT_INSTANCE = new TestResult();
    
    public int b;
    
    public String c = "";
    
    private TestResult() {}
    
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 2:
                Object[] strings = new Object[] { "b", "c" };
                String info = "\u0004\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, strings);
            case 3:
                return new TestResult();
            case 4:
                return new Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(TestResult.class);
            default:
                return null;
        }
    }
    
    static {
        registerDefaultInstance(TestResult.class, DEFAULT_INSTANCE);
    }
}
