package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * The hardware specs of the checker cards, keyed by the card's feature key (its check name, or
 * "(display)name" for a check of one display of a foldable device). A key without specs has none;
 * on a foldable device a card that needs specs is left out when its key has none.
 */
public final class CardTextFormatter {

    /** Feature key to the ImmutableList of its hardware specs; empty until the specs are loaded. */
    public static Map cardMap = ImmutableMap.of();

    private CardTextFormatter() {
    }

    /** The hardware specs of a card. */
    public static ImmutableList format(String featureKey) {
        return (ImmutableList) cardMap.getOrDefault(featureKey, ImmutableList.of());
    }

    public static ImmutableList getSpecsFor(String featureKey) {
        return format(featureKey);
    }
}
