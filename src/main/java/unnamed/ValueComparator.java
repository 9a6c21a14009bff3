package unnamed;

import java.util.Comparator;

/**
 * Kind 4 orders Integer values by their natural order, so that Stream.max picks the largest
 * pixel count of a histogram region (ImageAnalysis). Kind 4 is the only kind the tree creates.
 */
public final class ValueComparator implements Comparator {

    public ValueComparator(int kind) {
        if (kind != 4) {
            throw new IllegalArgumentException("ValueComparator kind " + kind);
        }
    }

    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(((Integer) first).intValue(), ((Integer) second).intValue());
    }
}
