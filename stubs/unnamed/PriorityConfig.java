// Stand-in for a priority setting of the performance metrics library ("Primes" in the code's own
// strings; ValueSupplier cases 13 to 15), which this build cannot have: no job of the app uses it.
package unnamed;

/** A thread or task priority. */
public final class PriorityConfig {
    public final int priority;

    public PriorityConfig(int priority) {
        this.priority = priority;
    }
}
