package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.function.Function;

/**
 * A flat-map step over map entries, chosen by kind. Kind 2: the stream of the entry's key, a
 * collection (a group of triage codes whose condition holds, DiagnosticConfigurationProcessor).
 */
public final class FlatMapper implements Function {

    private final int kind;

    public FlatMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object entry) {
        switch (kind) {
            case 2:
                return ((Collection) ((Map.Entry) entry).getKey()).stream();
            default:
                throw new IllegalStateException("FlatMapper: no kind " + kind);
        }
    }
}
