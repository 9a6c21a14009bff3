package unnamed;

/**
 * The store of the device settings a diagnostics screen may read: the settings source (the
 * settings repository, which caches them, implements it). The main screen holds one; nothing in
 * this build reads it yet.
 */
public final class SettingsStore {

    public final SettingsValueSource repository;

    public SettingsStore(SettingsValueSource repository) {
        this.repository = repository;
    }
}
