// Stand-in for the default-configuration factory of the performance metrics library ("Primes" in
// the code's own strings), which this build cannot have: only the metrics graph (ServiceFactory)
// uses it; no job of the app does.
package unnamed;

/**
 * Makes the default configuration of one kind, used when the graph supplies none (see
 * HealthStatsUtils.getOrCreate): 0 client, 1 storage, 2 sync, 3 cache, 5 trace, 8 upload, 9 logger.
 */
public final class DefaultConfigFactory implements javax.inject.Provider<Object> {
    private final int kind;

    public DefaultConfigFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new ClientConfig();
            case 1:
                return new StorageConfig();
            case 2:
                return new SyncConfig();
            case 3:
                return new CacheConfig();
            case 5:
                return new TraceConfig();
            case 8:
                return new UploadConfig();
            case 9:
                return new LoggerConfig();
            default:
                throw new IllegalArgumentException("no default configuration of kind " + kind);
        }
    }
}
