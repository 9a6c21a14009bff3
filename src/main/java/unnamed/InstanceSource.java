package unnamed;

/**
 * A binding of one fixed instance (Dagger's InstanceFactory): get() returns instance, and the
 * factories that are handed such a binding may read its instance directly. The graph's absent
 * optional bindings (DefaultSuppliers) and its empty map binding (ProviderMapFactory.EMPTY) are
 * instance bindings.
 */
public class InstanceSource<T> implements Provider<T> {

    public final T instance;

    public InstanceSource(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return this.instance;
    }
}
