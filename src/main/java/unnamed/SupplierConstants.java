/*
 * One provider, created at class load, that always returns the same absent Guava Optional.
 */
package unnamed;

import com.google.common.base.Optional;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class SupplierConstants {
    public static final Provider defaultSupplier = InstanceFactory.create(Optional.absent());
}
