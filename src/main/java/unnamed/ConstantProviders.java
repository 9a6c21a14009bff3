package unnamed;

import java.util.Objects;

/** Bindings whose value the component already has (Dagger's InstanceFactory). */
public final class ConstantProviders {

    private ConstantProviders() {}

    /** A binding that always gives instance, which must not be null. */
    public static <T> GeneratedComponent.ProviderFactory<T> of(T instance) {
        Objects.requireNonNull(instance, "instance cannot be null");
        return () -> instance;
    }
}
