// Stand-in for the performance metrics library's metric settings builder ("Primes" in the code's
// own strings), which this build cannot have (see MetricsSettings).
package unnamed;

/** Builds the metric settings. */
public final class MetricSettingsBuilder extends MetricsSettings.Builder {
    MetricSettingsBuilder() {
        super("metric");
    }
}
