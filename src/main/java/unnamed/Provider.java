package unnamed;

import dagger.internal.DoubleCheck;

/**
 * A binding that a class of the graph implements itself (the factories, the system-service
 * providers). memoize makes a binding scoped: its value is made on the first get() and the same
 * value is returned from then on, which is Dagger's DoubleCheck.
 */
public interface Provider<T> extends ProviderRef<T> {

    /**
     * Wraps source so that its value is made once, on the first get(), and shared by all later
     * callers, also across threads. Nothing is made here.
     */
    static <T> ProviderRef<T> memoize(javax.inject.Provider<T> source) {
        dagger.internal.Provider<T> binding;
        if (source instanceof dagger.internal.Provider) {
            binding = (dagger.internal.Provider<T>) source;
        } else {
            binding = source::get;
        }
        dagger.internal.Provider<T> memoized = DoubleCheck.provider(binding);
        return memoized::get;
    }
}
