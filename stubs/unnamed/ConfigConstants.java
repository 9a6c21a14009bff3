// Stand-in for the configuration constants of the performance metrics library ("Primes" in the
// code's own strings), which this build cannot have: only the metrics graph (ServiceFactory) uses
// it; no job of the app does.
package unnamed;

/** The configuration constants of the metrics library: the default value of an entry. */
public final class ConfigConstants {
    private ConfigConstants() {}

    public static final Object DEFAULT_VALUE = new Object();
}
