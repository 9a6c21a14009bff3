package unnamed;

import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Kind 5: keeps the first element of each key (key.apply(element)) and drops later ones, recording
 * the keys seen in seen; a fresh map per stream starts afresh (the self-diagnostics screen's list
 * of missing requirements).
 */
public final class DistinctFilter implements Predicate {
    private final Map seen;
    private final Function key;
    private final int kind;

    public DistinctFilter(Map seen, Function key, int kind) {
        this.seen = seen;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object element) {
        return seen.putIfAbsent(key.apply(element), Boolean.TRUE) == null;
    }
}
