package unnamed;

/**
 * Marks a component of the application's dependency graph, the object that builds and holds the
 * bindings.
 */
public interface GeneratedComponent {

    /**
     * What a component's code calls a binding that is a factory: a class that makes its value
     * itself (a set of contributions, a constant). It is a Provider, so memoize and the factories
     * accept it. Not to be confused with the top-level ProviderFactory, a switching provider of
     * another build.
     */
    interface ProviderFactory<T> extends Provider<T> {}
}
