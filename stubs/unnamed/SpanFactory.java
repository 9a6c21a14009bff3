// Stand-in for the performance metrics library's factory of span settings builders ("Primes" in the
// code's own strings), which this build cannot have (see MetricsSettings).
package unnamed;

/** Hands out a new span settings builder. */
public final class SpanFactory {
    private SpanFactory() {}

    public static SpanSettingsBuilder create() {
        return new SpanSettingsBuilder();
    }
}
