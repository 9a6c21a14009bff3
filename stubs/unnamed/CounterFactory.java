// Stand-in for the performance metrics library's factory of counter settings builders ("Primes" in
// the code's own strings), which this build cannot have (see MetricsSettings).
package unnamed;

/** Hands out a new counter settings builder. */
public final class CounterFactory {
    private CounterFactory() {}

    public static CounterSettingsBuilder create() {
        return new CounterSettingsBuilder();
    }
}
