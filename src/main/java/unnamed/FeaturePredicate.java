package unnamed;

import java.util.function.Predicate;

/**
 * A predicate on feature-flag names. Kind 19 (ChamberStateHolder's supported chamber tests): the
 * named feature flag is enabled.
 */
public final class FeaturePredicate implements Predicate {
    private final int kind;

    public FeaturePredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 19:
                return FeatureFlags.isFeatureEnabled((String) obj);
            default:
                throw new IllegalArgumentException("FeaturePredicate kind " + kind);
        }
    }
}
