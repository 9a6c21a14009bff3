package unnamed;

import com.google.common.base.Optional;
import dagger.internal.DoubleCheck;

/**
 * An optional binding that is present: its value is an Optional holding its source lazily, so the
 * source's value is made only when the holder first asks for it, and then kept. The graph hands
 * such a binding to the parts that may be configured (defaults that can be overridden, optional
 * hooks).
 */
public final class LazySupplier implements Provider<Optional<Object>> {

    private final javax.inject.Provider<?> source;

    /**
     * kind tells which of two merged binding classes this was (0 or 1); both behave the same
     * here.
     */
    public LazySupplier(javax.inject.Provider<?> source, int kind) {
        this.source = source;
    }

    /** The trailing argument only selects this constructor. */
    public LazySupplier(javax.inject.Provider<?> source, int kind, Object unused) {
        this(source, kind);
    }

    /**
     * A present Optional of a lazy handle on the source. The handle is made here; the source is
     * asked on the handle's first get().
     */
    public Optional<Object> wrapSource() {
        dagger.internal.Provider<Object> binding = source::get;
        return Optional.of(DoubleCheck.lazy(binding));
    }

    @Override
    public Optional<Object> get() {
        return wrapSource();
    }
}
