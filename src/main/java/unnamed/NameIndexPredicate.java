package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.function.IntPredicate;

/**
 * Accepts the index of a list whose entry equals the given name, to find where a started item
 * stands in its group's list of names (kind 2; other kinds compare the same way).
 */
public final class NameIndexPredicate implements IntPredicate {
    private final Object name;
    private final List names;
    private final int kind;

    public NameIndexPredicate(Object name, List names, int kind, Object unused) {
        this.name = name;
        this.names = names;
        this.kind = kind;
    }

    @Override
    public final boolean test(int index) {
        return Objects.equals(names.get(index), name);
    }
}
