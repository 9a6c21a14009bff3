package unnamed;

/**
 * A binding of the application's dependency graph: something that hands out one kind of value
 * when asked. AppComponent keeps every binding in a field of this type and passes bindings to the
 * factories that need them. Being a Dagger provider, a binding can be handed to the Dagger
 * runtime (DoubleCheck, SingleCheck) directly.
 */
public interface ProviderRef<T> extends dagger.internal.Provider<T> {

    @Override
    T get();
}
