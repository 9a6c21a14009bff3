// Stand-in for the performance metrics library's trace settings builder ("Primes" in the code's own
// strings), which this build cannot have (see MetricsSettings).
package unnamed;

/** Builds the trace settings. */
public final class TraceSettingsBuilder extends MetricsSettings.Builder {
    TraceSettingsBuilder() {
        super("trace");
    }
}
