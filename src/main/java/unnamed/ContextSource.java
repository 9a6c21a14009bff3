package unnamed;

import android.content.Context;

/**
 * A Context binding over another binding whose value is the Context: the parts of the graph that
 * need a Context take it from here, typed.
 */
public final class ContextSource implements Provider<Context> {

    private final ProviderRef source;

    public ContextSource(ProviderRef source) {
        this.source = source;
    }

    /** Throws ClassCastException if the source gives something other than a Context. */
    @Override
    public Context get() {
        return (Context) source.get();
    }
}
