/*
 * Implements two Consumer behaviours chosen by mode, each writing into containers and a counter
 * supplied by the caller. Mode 0 checks strength values one by one against lower and upper bound
 * lists and appends a pass or fail AudioCriteriaResultData for each. Every other mode takes map
 * entries of AcousticData and splits each entry's analysis data into frequency bins against its
 * control limits. It then stores the passed bins, all bins and the pass ratio per key, and bumps
 * the counter by the threshold.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.main.results.log.AudioCriteriaResultData;

import java.util.stream.IntStream;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Range;

public final class CriteriaResultCollector implements Consumer {
    private final int mode;
    public final Object references;
    public final Object limits;
    public final AtomicInteger index;
    public final Object values;
    public final Object results;

    /**
     * Fills the slots read by the map-entry branch: quality settings, builders for passed bins,
     * all bins and ratios, and a counter.
     */
    public CriteriaResultCollector(QualityUtils qualityUtils, ImmutableMap.Builder passedBins, ImmutableMap.Builder allBins, AtomicInteger atomicInteger, ImmutableMap.Builder ratios, int i) {
        this.mode = i;
        this.values = qualityUtils;
        this.references = passedBins;
        this.limits = allBins;
        this.index = atomicInteger;
        this.results = ratios;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                Double strength = (Double) obj;
                // An empty lower-bound list means a lower bound of 0.0 for every value.
                double valueAt = ((ImmutableList) values).isEmpty() ? 0.0d : ((Double) ((ImmutableList) values).get(index.get())).doubleValue();
                // The shared counter is the position in every list, so values must arrive in list
                // order and each list must be at least as long as the value stream.
                AtomicInteger atomicInteger = index;
                // The range is closed, so a value equal to either bound passes; Range.closed
                // throws if the lower bound exceeds the upper. Example: bounds 70 and 90 pass 90
                // but fail 95.
                boolean inRange = Range.closed(Double.valueOf(valueAt), (Double) ((ImmutableList) references).get(atomicInteger.get())).contains(strength);
                AudioCriteriaResultData.Builder builder = AudioCriteriaResultData.builder();
                builder.setRenardSeries((Integer) ((ImmutableList) limits).get(atomicInteger.get()));
                builder.setStrength(strength);
                double lowerBound = ((ImmutableList) values).isEmpty() ? 0.0d : ((Double) ((ImmutableList) values).get(atomicInteger.get())).doubleValue();
                builder.setLowerBound(lowerBound);
                builder.setUpperBound((Double) ((ImmutableList) references).get(atomicInteger.get()));
                builder.setResult(true != inRange ? "fail" : "pass");
                ((List) results).add(builder.build());
                if (!inRange) {
                    DebugLog.log(String.format(Locale.getDefault(), "Found [%d] Hz: %f Not In [%f ~ %f]", ((ImmutableList) limits).get(atomicInteger.get()), obj, Double.valueOf(((ImmutableList) values).isEmpty() ? 0.0d : ((Double) ((ImmutableList) values).get(atomicInteger.get())).doubleValue()), ((ImmutableList) references).get(atomicInteger.get())));
                }
                // The counter advances once per value, after all reads, so the next value uses the
                // next position.
                atomicInteger.getAndIncrement();
                return;
            default:
                Map.Entry entry = (Map.Entry) obj;
                ImmutableList analysisData = ((AcousticData) entry.getValue()).analysisData;
                AcousticDataKey acousticDataKey = ((AcousticData) entry.getValue()).associateDataKey;
                QualityUtils qualityUtils = (QualityUtils) values;
                BoxQualityControlMask boxQualityControlMask = (BoxQualityControlMask) qualityUtils.overrideMap.get(QualityUtils.createKey(acousticDataKey, acousticDataKey.criteriaName, acousticDataKey.appliedCase));
                ImmutableList.Builder itemListBuilder = new ImmutableList.Builder<>();
                // Each analysis index goes to FrequencyBinConsumer with the mask's upper and lower
                // control limit maps, which adds items to itemListBuilder.
                IntStream.range(0, analysisData.size()).forEach(new FrequencyBinConsumer(boxQualityControlMask.upperControlLimitFrequencyMap, boxQualityControlMask.lowerControlLimitFrequencyMap, analysisData, itemListBuilder, 0));
                ImmutableList bins = ImmutableList.copyOf(itemListBuilder.build());
                ImmutableList passed = (ImmutableList) bins.stream().filter(new ModeFilterPredicate(3)).collect(ImmutableList.toImmutableList());
                // Mapping keeps one item per bin, so all has as many items as bins.
                ImmutableList all = (ImmutableList) bins.stream().map(new MultiFunction(4)).collect(ImmutableList.toImmutableList());
                ((ImmutableMap.Builder) references).put((AcousticDataKey) entry.getKey(), passed);
                ((ImmutableMap.Builder) limits).put((AcousticDataKey) entry.getKey(), all);
                double size = passed.size();
                double size2 = all.size();
                // The share of bins that passed: 8 passed of 10 gives 0.8, and no bins at all
                // gives 0/0 = NaN in double arithmetic.
                double ratio = size / size2;
                // The counter counts entries where isLessThan(threshold, ratio) is false.
                if (!QualityUtils.isLessThan(qualityUtils.threshold, ratio)) {
                    index.addAndGet(1);
                }
                ((ImmutableMap.Builder) results).put((AcousticDataKey) entry.getKey(), Double.valueOf(ratio));
                return;
        }
    }

    /**
     * Fills the slots read by mode 0: lower bounds, the position counter, upper bounds, the output
     * list and the frequencies reported as Renard series.
     */
    public CriteriaResultCollector(ImmutableList lowerBounds, AtomicInteger atomicInteger, ImmutableList upperBounds, List list, ImmutableList frequencies, int i) {
        this.mode = i;
        this.values = lowerBounds;
        this.index = atomicInteger;
        this.references = upperBounds;
        this.results = list;
        this.limits = frequencies;
    }
}
