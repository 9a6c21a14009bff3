package unnamed;

/**
 * The two bindings of an optional dependency that nobody supplies, as instance bindings. NONE
 * gives an absent Guava Optional and FALLBACK an empty java.util.Optional, for the parts that ask
 * for the one or the other kind.
 */
public final class DefaultSuppliers {

    private DefaultSuppliers() {}

    public static final ProviderRef NONE = new InstanceSource<Object>(com.google.common.base.Optional.absent());

    public static final ProviderRef FALLBACK = new InstanceSource<Object>(java.util.Optional.empty());
}
