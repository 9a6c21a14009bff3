package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.function.Function;

/**
 * Reads a map entry: its key (kinds 4 and 7), its value (kinds 2, 5, 6 and 8), or the entry as a
 * one-entry map (kind 3).
 */
public final class EntryMapper implements Function {

    private final int kind;

    public EntryMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        switch (this.kind) {
            case 3:
                return ImmutableMap.of(entry.getKey(), entry.getValue());
            case 4:
            case 7:
                return entry.getKey();
            case 2:
            case 5:
            case 6:
            case 8:
                return entry.getValue();
            default:
                throw new IllegalStateException("No entry mapping " + this.kind);
        }
    }
}
