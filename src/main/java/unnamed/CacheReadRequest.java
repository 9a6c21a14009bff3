package unnamed;

/** One read of the settings cache: the cache and the key of the entry to read. */
public final class CacheReadRequest {
    public final SettingsCache cache;
    public final SettingsCacheKey key;

    public CacheReadRequest(SettingsCache cache, SettingsCacheKey key) {
        this.cache = cache;
        this.key = key;
    }
}
