package unnamed;

import android.util.Size;

import java.util.Comparator;

/**
 * Orders camera output sizes by area (kinds 6 and 7), so that Collections.min and max pick the
 * smallest and the largest; kind 7 also orders the items of a result ("auto" before "manual"),
 * and the result list's one-item results by their item.
 */
public final class SizeComparator implements Comparator {

    private final int kind;

    public SizeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        if (this.kind == 7 && first instanceof ResultItem) {
            return ((ResultItem) first).getType().compareTo(((ResultItem) second).getType());
        }
        // The result list's rows (ResultAdapter): each flattened result holds one item, ordered
        // by that item's type.
        if (this.kind == 7 && first instanceof DiagnosticResult2) {
            return compare(((DiagnosticResult2) first).getResults().get(0),
                    ((DiagnosticResult2) second).getResults().get(0));
        }
        Size a = (Size) first;
        Size b = (Size) second;
        // Widened to long so that large sizes cannot overflow.
        return Long.signum((long) a.getWidth() * a.getHeight() - (long) b.getWidth() * b.getHeight());
    }
}
