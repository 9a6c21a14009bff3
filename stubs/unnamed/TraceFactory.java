// Stand-in for the performance metrics library's factory of trace settings builders ("Primes" in
// the code's own strings), which this build cannot have (see MetricsSettings).
package unnamed;

/** Hands out a new trace settings builder. */
public final class TraceFactory {
    private TraceFactory() {}

    public static TraceSettingsBuilder create() {
        return new TraceSettingsBuilder();
    }
}
