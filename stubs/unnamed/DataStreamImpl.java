// Stand-in for a data stream of the performance metrics library ("Primes" in the code's own
// strings), which this build cannot have: nothing of the app reads one.
package unnamed;

import com.google.common.collect.ImmutableList;

/** A data stream over a fixed list of entries. */
public final class DataStreamImpl implements DataStream {
    private final String identifier;
    private final ImmutableList<?> entries;

    public DataStreamImpl(String identifier, ImmutableList<?> entries) {
        this.identifier = identifier;
        this.entries = entries;
    }

    @Override
    public String identifier() {
        return identifier;
    }

    @Override
    public ImmutableList<?> entries() {
        return entries;
    }
}
