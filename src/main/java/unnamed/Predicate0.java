package unnamed;

import java.util.function.Predicate;

/**
 * PredicateCase under the name ViewUtil.describeDisplayTest uses: the same kinds (10, a color
 * pattern peak info of the same display pattern as target's).
 */
public final class Predicate0 implements Predicate {
    private final PredicateCase delegate;

    public Predicate0(Object target, int kind) {
        this.delegate = new PredicateCase(target, kind);
    }

    @Override
    public final boolean test(Object value) {
        return delegate.test(value);
    }
}
