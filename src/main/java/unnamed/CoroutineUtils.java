package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** Collection helpers of the chamber-test runners. */
public final class CoroutineUtils {
    private CoroutineUtils() {}

    /** The size of a collection, or 10 as a starting capacity when the size is not known. */
    public static int sizeHint(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    /** The elements in iteration order, in a new list. */
    public static List toList(Iterable iterable) {
        List list = new ArrayList(sizeHint(iterable));
        for (Object element : iterable) {
            list.add(element);
        }
        return list;
    }

    /**
     * Pairs the elements of first and second by position; the shorter of the two sets the
     * length. For example [a, b, c] and [1, 2] give [(a, 1), (b, 2)].
     */
    public static List<Pair> zip(Iterable first, Collection second) {
        List<Pair> pairs = new ArrayList<>(Math.min(sizeHint(first), second.size()));
        Iterator firstIterator = first.iterator();
        Iterator secondIterator = second.iterator();
        while (firstIterator.hasNext() && secondIterator.hasNext()) {
            pairs.add(new Pair(firstIterator.next(), secondIterator.next()));
        }
        return pairs;
    }

    /** Adds every element of elements to collection; true when collection changed. */
    public static boolean addAll(Collection collection, Iterable elements) {
        if (elements instanceof Collection) {
            return collection.addAll((Collection) elements);
        }
        boolean changed = false;
        for (Object element : elements) {
            changed |= collection.add(element);
        }
        return changed;
    }

    /** The last element of list, or null when it is empty. */
    public static Object lastOrNull(java.util.List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** The index of the last element of list (-1 when it is empty). */
    public static int getLastIndex(java.util.List list) {
        return list.size() - 1;
    }
}
