package unnamed;

import java.util.Optional;

import java.util.Map;
import java.util.function.Supplier;
import com.google.common.collect.ImmutableMap;

/** Supplies the key of the entry with the largest value, or -1.0 for an empty map. */
public final class MaxEntryKeySupplier implements Supplier{

    public final ImmutableMap map;

    public MaxEntryKeySupplier(ImmutableMap map) {
        this.map = map;
    }

    @Override
    public final Object get() {
        // Entries are compared by value and the winning key is cast to Double. An empty map, or a
        // null winning key, yields -1.0.
        Optional result = map.entrySet().stream().max(Map.Entry.comparingByValue());
        result = true == result.isPresent() ? Optional.ofNullable((Double)((Map.Entry)result.get()).getKey()) : result;
        return (Double)result.orElse(-1.0);
    }
}
