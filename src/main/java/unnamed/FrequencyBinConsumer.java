/*
 * An IntConsumer with two behaviours, chosen by caseIndex at construction. In case 0 it checks the
 * measurement at index i against the upper and lower bounds stored under that frequency bin's
 * name, then appends a ValidationLog with the outcome to a list builder. In any other case it
 * replaces the DiagnosticResult at index i of a mutable list with a copy that carries a label and
 * values, both looked up by one shared key.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import com.google.android.apps.diagnosticstool.chambertest.TestUnitActivity;


import java.util.List;
import java.util.function.IntConsumer;

public final class FrequencyBinConsumer implements IntConsumer {
    // 0 validates one frequency bin against its bounds; any other value updates a result in a list.
    private final int caseIndex;
    public final Object lowerBounds;
    public final Object measurements;
    public final ImmutableMap upperBounds;
    public final Object sink;

    public FrequencyBinConsumer(ImmutableMap upperBounds, ImmutableMap lowerBounds, ImmutableList measurements, ImmutableList.Builder sink, int caseIndex) {
        this.caseIndex = caseIndex;
        this.upperBounds = upperBounds;
        this.lowerBounds = lowerBounds;
        this.measurements = measurements;
        this.sink = sink;
    }

    /**
     * In this case the fields hold other things: lowerBounds is the result list, measurements the
     * label map, sink the lookup key and upperBounds the values map.
     */
    public FrequencyBinConsumer(List resultList, ImmutableMap values, TestType cachedResult, ImmutableMap renardFrequencyBinCount, int caseIndex) {
        this.caseIndex = caseIndex;
        this.lowerBounds = resultList;
        this.measurements = values;
        this.sink = cachedResult;
        this.upperBounds = renardFrequencyBinCount;
    }

    @Override // java.util.function.IntConsumer
    public final void accept(int i) {
        if (this.caseIndex != 0) {
            GoogleLogger logger2 = TestUnitActivity.logger;
            List list = (List) this.lowerBounds;
            DiagnosticResult result = (DiagnosticResult) list.get(i);
            // The list must be mutable and must hold index i; set replaces in place, so its size
            // and order stay unchanged.
            list.set(i, result.withLabel((String) ((ImmutableMap) this.measurements).get(this.sink)).withValues((ImmutableList) this.upperBounds.get(this.sink)));
            return;
        }
        // Index i is the position in both CalibrationConstants.frequencyBins and the measurements
        // list, so the two must line up. Bounds are keyed by the bin's decimal string, so 125 is
        // looked up as "125"; a missing key makes doubleValue throw NullPointerException.
        Integer num = (Integer) CalibrationConstants.frequencyBins.get(i);
        Double d = (Double) this.upperBounds.get(num.toString());
        Double d2 = (Double) ((ImmutableMap) this.lowerBounds).get(num.toString());
        Double d3 = (Double) ((ImmutableList) this.measurements).get(i);
        // Both bounds are inclusive: with lower 0.05 and upper 0.06, a measurement of 0.06 passes
        // and 0.061 fails.
        boolean z = d3.doubleValue() <= d.doubleValue() && d3.doubleValue() >= d2.doubleValue();
        ImmutableList.Builder itemListBuilder = (ImmutableList.Builder) this.sink;
        double doubleValue = d.doubleValue();
        double doubleValue2 = d2.doubleValue();
        String num2 = num.toString();
        if (num2 != null) {
            // ValidationLog receives the upper bound before the lower one.
            itemListBuilder.add(new ValidationLog(doubleValue, doubleValue2, num2, d3.doubleValue(), z));
            return;
        }
        throw new NullPointerException("Null renardFrequencyBin");
    }

    public final IntConsumer andThen(IntConsumer intConsumer) {
        if (this.caseIndex != 0) {
            return IntConsumer.super.andThen(intConsumer);
        }
        return IntConsumer.super.andThen(intConsumer);
    }
}
