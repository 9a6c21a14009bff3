/*
 * Turns one vibrator's recording, given as a map entry of config key to VibrationData, into a
 * VibratorResult. apply looks up the VibratorConfig under that key in the shared VibrationSignal.
 * It runs a Fourier transform over the zero-padded samples to find a peak near the configured main
 * frequency. It also cuts the samples into 80 ms RMS windows through
 * VibrationSignal.computeWindowRms. The signal's idleRms, which starts at 0, is the baseline for
 * the first RMS test.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto;

import java.util.Comparator;
import java.util.Arrays;
import java.util.stream.Collector;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Range;

public final class VibrationAnalyzer implements Function {

  public final VibrationSignal signal;

  public VibrationAnalyzer(VibrationSignal signal) {
    this.signal = signal;
  }

  /** An analyzer over a fresh signal state for the given vibrator configs (key to VibratorConfig). */
  public VibrationAnalyzer(ImmutableMap configs) {
    this(new VibrationSignal(configs));
  }

  /**
   * Delegates to the interface default; apply is the only behaviour of its own.
   */
  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public final Object apply(Object o) {
    Map.Entry entry = (Map.Entry) o;
    Object key = entry.getKey();
    VibrationSignal signal = this.signal;
    AutoVibratorProto.VibratorConfig config = (AutoVibratorProto.VibratorConfig) signal.configs.get(key);
    AutoVibratorProto.VibrationData data = (AutoVibratorProto.VibrationData) entry.getValue();
    long durationMs = data.getDurationMs();
    // A recording with no duration or no raw samples gets the default, empty VibratorResult.
    if (durationMs > 0L && data.getRawDataCount() > 0) {
      // samples itself stays unpadded for the RMS steps. For the transform, 1000 samples give log2
      // ≈ 9.97, truncated to 9, so the copy is 2^10 = 1024 long; an exact 1024 is padded to 2048.
      double[] samples = data.getRawDataList().stream().mapToDouble(new DoubleValueExtractor(2)).toArray();
      // The samples are zero-padded to the next power of two before the transform.
      Stream spectrum = Arrays.stream(FourierTransform.transform(Arrays.copyOf(samples,
          (int) Math.pow(2.0, (int) (Math.log(samples.length) / Math.log(2.0)) + 1)))).mapToDouble(new DoubleValueExtractor(4))
          .boxed();
      Collector listCollector = ImmutableList.toImmutableList();
      ImmutableList magnitudes = (ImmutableList) spectrum.collect(listCollector);
      long rawCount = data.getRawDataCount();
      int size = magnitudes.size();
      IntStream bins = IntStream.range(0, size);
      double count = rawCount;
      // The bin step is fs/size × fs/(fs − 1), where fs = count/duration × 1000 is the sample
      // rate. For example, 1000 samples over 1000 ms give fs = 1000, and with 1024 bins each step
      // is 1000/1024 × 1000/999 ≈ 0.978 Hz.
      double duration = durationMs;
      // Frequency in Hz of each bin of the spectrum.
      ImmutableList frequencies = (ImmutableList) bins.mapToDouble(new ScaleFunction(count / size / duration * 1000.0
          * (1.0 / (duration / count * 0.001) / (count / duration * 1000.0 + -1.0)))).boxed().collect(listCollector);
      // The tolerance is a fraction of the main frequency: 170 Hz with 0.1 gives the closed range
      // 153 to 187 Hz.
      float tolerance = config.getMainFrequency() * config.getMainFrequencyTolerancePercent();
      double mainFrequency = config.getMainFrequency();
      double toleranceHz = tolerance;
      Range expectedRange = Range.closed(mainFrequency - toleranceHz, config.getMainFrequency() + toleranceHz);
      double peakFrequency;
      if (!magnitudes.isEmpty()) {
        if (frequencies.isEmpty()) {
          peakFrequency = -1.0;
        } else {
          // Bin 0 and the upper half of the spectrum are left out, so a 1024-bin spectrum offers
          // bins 1 to 511.
          Stream indices = IntStream.range(1, magnitudes.size() / 2).boxed();
          DisplayFunctionAdapter frequencyOf = new DisplayFunctionAdapter(frequencies, 5);
          // The ten strongest bins, keyed by frequency.
          ImmutableMap topPeaks = (ImmutableMap) (((ImmutableMap) indices.collect(
              ImmutableMap.toImmutableMap(frequencyOf, new DisplayFunctionAdapter(magnitudes, 5)))).entrySet()).stream()
              .sorted(Map.Entry.comparingByValue(Comparator.reverseOrder()))
              .limit(10L).collect(ImmutableMap.toImmutableMap(new EntryMapper(7), new EntryMapper(8)));
          // Of the top ten, the strongest one that passes the predicate built on expectedRange is
          // chosen. If none passes, CheckerSupplier type 0 falls back to the strongest of all ten.
          peakFrequency = (Double) topPeaks.entrySet().stream().filter(new CameraIdPredicate(expectedRange, 3))
              .max(Map.Entry.comparingByValue()).map(new EntryMapper(7)).orElseGet(new CheckerSupplier(topPeaks, 0));
        }
      } else {
        peakFrequency = -1.0;
      }
      double configFrequency = config.getMainFrequency();
      boolean frequencyPassed;
      // The check is relative: a 160 Hz peak against 170 Hz deviates by about 0.059 and passes a
      // 0.1 tolerance. With a positive main frequency, a peak of -1.0 deviates by more than 1.
      if (Math.abs((peakFrequency - configFrequency) / configFrequency) <= config.getMainFrequencyTolerancePercent()) {
        frequencyPassed = true;
      } else {
        frequencyPassed = false;
      }
      // firstWindow 1 makes computeWindowRms drop the leading part of the recording and its first
      // window. With no windows left, rmsMean is -1.0.
      ImmutableList rmsWindows = VibrationSignal.computeWindowRms(samples, durationMs, 1);
      double rmsMean = rmsWindows.stream().mapToDouble(new DoubleValueExtractor(3)).average().orElse(-1.0);
      ImmutableList rmsErrors = (ImmutableList) rmsWindows.stream().mapToDouble(new DeviationFunction(rmsMean))
          .boxed().collect(listCollector);
      // rmsBias is the plain mean of the raw samples, the offset the RMS is measured above.
      double rmsBias = Arrays.stream(samples).average().orElse(0.0);
      double rmsOverBias = rmsMean - rmsBias;
      boolean rmsPassed;
      // Three tests are tried in order, and passedMethod records the last one tried. Method 1
      // passes when the RMS above bias reaches 1.7 times the idle RMS above bias, method 2 when it
      // reaches the config's minimum, and method 3 when rmsMean does. A failure of all three still
      // reports 3.
      if (rmsOverBias >= (signal.idleRms - rmsBias) * 1.7000000476837158) {
        rmsPassed = true;
      } else {
        rmsPassed = false;
      }
      int passedMethod;
      if (!rmsPassed) {
        if (rmsOverBias >= config.getRmsMinimum()) {
          rmsPassed = true;
        } else {
          rmsPassed = false;
        }
        passedMethod = 2;
      } else {
        passedMethod = 1;
      }
      if (!rmsPassed) {
        if (rmsMean >= config.getRmsMinimum()) {
          rmsPassed = true;
        } else {
          rmsPassed = false;
        }
        passedMethod = 3;
      }
      // At least 70% of the windows must pass the predicate built on config. With no windows the
      // ratio is 0/0 = NaN, so errorPassed is false.
      boolean errorPassed = (double) rmsErrors.stream().filter(new CameraIdPredicate(config, 4)).count()
          / rmsErrors.size() >= 0.699999988079071;
      AutoVibratorProto.VibratorResult.Builder builder = AutoVibratorProto.VibratorResult.newBuilder();
      // The total needs both frequency and RMS; the RMS-error result is reported but is not part
      // of it.
      builder.setTotalResult(frequencyPassed && rmsPassed);
      builder.setMainFrequencyResult(frequencyPassed);
      builder.setRmsMinimumResult(rmsPassed);
      builder.setRmsErrorResult(errorPassed);
      builder.setMainFrequency(peakFrequency);
      builder.setIdleRmsMean(signal.idleRms);
      builder.setRmsMean(rmsMean);
      builder.setRmsBias(rmsBias);
      builder.setRmsPassedMethod(passedMethod);
      builder.addAllRmsErrorPercent(rmsErrors);
      // Only the lower half of the bins is reported, the half the peak search draws from, plus bin
      // 0.
      builder.addAllFrequencyDomainPeak((Iterable) magnitudes.stream().limit(magnitudes.size() / 2).collect(listCollector));
      builder.addAllFrequencyDomainHz((Iterable) frequencies.stream().limit(magnitudes.size() / 2).collect(listCollector));
      return (AutoVibratorProto.VibratorResult) builder.build();
    }
    return AutoVibratorProto.VibratorResult.getDefaultInstance();
  }

  /**
   * Delegates to the interface default, as andThen does.
   */
  public final Function compose(Function function) {
    return Function.super.compose(function);
  }
}
