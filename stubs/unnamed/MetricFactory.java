// Stand-in for the performance metrics library's factory of metric settings builders ("Primes" in
// the code's own strings), which this build cannot have (see MetricsSettings).
package unnamed;

/** Hands out a new metric settings builder. */
public final class MetricFactory {
    private MetricFactory() {}

    public static MetricSettingsBuilder create() {
        return new MetricSettingsBuilder();
    }
}
