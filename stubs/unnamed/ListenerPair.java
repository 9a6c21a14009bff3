// Stand-in for a pair of listener bindings of the performance metrics library ("Primes" in the
// code's own strings), which this build cannot have: only the metrics graph (ServiceFactory) uses
// it; no job of the app does.
package unnamed;

/** Two values of the metrics graph, held in order. */
public final class ListenerPair {
    private final Object first;
    private final Object second;

    public ListenerPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object first() {
        return first;
    }

    public Object second() {
        return second;
    }
}
