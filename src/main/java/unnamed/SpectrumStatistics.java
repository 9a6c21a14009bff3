/*
 * Keeps per-frequency sums, counts and results for one spectrum analysis. Each starts as a private
 * mutable copy of a base table keyed by every frequency of the extended axis. Because every key
 * exists from the start, ResultBiConsumer kind 0 can read and divide an entry without a null
 * check. The static helpers compute a band level relative to the peak at key 0, and collect
 * results in axis order.
 */
package unnamed;

import java.util.stream.IntStream;
import java.util.stream.Stream;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class SpectrumStatistics {
    public static final int BASE_INDEX = 0;
    private static final ImmutableMap BASE_TABLE;
    /**
     * Each instance gets its own HashMap copy, so updates in one analysis never reach another or
     * the shared base table.
     */
    public final Map sumsByFrequency = new HashMap(SpectrumStatistics.BASE_TABLE);
    public final Map countsByFrequency = new HashMap(SpectrumStatistics.BASE_TABLE);
    public final Map resultsByFrequency = new HashMap(SpectrumStatistics.BASE_TABLE);
    public final SampleFrameIterator config;

    static {
        ImmutableMap.Builder builder = new ImmutableMap.Builder();
        // CallbackConsumer mode 4 fills the builder from the extended frequency axis once, at
        // class load.
        AudioCurveTables.frequencyAxisExtended.forEach(new CallbackConsumer((Object) builder, 4));
        BASE_TABLE = builder.build();
    }

    public SpectrumStatistics(SampleFrameIterator sampleFrameIterator) {
        this.config = sampleFrameIterator;
    }

    public static double rmsPercentage(Map map, int i, int i2) {
        AtomicReference atomicReference = new AtomicReference(Double.valueOf(0.0d));
        // CheckerIntConsumer visits every key from i to i2 inclusive and accumulates into the
        // shared reference.
        IntStream.rangeClosed(i, i2).forEach(new CheckerIntConsumer(atomicReference, map, 1, null));
        // Divides by the key count (i2 - i + 1) and takes the root, so i2 must not be less than i.
        // A total of 0.12 over keys 1 to 3 gives sqrt(0.04) = 0.2.
        atomicReference.set(Double.valueOf(Math.sqrt(((Double) atomicReference.get()).doubleValue() / ((double) ((i2 - i) + 1)))));
        // Expresses the result as a percentage of the peak at key 0: 0.2 against a peak of 2.0
        // gives 10.0.
        return (((Double) atomicReference.get()).doubleValue() / ((SpectrumPeakInfo) map.get(0)).peakIntensity) * 100.0d;
    }

    /** The name AudioTestAnalyzer calls rmsPercentage by. */
    public static double peakRatio(Map map, int i, int i2) {
        return rmsPercentage(map, i, i2);
    }

    public static ImmutableList collectResults(Map map) {
        // ResultMapper mode 7 maps each axis frequency against the given map, so the list follows
        // the axis order.
        Stream map2 = AudioCurveTables.frequencyAxisExtended.stream().map(new ResultMapper((Object) map, 7));
        int i = 4;
        return (ImmutableList) map2.collect(ImmutableList.toImmutableList());
    }
}
