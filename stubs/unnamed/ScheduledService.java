// Stand-in for the performance metrics library's scheduler service ("Primes" in the code's own
// strings), which this build cannot have: the graph only builds it; no job of the app reads it.
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/** The metrics library's scheduler: the executor its periodic work would run on. */
public final class ScheduledService {
    public final ListeningScheduledExecutorService executor;

    public ScheduledService(ListeningScheduledExecutorService executor) {
        this.executor = executor;
    }
}
