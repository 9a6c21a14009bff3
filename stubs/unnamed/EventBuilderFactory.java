// Stand-in for the performance metrics library's factory of event settings builders ("Primes" in
// the code's own strings), which this build cannot have (see MetricsSettings).
package unnamed;

/** Hands out a new event settings builder. */
public final class EventBuilderFactory {
    private EventBuilderFactory() {}

    public static EventSettingsBuilder create() {
        return new EventSettingsBuilder();
    }
}
