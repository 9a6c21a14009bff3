package unnamed;

public final class NamedItemList extends etf implements eup {
    public static final NamedItemList DEFAULT_INSTANCE;
    private static volatile euv PARSER;
    public etr b = emptyProtobufList();
    public String c = "";

    static {
        NamedItemList namedItemList = new NamedItemList();
        DEFAULT_INSTANCE = namedItemList;
        etf.registerDefaultInstance(NamedItemList.class, namedItemList);
    }

    private NamedItemList() {
    }

    public final void ensureMutableList() {
        etr list = this.b;
        if (!list.c()) {
            this.b = etf.mutableCopy(list);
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
                        synchronized (NamedItemList.class) {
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
            return new NamedItemList();
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u0208", new Object[]{"b", FloatSeriesMessage.class, "c"});
    }
}
