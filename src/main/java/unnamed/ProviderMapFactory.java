package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * A map binding whose value maps each key to the binding of its value (the values themselves are
 * made only when asked), as Dagger's MapProviderFactory. EMPTY is the binding of the empty map.
 */
public final class ProviderMapFactory implements Provider<Map<Object, Object>> {

    public static final ProviderMapFactory EMPTY = new ProviderMapFactory(ImmutableMap.of());

    private final ImmutableMap<Object, Object> bindings;

    /** Over key to binding entries, in their order. */
    public ProviderMapFactory(Map bindings) {
        this.bindings = ImmutableMap.copyOf((Map<Object, Object>) bindings);
    }

    @Override
    public Map<Object, Object> get() {
        return this.bindings;
    }
}
