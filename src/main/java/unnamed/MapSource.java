package unnamed;

import java.util.Map;

/**
 * A map binding over the bindings of its values (Dagger's map factories): map holds each key with
 * the binding of its value, in their order. The factories that are handed such a binding may read
 * map directly.
 */
public abstract class MapSource implements Provider<Map<Object, Object>> {

    public final Map<Object, Object> map;

    protected MapSource(Map<Object, Object> map) {
        this.map = map;
    }
}
