package unnamed;

public final class BooleanPair extends etf implements eup {
    public static final BooleanPair DEFAULT_INSTANCE;
    private static volatile euv PARSER;
    public boolean b;
    public boolean c;

    static {
        BooleanPair booleanPair = new BooleanPair();
        DEFAULT_INSTANCE = booleanPair;
        etf.registerDefaultInstance(BooleanPair.class, booleanPair);
    }

    private BooleanPair() {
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
                        synchronized (BooleanPair.class) {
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
            return new BooleanPair();
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0007\u0002\u0007", new Object[]{"b", "c"});
    }
}
