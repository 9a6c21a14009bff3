// Stand-in for the settings of a thread of the performance metrics library ("Primes" in the code's
// own strings), which this build cannot have: only the metrics graph (ServiceFactory) uses it; no
// job of the app does.
package unnamed;

/** The settings of the threads a ThreadUtils factory makes (a priority level). */
public final class ThreadSettings {
    public final int level;

    public ThreadSettings(int level) {
        this.level = level;
    }
}
