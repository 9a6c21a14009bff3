// Stand-in for the entry registry of the performance metrics library ("Primes" in the code's own
// strings), which this build cannot have: only the metrics graph (ServiceFactory) uses it; no job
// of the app does.
package unnamed;

import java.util.Map;

/** The metrics library's registry of entries, made by its factory over a map of bindings. */
public final class EntryRegistry {
    public final EntryFactory factory;
    public final Map<?, ?> entries;

    public EntryRegistry(EntryFactory factory, Map<?, ?> entries) {
        this.factory = factory;
        this.entries = entries;
    }
}
