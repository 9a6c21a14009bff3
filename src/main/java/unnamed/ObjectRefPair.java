package unnamed;

public final class ObjectRefPair extends etf implements eup {
    public static final ObjectRefPair DEFAULT_INSTANCE;
    private static volatile euv PARSER;
    public euj b;
    public euj c;

    static {
        ObjectRefPair objectRefPair = new ObjectRefPair();
        DEFAULT_INSTANCE = objectRefPair;
        etf.registerDefaultInstance(ObjectRefPair.class, objectRefPair);
    }

    private ObjectRefPair() {
        euj emptyMap = euj.a;
        this.b = emptyMap;
        this.c = emptyMap;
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
                        synchronized (ObjectRefPair.class) {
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
            return new ObjectRefPair();
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\0\u0001\u0002\u0002\u0002\0\0\u00012\u00022", new Object[]{"b", StringMapDefaults.DEFAULT_ENTRY, "c", StringMapDefaultsAlt.DEFAULT_ENTRY});
    }
}
