package unnamed;

import android.util.Size;

import java.util.Comparator;

/**
 * Orders camera output sizes by area (kinds 6 and 7), so that Collections.min and max pick the
 * smallest and the largest; kind 7 also orders the items of a result ("auto" before "manual").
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
        Size a = (Size) first;
        Size b = (Size) second;
        // Widened to long so that large sizes cannot overflow.
        return Long.signum((long) a.getWidth() * a.getHeight() - (long) b.getWidth() * b.getHeight());
    }
}
