// Stand-in for the performance metrics library's counter settings builder ("Primes" in the code's
// own strings), which this build cannot have (see MetricsSettings).
package unnamed;

/** Builds the counter settings. */
public final class CounterSettingsBuilder extends MetricsSettings.Builder {
    CounterSettingsBuilder() {
        super("counter");
    }
}
