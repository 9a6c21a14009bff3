// Stand-in for the performance metrics library's event settings builder ("Primes" in the code's own
// strings), which this build cannot have (see MetricsSettings).
package unnamed;

/** Builds the event settings. */
public final class EventSettingsBuilder extends MetricsSettings.Builder {
    EventSettingsBuilder() {
        super("event");
    }
}
