// Stand-in for the executor builder of the performance metrics library ("Primes" in the code's own
// strings), which this build cannot have: only the metrics graph (ServiceFactory) uses it; no job
// of the app does.
package unnamed;

/** Builds the metrics library's executor from its specification. */
public final class ExecutorBuilder {
    public final ExecutorSpec spec;

    public ExecutorBuilder(ExecutorSpec spec) {
        this.spec = spec;
    }
}
