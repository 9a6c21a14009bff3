package unnamed;

import java.util.Collection;

/** Counting helper of the chamber-test screens. */
public final class IntrinsicsHelper {
    private IntrinsicsHelper() {}

    /** The number of elements of iterable. */
    public static int count(Iterable iterable) {
        if (iterable instanceof Collection) {
            return ((Collection) iterable).size();
        }
        int count = 0;
        for (Object ignored : iterable) {
            count++;
        }
        return count;
    }
}
