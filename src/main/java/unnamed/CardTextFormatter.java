package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * The hardware specs of the checker cards, keyed by the card's feature key (its check name, or
 * "(display)name" for a check of one display of a foldable device), as TriageCodeRegistry holds
 * them. A key without specs has none; on a foldable device a card that needs specs is left out
 * when its key has none.
 */
public final class CardTextFormatter {

    private CardTextFormatter() {
    }

    /** The hardware specs of a card. */
    public static ImmutableList format(String featureKey) {
        return TriageCodeRegistry.getTriageCodesFor(featureKey);
    }

    public static ImmutableList getSpecsFor(String featureKey) {
        return format(featureKey);
    }
}
