package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.function.Function;

/** Collection helpers of the result pages. */
public final class CollectionUtilities {
    private CollectionUtilities() {}

    /**
     * The distinct keys keyFunction gives for items, sorted (e.g. the component ids of the log
     * entries, so an entry's title shows its position among them).
     */
    public static ImmutableList transform(ImmutableList items, Function keyFunction) {
        return TriageUtils.groupAndSort(items, keyFunction);
    }
}
