/*
 * Provider that wraps another provider in a Guava Optional. In mode 0, get returns an Optional
 * holding the wrapped provider itself. In any other mode it calls that provider and wraps the
 * value. Both constructors reject a null provider.
 */
package unnamed;

import com.google.common.base.Optional;
import javax.inject.Provider;

public final class DelegatingSupplier implements Provider {
    private final int mode;
    private final Provider supplier;

    public DelegatingSupplier(Provider valueSupplier, int i) {
        this.mode = i;
        // Null check
        valueSupplier.getClass();
        this.supplier = valueSupplier;
    }

    public final Optional resolve() {
        if (this.mode != 0) {
            // Optional.of throws if the wrapped provider returns null.
            return Optional.of(this.supplier.get());
        }
        return Optional.of(this.supplier);
    }

    @Override
    public final Object get() {
        if (this.mode != 0) {
            return resolve();
        }
        return resolve();
    }

    public DelegatingSupplier(Provider valueSupplier, int i, byte[] unusedMarker) {
        this.mode = i;
        // Null check
        valueSupplier.getClass();
        this.supplier = valueSupplier;
    }
}
