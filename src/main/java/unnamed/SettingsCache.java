package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The settings metadata cache on the device: a ProtoStore, held in storeHolder, keeps each util
 * type's SettingsCacheProto under its SettingsCacheKey. put and clear write it; DiagnosticsHolder
 * .readCache reads it back.
 */
public final class SettingsCache {
    public final DiagnosticsHolder storeHolder;

    public SettingsCache(ProtoStore store) {
        this.storeHolder = new DiagnosticsHolder(store);
    }

    /** Stores a util type's cached settings under its key, in place of what the key held. */
    public ListenableFuture<Void> put(SettingsCacheKey key, SettingsCacheProto proto) {
        return store().write(key.getKey(), proto);
    }

    /** Empties the cache. */
    public ListenableFuture<Void> clear() {
        return store().clear();
    }

    private ProtoStore store() {
        return (ProtoStore) storeHolder.target;
    }
}
