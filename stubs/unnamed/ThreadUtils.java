// Stand-in for the thread helpers of the performance metrics library ("Primes" in the code's own
// strings), which this build cannot have: only the metrics graph (ServiceFactory) uses it; no job
// of the app does.
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Thread helpers of the metrics library. */
public final class ThreadUtils {
    private ThreadUtils() {}

    /** A factory of daemon threads named "name-1", "name-2", ... */
    public static ThreadFactory newThreadFactory(String name, ThreadSettings settings) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }
}
