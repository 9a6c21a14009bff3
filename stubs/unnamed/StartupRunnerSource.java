// Stand-in for the performance metrics library's startup-runner binding ("Primes" in the code's own
// strings; AppComponent builds it over the root instance and a thread binding for the initializer
// aggregator), which the first commit does not show and this build cannot have. The first commit's
// name for it, RunnerSource, is the chamber test's runner list in this tree.
package unnamed;

/** A binding of the metrics graph; no job of the app asks for its value. */
public final class StartupRunnerSource implements Provider<Object> {
    public final ProviderRef rootInstance;
    public final ProviderRef threads;

    public StartupRunnerSource(ProviderRef rootInstance, ProviderRef threads) {
        this.rootInstance = rootInstance;
        this.threads = threads;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException(
                "StartupRunnerSource belongs to the performance metrics library, which this build does not have");
    }
}
