// Stand-in for the scheduler executor of the performance metrics library ("Primes" in the code's
// own strings), which this build cannot have: only the metrics graph (ServiceFactory) uses it; no
// job of the app does.
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/** The metrics library's scheduler: one core thread from the given factory. */
public final class SchedulerExecutor extends ScheduledThreadPoolExecutor {
    public SchedulerExecutor(ThreadFactory threadFactory) {
        super(1, threadFactory);
    }
}
