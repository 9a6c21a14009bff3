package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * A map binding whose value maps each key to the value of its binding, made on each get (Dagger's
 * MapFactory); a value that is not a binding is taken as it is.
 */
public final class MapProvider extends MapSource {

    public MapProvider(Map bindings) {
        super(ImmutableMap.copyOf((Map<Object, Object>) bindings));
    }

    @Override
    public Map<Object, Object> get() {
        ImmutableMap.Builder<Object, Object> values = ImmutableMap.builderWithExpectedSize(this.map.size());
        for (Map.Entry<Object, Object> entry : this.map.entrySet()) {
            Object binding = entry.getValue();
            values.put(entry.getKey(), binding instanceof javax.inject.Provider
                    ? ((javax.inject.Provider<?>) binding).get() : binding);
        }
        return values.buildOrThrow();
    }
}
