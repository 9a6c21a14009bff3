package unnamed;

/**
 * The store of the device settings a diagnostics screen may read: the settings repository that
 * caches them. The main screen holds one; nothing in this build reads it yet.
 */
public final class SettingsStore {

    public final SettingsRepository repository;

    public SettingsStore(SettingsRepository repository) {
        this.repository = repository;
    }
}
