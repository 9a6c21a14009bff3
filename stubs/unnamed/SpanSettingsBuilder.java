// Stand-in for the performance metrics library's span settings builder ("Primes" in the code's own
// strings), which this build cannot have (see MetricsSettings).
package unnamed;

/** Builds the span settings. */
public final class SpanSettingsBuilder extends MetricsSettings.Builder {
    SpanSettingsBuilder() {
        super("span");
    }
}
