// Stand-in for the executor specification of the performance metrics library ("Primes" in the
// code's own strings), which this build cannot have: only the metrics graph (ServiceFactory) uses
// it; no job of the app does.
package unnamed;

/** Which executor the metrics library should use (kinds 3 and 4 are valid) and its settings. */
public final class ExecutorSpec {
    public final int kind;
    public final Object settings;

    public ExecutorSpec(int kind, Object settings) {
        this.kind = kind;
        this.settings = settings;
    }
}
