/*
 * Turns one entry of recorded vibration samples into a VibratorResult that judges main frequency
 * and RMS level. The padded samples become a magnitude list paired with frequency bins, and the
 * strongest peak within the configured tolerance, or else the strongest peak overall, is taken as
 * the main frequency. RMS values per window from VibrationAnalyzer.computeBins are compared with
 * the analyzer's idle mean and the config minimum, and every figure goes into the result builder.
 */
package unnamed;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto;

import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibrationData;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibratorConfig;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibratorResult;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibratorResult.Builder;

import java.util.Comparator;
import java.util.Arrays;
import java.util.Optional;
import java.util.stream.Collector;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;

public final class VibrationResultMapper implements Function {
  public final VibrationAnalyzer analyzer;

  public VibrationResultMapper(VibrationAnalyzer analyzer) {
    this.analyzer = analyzer;
  }

  @Override
  public final Object apply(Object o) {
    Map.Entry entry = (Map.Entry) o;
    Object key = entry.getKey();
    VibrationAnalyzer analyzer = this.analyzer;
    AutoVibratorProto.VibratorConfig configValue = (AutoVibratorProto.VibratorConfig) analyzer.configs.get(key);
    AutoVibratorProto.VibrationData dataValue = (AutoVibratorProto.VibrationData) entry.getValue();
    long duration = dataValue.getDurationMs();
    // Zero duration or no samples returns the empty default result, which also keeps the divisions
    // by duration and count below away from zero.
    if (duration <= 0L || dataValue.getRawDataCount() <= 0) {
      return AutoVibratorProto.VibratorResult.getDefaultInstance();
    }
    // The padded length is 2 to the power of truncated log2(n) plus one; e.g. 1000 samples give
    // log2 of about 9.97, truncated to 9, so 2^10 = 1024.
    double[] rawData = dataValue.getRawDataList().stream().mapToDouble(new DoubleExtractor(2)).toArray();
    // Zero-pad the samples to the next power of two before the transform.
    Stream magnitudeStream = Arrays.stream(hpa.a(Arrays.copyOf(rawData,
        (int) Math.pow(2.0, (int) (Math.log(rawData.length) / 0.6931471805599453) + 1))))
        .mapToDouble(new DoubleExtractor(4)).boxed();
    Collector toList = fju.a;
    flm fftMagnitudes = (flm) magnitudeStream.collect(toList);
    long rawCount = dataValue.getRawDataCount();
    int sampleCount = fftMagnitudes.size();
    IntStream bucketIndices = IntStream.range(0, sampleCount);
    double count = rawCount;
    double durationValue = duration;
    // The argument works out to fs/N × fs/(fs−1), where fs = rawCount/duration×1000 is the sample
    // rate in Hz and N the number of magnitudes; e.g. 1000 samples over 1000 ms with N = 1024 give
    // about 0.9775.
    flm frequencyBuckets = (flm) bucketIndices.mapToDouble(new FrequencyBinFunction(count / sampleCount / durationValue * 1000.0
        * (1.0 / (durationValue / count * 0.001) / (count / durationValue * 1000.0 + -1.0)))).boxed().collect(toList);
    // The tolerance is a fraction of the main frequency; e.g. 200 Hz with 0.1 gives bounds of 180
    // and 220 Hz.
    float frequencyDeviation = configValue.getMainFrequency() * configValue.getMainFrequencyTolerancePercent();
    double mainFrequency = configValue.getMainFrequency();
    double deviation = frequencyDeviation;
    foe frequencyRangeChecker = foe.b(mainFrequency - deviation, configValue.getMainFrequency() + deviation);
    double value;
    if (!fftMagnitudes.isEmpty() && !frequencyBuckets.isEmpty()) {
      // Index 0 and the upper half of the spectrum are left out of the peak search.
      Stream binIndices = IntStream.range(1, fftMagnitudes.size() / 2).boxed();
      // Map frequency -> magnitude, then keep the ten strongest peaks.
      fls topPeaks = (fls) (((fls) binIndices.collect(fju.a(
              new FunctionDispatcher(frequencyBuckets, 5), new FunctionDispatcher(fftMagnitudes, 5)))).entrySet()).stream()
          .sorted(Map.Entry.comparingByValue(Comparator.reverseOrder())).limit(10L)
          .collect(fju.a(new MapSupplier(), new MappingFunction(7)));
      Optional peak = topPeaks.entrySet().stream().filter(new PredicateDispatcher(frequencyRangeChecker, 10))
          .max(Map.Entry.comparingByValue());
      // The chosen entry is replaced by its frequency key, so later code reads a Double frequency
      // rather than a magnitude.
      if (peak.isPresent()) {
        peak = Optional.ofNullable((Double) ((Map.Entry) peak.get()).getKey());
      }
      PeakFallback fallback = new PeakFallback(topPeaks);
      Object result;
      if (!peak.isPresent()) {
        // No peak inside the tolerance range: fall back to the strongest peak overall.
        Optional strongest = fallback.peaks.entrySet().stream().max(Map.Entry.comparingByValue());
        result = (Double) (strongest.isPresent()
            ? Optional.ofNullable((Double) ((Map.Entry) strongest.get()).getKey()) : strongest)
            .orElse(-1.0);
      } else {
        result = peak.get();
      }
      value = (Double) result;
    } else {
      value = -1.0;
    }
    double expectedFrequency = configValue.getMainFrequency();
    // Relative error against the expected frequency; e.g. 205 Hz against 200 Hz gives 0.025, which
    // passes a 0.1 tolerance.
    boolean passed = Math.abs((value - expectedFrequency) / expectedFrequency) <= configValue.getMainFrequencyTolerancePercent();
    flm rmsValues = VibrationAnalyzer.computeBins(rawData, duration, 1);
    double averageRms = rmsValues.stream().mapToDouble(new DoubleExtractor(3)).average().orElse(-1.0);
    flm rmsErrorPercent = (flm) rmsValues.stream().mapToDouble(new RmsErrorFunction(averageRms)).boxed().collect(toList);
    // The raw sample mean is subtracted as a bias and is reported as the RMS bias.
    double rmsSum = Arrays.stream(rawData).average().orElse(0.0);
    double rmsAdjusted = averageRms - rmsSum;
    boolean rmsCheck = rmsAdjusted >= (analyzer.idleRmsMean - rmsSum) * 1.7000000476837158;
    // Records which of the three RMS criteria decided the result.
    int rmsWindowSize;
    // Criteria run in order: 1 compares the adjusted mean with 1.7 times idle mean minus bias, 2
    // compares it with the config minimum, and 3 compares the unadjusted mean with the minimum; if
    // all three fail, the method stays 3.
    if (!rmsCheck) {
      rmsCheck = rmsAdjusted >= configValue.getRmsMinimum();
      rmsWindowSize = 2;
    } else {
      rmsWindowSize = 1;
    }
    if (!rmsCheck) {
      rmsCheck = averageRms >= configValue.getRmsMinimum();
      rmsWindowSize = 3;
    }
    // Passes when at least 70 percent of windows meet the config's error predicate; an empty list
    // gives 0/0, which is NaN and fails the comparison.
    boolean rmsErrorTest = (double) rmsErrorPercent.stream().filter(new PredicateDispatcher(configValue, 11)).count()
        / rmsErrorPercent.size() >= 0.699999988079071;
    AutoVibratorProto.VibratorResult.Builder builder = AutoVibratorProto.VibratorResult.newBuilder();
    // The RMS error test is reported but does not affect the total result.
    builder.setTotalResult(passed && rmsCheck);
    builder.setMainFrequencyResult(passed);
    builder.setRmsMinimumResult(rmsCheck);
    builder.setRmsErrorResult(rmsErrorTest);
    builder.setMainFrequency(value);
    builder.setIdleRmsMean(analyzer.idleRmsMean);
    builder.setRmsMean(averageRms);
    builder.setRmsBias(rmsSum);
    builder.setRmsPassedMethod(rmsWindowSize);
    builder.addAllRmsErrorPercent(rmsErrorPercent);
    builder.addAllFrequencyDomainPeak((Iterable) fftMagnitudes.stream().limit(fftMagnitudes.size() / 2).collect(toList));
    builder.addAllFrequencyDomainHz((Iterable) frequencyBuckets.stream().limit(fftMagnitudes.size() / 2).collect(toList));
    return (AutoVibratorProto.VibratorResult) builder.build();
  }
}
