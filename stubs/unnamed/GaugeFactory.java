// Stand-in for the performance metrics library's factory of gauge settings builders ("Primes" in
// the code's own strings), which this build cannot have (see MetricsSettings).
package unnamed;

/** Hands out a new gauge settings builder. */
public final class GaugeFactory {
    private GaugeFactory() {}

    public static GaugeSettingsBuilder create() {
        return new GaugeSettingsBuilder();
    }
}
