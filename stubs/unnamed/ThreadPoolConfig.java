// Stand-in for the thread-pool configuration of the performance metrics library ("Primes" in the
// code's own strings), which this build cannot have: only the metrics graph (ServiceFactory) uses
// it; no job of the app does.
package unnamed;

/** The size of the metrics library's thread pool: 2 threads unless configured. */
public final class ThreadPoolConfig {
    public final int poolSize;

    /** The default configuration; the argument only selects this constructor. */
    public ThreadPoolConfig(Object unused) {
        this.poolSize = 2;
    }
}
