package unnamed;

import java.util.function.Function;
import java.util.stream.IntStream;

import java.util.List;
import java.util.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class CollectionUtils {
    public static ImmutableMap toMap(List list) {
        Objects.requireNonNull(list);
        return (ImmutableMap) list.stream().collect(ImmutableMap.toImmutableMap(new MultiFunction(3), Function.identity()));
    }

    /**
     * Halves, rounds, doubles: 5 gives 2.5, rounded to 3, so 6.
     */
    public static int roundToEven(int i) {
        int round = Math.round(((float) i) / 2.0f);
        return round + round;
    }

    /**
     * Visits size/2 indices, so size 5 yields two items.
     */
    public static final ImmutableList pairwiseElements(ImmutableList immutableList) {
        return (ImmutableList) IntStream.range(0, immutableList.size() / 2).mapToObj(new IndexedItemFunction(immutableList, 1)).collect(ImmutableList.toImmutableList());
    }

    /** The map binding over a builder's entries: each value is made from its binding on get. */
    public static MapProvider mapProviderOf(SettingsHelper entries) {
        return new MapProvider(entries.entries);
    }

    /** An empty list with room for expectedSize elements (the graph's set contributions). */
    public static <T> java.util.List<T> presizedList(int expectedSize) {
        return new java.util.ArrayList<T>(expectedSize);
    }
}
