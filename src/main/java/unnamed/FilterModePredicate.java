package unnamed;

import java.util.function.Predicate;

/**
 * The image filters of the chamber camera check, under the name it uses: the same kinds as
 * {@link ModeFilterPredicate} (kind 14 keeps the screen-area images, names ending in "_SA.jpg").
 */
public final class FilterModePredicate implements Predicate {
    private final ModeFilterPredicate filter;

    public FilterModePredicate(int kind) {
        this.filter = new ModeFilterPredicate(kind);
    }

    @Override
    public final boolean test(Object obj) {
        return filter.test(obj);
    }
}
