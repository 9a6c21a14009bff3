package unnamed;

public final class FloatSeriesMessage extends etf implements eup {
    public static final FloatSeriesMessage DEFAULT_INSTANCE;
    private static volatile euv PARSER;
    public int b;
    public String c = "";
    public etm d = emptyFloatList();

    static {
        FloatSeriesMessage floatSeriesMessage = new FloatSeriesMessage();
        DEFAULT_INSTANCE = floatSeriesMessage;
        etf.registerDefaultInstance(FloatSeriesMessage.class, floatSeriesMessage);
    }

    private FloatSeriesMessage() {
    }

    public final void ensureMutableFloatList() {
        etm list = this.d;
        if (!list.c()) {
            this.d = etf.mutableCopy(list);
        }
    }

    @Override // unnamed.etf
    protected final Object dynamicMethod(ete method, Object obj, Object obj2) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    return new esy<>(DEFAULT_INSTANCE);
                }
                if (ordinal == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 6) {
                    euv parser = PARSER;
                    if (parser == null) {
                        synchronized (FloatSeriesMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                esz newParser = new esz(DEFAULT_INSTANCE);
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
}
