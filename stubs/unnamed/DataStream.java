// Stand-in for a data stream of the performance metrics library ("Primes" in the code's own
// strings), which this build cannot have: nothing of the app reads one.
package unnamed;

import com.google.common.collect.ImmutableList;

/** A named stream and the entries it holds. */
public interface DataStream {
    String identifier();

    ImmutableList<?> entries();
}
