package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Two things of the application's component (AppComponent):
 * <ul>
 *   <li>its module, made with the application: the Context the graph's system services and
 *       context bindings come from;
 *   <li>the builder of a map binding, made with the expected number of entries: put adds a key
 *       and the binding of its value, in order; entries holds them.
 * </ul>
 */
public final class SettingsHelper {

    /** The application, for the module; null for a map builder. */
    public final Context context;
    /** The entries of a map builder, in the order put; empty for the module. */
    public final Map<Object, Object> entries;

    /** The module of the component over the application. */
    public SettingsHelper(Context context) {
        this.context = context;
        this.entries = new LinkedHashMap<>();
    }

    /** A map builder for expectedSize entries; the second argument is not used. */
    public SettingsHelper(int expectedSize, Object unused) {
        this.context = null;
        this.entries = new LinkedHashMap<>(Math.max(4, expectedSize * 4 / 3 + 1));
    }

    /** Adds key with the binding (or constant binding) of its value; a repeated key fails. */
    public final SettingsHelper put(Object key, Object binding) {
        if (this.entries.containsKey(key)) {
            throw new IllegalArgumentException("Duplicate key: " + key);
        }
        this.entries.put(key, binding);
        return this;
    }
}
