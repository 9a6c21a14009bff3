/*
 * Holds the state of one frequency response computation: a frame iterator, frequency, phase and
 * weight lists, and a per-key Double cache. DispatchingConsumer mode 2 sums values per Integer key
 * into the cache, and ResultBiConsumer kind 2 replaces an entry with a value divided by
 * config.frameCount. Two static helpers bound and round level values.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

public final class FrequencyResponseCalculator {
  public static final GoogleLogger TYPE_KEY = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/checker/audio/audioanalysis/FrequencyResponseCalculator");
  public ImmutableList frequencies;
  public ImmutableList phases;
  public ImmutableList weights;
  public final SampleFrameIterator config;
  public final Map cache = new HashMap();
  public double sampleRate;
  public AudioLoudnessData calibration;
  public ImmutableMap magnitudeMap;

  public FrequencyResponseCalculator(SampleFrameIterator sampleFrameIterator) {
    this.config = sampleFrameIterator;
  }

  /**
   * Floors a level at -96.0: -120.0 gives -96.0, while -12.5 is returned as is.
   */
  public static double clampDb(double d) {
    return Math.max(-96.0, d);
  }

  /**
   * Either infinity becomes -96.0. Other values round half up to four decimals, so -3.14159 gives
   * -3.1416 and 2.00005 gives 2.0001. NaN makes BigDecimal.valueOf throw NumberFormatException.
   */
  public static double roundDb(double d) {
    return Double.isInfinite(d)
        ? -96.0
        : BigDecimal.valueOf(d).setScale(4, RoundingMode.HALF_UP).doubleValue();
  }
}
