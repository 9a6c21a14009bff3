/*
 * Adapts a FilterOwner's matchesRule to ListMatcher by fixing a label and an index, so the owner
 * can hand out one matcher per rule.
 */
package unnamed;

import java.util.ArrayList;

final class FilterRule implements ListMatcher {
    final String label;
    final int index;
    final FilterOwner owner;

    public FilterRule(FilterOwner from, String str, int i) {
        this.owner = from;
        this.label = str;
        this.index = i;
    }

    @Override
    public final boolean matches(ArrayList arrayList, ArrayList arrayList2) {
        FilterOwner owner = this.owner;
        Fragment fragment = owner.fragment;
        // A rule with no label and a negative index never matches while the owner's fragment has
        // exclusive settings; otherwise the owner decides, with 1 passed as the last argument.
        if (fragment != null && this.index < 0 && this.label == null && fragment.getSettings().isExclusive()) {
            return false;
        }
        return owner.matchesRule(arrayList, arrayList2, this.label, this.index, 1);
    }
}
