package unnamed;

import java.util.Map;
import java.util.function.Predicate;

/**
 * A filter over map entries, chosen by kind. Kind 13: keeps the entries whose value is
 * Boolean.TRUE (the configuration's triage-code groups whose feature condition holds,
 * DiagnosticConfigurationProcessor).
 */
public final class EntryFilter implements Predicate {

    private final int kind;

    public EntryFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object entry) {
        switch (kind) {
            case 13:
                return Boolean.TRUE.equals(((Map.Entry) entry).getValue());
            default:
                throw new IllegalStateException("EntryFilter: no kind " + kind);
        }
    }
}
