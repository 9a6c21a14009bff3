package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * A map binding whose value maps each key to the binding of its value (the values themselves are
 * made only when asked), as Dagger's MapProviderFactory: an instance binding of that map. EMPTY is
 * the binding of the empty map.
 */
public final class ProviderMapFactory extends InstanceSource<Map<Object, Object>> {

    public static final ProviderMapFactory EMPTY = new ProviderMapFactory(ImmutableMap.of());

    /** Over key to binding entries, in their order. */
    public ProviderMapFactory(Map bindings) {
        super(ImmutableMap.copyOf((Map<Object, Object>) bindings));
    }
}
