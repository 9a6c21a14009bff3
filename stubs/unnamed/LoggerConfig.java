// Stand-in for the logger configuration of the performance metrics library ("Primes" in the code's
// own strings), which this build cannot have: only the metrics graph (ServiceFactory) uses it; no
// job of the app does.
package unnamed;

/** The metrics library's logger configuration (its defaults; see DefaultConfigFactory). */
public final class LoggerConfig {
    LoggerConfig() {}
}
