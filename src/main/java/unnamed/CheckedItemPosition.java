/*
 * Pairs the outer group adapter with one group's position so a row listener can find and replace
 * that group.
 */
package unnamed;

public final class CheckedItemPosition {
    public final TriageGroupAdapter adapter;
    public final int position;

    public CheckedItemPosition(TriageGroupAdapter triageGroupAdapter, int position) {
        this.adapter = triageGroupAdapter;
        this.position = position;
    }
}
