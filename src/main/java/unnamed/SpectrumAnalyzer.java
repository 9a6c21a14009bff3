/*
 * Computes harmonic distortion from spectrum peaks keyed by harmonic index. It also maps those
 * peaks to results for each index in HARMONIC_INDEXES.
 */
package unnamed;

import java.util.stream.IntStream;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class SpectrumAnalyzer {

  public static final int DEFAULT_LEVEL;

  private static final ImmutableMap emptyMap;

  static {
    DEFAULT_LEVEL = 0;
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
    ReferenceConstants.HARMONIC_INDEXES.forEach(new ResultConsumer(builder, 0));
    emptyMap = builder.buildOrThrow();
  }

  public final Map frequencyMap;
  public final Map distortionMap;
  public final Map levelMap;
  public final SampleReader config;

  /**
   * The three maps are separate HashMap copies of one template, so filling one leaves the others
   * and the template unchanged.
   */
  public SpectrumAnalyzer(SampleReader config) {
    ImmutableMap emptyMapRef = emptyMap;
    frequencyMap = new HashMap(emptyMapRef);
    distortionMap = new HashMap(emptyMapRef);
    levelMap = new HashMap(emptyMapRef);
    this.config = config;
  }

  /**
   * IndexedConsumer adds into totalPowerRef for each index from numHarmonics to thdFactor
   * inclusive. The total is averaged over that count and square-rooted, then divided by the key-0
   * peak and scaled to percent. Example: indexes 2 to 3 summing to 8 give mean 4, root 2, and a
   * fundamental of 10 gives 20. Key 0 must be present.
   */
  public static double computeThd(Map map, int numHarmonics, int thdFactor) {
    AtomicReference<Double> totalPowerRef = new AtomicReference<>(0.0);

    IntStream.rangeClosed(numHarmonics, thdFactor)
            .forEach(new IndexedConsumer(totalPowerRef, map, 1));

    double harmonicMean = totalPowerRef.get() / (thdFactor - numHarmonics + 1);
    totalPowerRef.set(Math.sqrt(harmonicMean));

    double fundamental = ((SpectrumPeakInfo) map.get((Object) 0)).peakIntensity;
    return totalPowerRef.get() / fundamental * 100.0;
  }

  public static ImmutableList mapResults(Map map) {
    return (ImmutableList)
            ReferenceConstants.HARMONIC_INDEXES.stream()
                    .map(new DispatchFunction(map, 7))
                    .collect(ImmutableList.toImmutableList());
  }
}
