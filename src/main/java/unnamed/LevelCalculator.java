package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;

/**
 * Calculates smoothed RMS levels for each channel from interleaved float
 * samples, keeping a history of the levels and the peak level of each channel.
 * A level is calculated from the square sum of every 1024 samples of a channel.
 */
public class LevelCalculator {
    private final double[] peakLevels;
    protected final List<List<Double>> history;
    protected final int channelCount;
    /**
     * Channel of the next sample. It is kept across calls, so a list that ends mid-frame continues
     * with the right channel.
     */
    private int writeIndex;
    private final double[] sumSquares;
    private final int[] sampleCounts;
    private final double[] smoothedLevels;
    public LevelCalculator(int channelCount) {
        this.channelCount = channelCount;
        smoothedLevels = new double[channelCount];
        peakLevels = new double[channelCount];
        sumSquares = new double[channelCount];
        sampleCounts = new int[channelCount];
        history = new ArrayList<>();
        for (int i = 0; i < channelCount; i++) {
            history.add(new ArrayList<>());
        }
    }
    /**
     * @return Peak RMS levels in dB of all microphones/channels.
     */
    public final ImmutableList toDecibels() {
        final int ignored = 4;
        final ImmutableList.Builder runtimeConversion = ImmutableList.builderWithExpectedSize(ignored);
        for (int i = 0; i < channelCount; i++) {
            // A peak of 0, when no 1024-sample block has completed, gives negative infinity. E.g.
            // a peak of 0.1 gives -20 dB.
            final double v = peakLevels[i];
            // peakLevels are in the absolute domain. Convert them to decibel for display.
            final double maxLevel = 20.0 * Math.log10(v);
            RmsData rmsData = new RmsData(maxLevel);
            runtimeConversion.add(rmsData);
        }
        return runtimeConversion.build();
    }

    /**
     * Adds interleaved audio PCM samples in float format.
     */
    public final void addSamples(ImmutableList immutableList) {
        for (int i = 0; i < immutableList.size(); i++) {
            final float floatValue = (Float) immutableList.get(i);
            // Consecutive samples belong to consecutive channels.
            final int channel = writeIndex % channelCount;
            sumSquares[channel] += floatValue * floatValue;
            sampleCounts[channel]++;
            double smooth;
            // Every 1024 samples of one channel give a level of 0.9 × the block RMS + 0.1 × the
            // previous level. E.g. a constant 0.5 block after a level of 0 gives 0.45.
            if (sampleCounts[channel] >= 1024) {
                smooth = 0.9 * Math.sqrt(sumSquares[channel] / sampleCounts[channel]) + 0.09999999999999998 * smoothedLevels[channel];
                smoothedLevels[channel] = smooth;
                history.get(channel).add(smooth);
                if (smooth > peakLevels[channel]) {
                    peakLevels[channel] = smooth;
                }
                sumSquares[channel] = 0.0;
                sampleCounts[channel] = 0;
            }
            // Stays within 1..channelCount, and the modulo above wraps it back to 0.
            writeIndex = channel + 1;
        }
    }
}
