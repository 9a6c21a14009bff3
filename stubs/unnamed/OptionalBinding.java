// Stand-in for an optional binding of the performance metrics library ("Primes" in the code's own
// strings), which this build cannot have: only the metrics graph (ServiceFactory) uses it; no job
// of the app does.
package unnamed;

import com.google.common.base.Optional;

/** An optional value of the metrics graph and its kind. */
public final class OptionalBinding {
    public final Optional<?> value;
    public final int kind;

    public OptionalBinding(Optional<?> value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
