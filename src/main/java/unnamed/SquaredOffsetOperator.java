/*
 * Adds the squared peak intensity stored at one fixed key to a running Double total.
 */
package unnamed;


import java.util.Map;
import java.util.function.Function;
import java.util.function.UnaryOperator;

public final class SquaredOffsetOperator implements UnaryOperator {
    public final Map mFrequencyPeaks;
    public final int mOffset;

    public SquaredOffsetOperator(Map frequencyPeaks, int offset) {
        mFrequencyPeaks = frequencyPeaks;
        mOffset = offset;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object o) {
        Double accumulator = (Double) o;
        int defaultLevel = SpectrumAnalyzer.DEFAULT_LEVEL;
        return accumulator + Math.pow(((SpectrumPeakInfo) mFrequencyPeaks.get(mOffset)).peakIntensity, 2.0);
    }

    @Override
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
