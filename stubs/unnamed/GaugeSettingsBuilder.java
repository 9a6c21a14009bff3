// Stand-in for the performance metrics library's gauge settings builder ("Primes" in the code's own
// strings), which this build cannot have (see MetricsSettings).
package unnamed;

/** Builds the gauge settings. */
public final class GaugeSettingsBuilder extends MetricsSettings.Builder {
    GaugeSettingsBuilder() {
        super("gauge");
    }
}
