// Stand-in for the entry factory of the performance metrics library ("Primes" in the code's own
// strings), which this build cannot have: only the metrics graph (ServiceFactory) uses it; no job
// of the app does.
package unnamed;

/** Makes the entries of an EntryRegistry, of the given kind. */
public final class EntryFactory {
    public final int kind;

    public EntryFactory(int kind) {
        this.kind = kind;
    }
}
