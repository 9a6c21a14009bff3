package unnamed;

import dagger.internal.SingleCheck;

/**
 * Caching for the bindings the graph marks reusable: the value is kept once made, like memoize,
 * but without the lock, so two threads asking at the same moment may each make one. This is
 * Dagger's SingleCheck.
 */
public final class CachingProvider {

    private CachingProvider() {}

    /** Wraps source so that its first value is kept and returned by every later get(). */
    public static <T> ProviderRef<T> cache(javax.inject.Provider<T> source) {
        dagger.internal.Provider<T> binding;
        if (source instanceof dagger.internal.Provider) {
            binding = (dagger.internal.Provider<T>) source;
        } else {
            binding = source::get;
        }
        dagger.internal.Provider<T> cached = SingleCheck.provider(binding);
        return cached::get;
    }
}
