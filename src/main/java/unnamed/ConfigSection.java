package unnamed;

public final class ConfigSection extends etf implements eup {
    public static final ConfigSection DEFAULT_INSTANCE;
    private static volatile euv PARSER;
    public boolean b;
    public etr c = etf.emptyProtobufList();
    public etr d = etf.emptyProtobufList();
    public int e;

    static {
        ConfigSection configSection = new ConfigSection();
        DEFAULT_INSTANCE = configSection;
        etf.registerDefaultInstance(ConfigSection.class, configSection);
    }

    private ConfigSection() {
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
                        synchronized (ConfigSection.class) {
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
            return new ConfigSection();
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\0\u0001\u0004\u0004\0\u0002\0\u0001\u0007\u0002\u021a\u0003\u021a\u0004\u0004", new Object[]{"b", "c", "d", "e"});
    }
}
