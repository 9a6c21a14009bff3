package unnamed;

public final class SensorReadingMessage extends etf implements eup {
    public static final SensorReadingMessage DEFAULT_INSTANCE;
    private static volatile euv PARSER;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public double f;
    public double g;
    public etr h = etf.emptyProtobufList();

    static {
        SensorReadingMessage sensorReadingMessage = new SensorReadingMessage();
        DEFAULT_INSTANCE = sensorReadingMessage;
        etf.registerDefaultInstance(SensorReadingMessage.class, sensorReadingMessage);
    }

    private SensorReadingMessage() {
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
                        synchronized (SensorReadingMessage.class) {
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
            return new SensorReadingMessage();
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\0\0\u0001\u0007\u0007\0\u0001\0\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0007\u0005\0\u0006\0\u0007\u021a", new Object[]{"b", "c", "d", "e", "f", "g", "h"});
    }
}
