// Stand-in for the performance metrics library's application startup ("Primes" in the code's own
// strings: its startup listeners, logging and uncaught-exception-handler phases), which the first
// commit does not show and this build cannot have. The graph hands it to the application as
// checkerRunner's delegate (PairedFactory case 4); DiagnosticsToolApplication.onCreate prepares and
// starts it. This build transmits no metrics, so neither step starts anything.
package unnamed;

/** The metrics library's startup over its phase map; both steps only record that they ran. */
public final class MetricsStartup implements CheckerRunner.Delegate {
    /** The optional override of the startup and the map of startup phases (never read here). */
    public final ProviderRef override;
    public final ProviderRef phases;
    private boolean prepared;
    private boolean started;

    public MetricsStartup(ProviderRef override, ProviderRef phases) {
        this.override = override;
        this.phases = phases;
    }

    @Override
    public void prepare() {
        prepared = true;
    }

    @Override
    public void start() {
        started = prepared;
    }

    /** True once prepare() and then start() ran. */
    public boolean isStarted() {
        return started;
    }
}
