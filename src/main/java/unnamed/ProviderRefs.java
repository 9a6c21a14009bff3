package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * A set binding: the set of the values of its single-value contributions plus the elements of its
 * collection contributions, each asked for anew on every get() (Dagger's SetFactory). The set
 * keeps the order in which the component added the contributions and cannot be changed.
 */
public final class ProviderRefs implements GeneratedComponent.ProviderFactory<Set<Object>> {

    /** The set binding with no contributions: its value is the empty set. */
    public static final GeneratedComponent.ProviderFactory<Set<Object>> EMPTY =
            new ProviderRefs(Collections.emptyList(), Collections.emptyList());

    private final List<ProviderRef> providers;
    private final List<ProviderRef> collectionProviders;

    /**
     * providers each give one element; collectionProviders each give a Collection whose elements
     * all join the set.
     */
    public ProviderRefs(List<ProviderRef> providers, List<ProviderRef> collectionProviders) {
        this.providers = providers;
        this.collectionProviders = collectionProviders;
    }

    /** A contribution that gives null, or a collection that holds null, fails here. */
    @Override
    public Set<Object> get() {
        if (providers.isEmpty() && collectionProviders.isEmpty()) {
            return Collections.emptySet();
        }
        Set<Object> values = new LinkedHashSet<>();
        for (ProviderRef provider : providers) {
            values.add(Objects.requireNonNull(provider.get(), "a set contribution gave null"));
        }
        for (ProviderRef provider : collectionProviders) {
            for (Object value : (Collection<?>) provider.get()) {
                values.add(Objects.requireNonNull(value, "a set contribution held null"));
            }
        }
        return Collections.unmodifiableSet(values);
    }
}
