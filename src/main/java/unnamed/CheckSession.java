/*
 * Mutable settings and cache fields kept together with the registry that is fixed at construction.
 */
package unnamed;

public final class CheckSession {

    public SettingsSnapshot settings;
    public fci resultCache;

    public final ServiceRegistry owner;

    public CheckSession(ServiceRegistry registry) {
        owner = registry;
    }
}
