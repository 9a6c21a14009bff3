package unnamed;

import java.util.function.Function;

/**
 * The keys of the results tracker's items (LocationDetails): kind 11 is the text the retry summary
 * lists for an item (its title: the check's key, or a chamber test's failures); kinds 12 and 13
 * order the items as the main screen lists them, by group and then by position in the group.
 * INFERENCE for 12 and 13: the first commit shows the ordering only by these kinds.
 */
public final class SelectorFunction implements Function<Object, Object> {
    private final int kind;

    public SelectorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 11:
                return ((LocationDetails) obj).getTitle();
            case 12:
                return ((LocationDetails) obj).getGroupIndex();
            case 13:
                return ((LocationDetails) obj).getItemIndex();
            default:
                throw new IllegalArgumentException("No key of kind " + kind);
        }
    }
}
