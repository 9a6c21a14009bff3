/*
 * Accumulates interleaved float samples per channel and, every 1024 samples on a channel, turns
 * their mean square into an RMS value. That value is smoothed against the channel's previous one,
 * appended to the channel's history and compared with its running peak. getDecibelLevels converts
 * each channel's peak into decibels.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;

/** Class translating the audio data to decibel levels. */
public class LevelAnalyzer {
  protected final int channelCount;
  private final double[] smoothedPower;
  private final double[] peakLevel;
  private final double[] sumSquares;
  private final int[] counts;
  private int sampleIndex;
  protected final List<List<Double>> channelHistory;
  private static final int SAMPLES_PER_UPDATE_INTERVAL = 1024;

  public LevelAnalyzer(int channelCount) {
    this.channelCount = channelCount;

    smoothedPower = new double[channelCount];
    peakLevel = new double[channelCount];
    sumSquares = new double[channelCount];
    counts = new int[channelCount];
    channelHistory = new ArrayList<>(channelCount);
    for (int ch = 0; ch < channelCount; ch++) {
      channelHistory.add(new ArrayList<>());
    }
  }

  /** Returns a list of RmsData based on the class buffer. */
  public final ImmutableList<RmsData> getDecibelLevels() {
    ImmutableList.Builder<RmsData> dbs = ImmutableList.builderWithExpectedSize(4);
    for (int ch = 0; ch < channelCount; ch++) {
      // The peak stays 0 until a channel completes an interval, so log10 yields negative infinity;
      // a peak of 0.45 gives about -6.9 dB.
      final double decibels = 20.0 * Math.log10(peakLevel[ch]);
      dbs.add(new RmsData(decibels));
    }
    return dbs.build();
  }

  /** Samples are interleaved by channel. */
  public final void addSamples(ImmutableList<Float> samples) {
    for (int i = 0; i < samples.size(); i++) {
      final float s = samples.get(i) * samples.get(i);
      // sampleIndex survives across calls, so a batch ending mid-frame resumes on the next
      // channel.
      int ch = sampleIndex % channelCount;
      sumSquares[ch] += s;
      counts[ch]++;
      if (counts[ch] >= SAMPLES_PER_UPDATE_INTERVAL) {
        // With rms 0.5 and a previous smoothed value of 0, the new value is 0.45.
        final double rms = Math.sqrt(sumSquares[ch] / counts[ch]);
        // Exponentially smoothed RMS level.
        final double power = (0.9) * rms + (0.09999999999999998) * smoothedPower[ch];
        smoothedPower[ch] = power;
        channelHistory.get(ch).add(power);
        if (power > peakLevel[ch]) {
          peakLevel[ch] = power;
        }
        sumSquares[ch] = 0;
        counts[ch] = 0;
      }
      sampleIndex = ch + 1;
    }
  }
}
