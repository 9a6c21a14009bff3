package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.function.IntFunction;

/**
 * An index-to-item mapping over a captured list, chosen by kind (as {@link IndexedItemFunction}).
 * Kind 3, the one the display analysis uses: index i of a luminosity histogram becomes the
 * {@link HistogramData} of gray level i and its pixel count.
 */
public final class IntMappingFunction implements IntFunction {
    private final Object source;
    private final int kind;

    public IntMappingFunction(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object apply(int i) {
        if (kind == 3) {
            return new HistogramData(i, ((Integer) ((ImmutableList) source).get(i)).intValue());
        }
        throw new IllegalArgumentException("IntMappingFunction kind " + kind);
    }
}
