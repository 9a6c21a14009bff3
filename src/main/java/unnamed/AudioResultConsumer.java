/*
 * Handles one recording per index passed to accept. It reads the audio, measures frequency
 * response on the reference analyzer and harmonic distortion plus rub and buzz on the calibrated
 * analyzer. It then resolves limits, builds an ItemList of the three series, and picks a verdict
 * from the loudness level and the per-test criteria. Each call passes one ItemList to
 * resultList.h, one AudioTestResult to logList.h and adds one AudioLogData to the context's
 * audioLogs, whether or not the audio was readable. context.execution must be set before any call,
 * since the log title reads context.execution.value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.apps.diagnosticstool.main.results.log.AudioLogData;
import com.google.android.apps.diagnosticstool.main.results.log.AudioLowSoundNoSound;

import java.time.Instant;
import java.util.Arrays;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.IntConsumer;

public final class AudioResultConsumer implements IntConsumer {

  /**
   * Recordings indexed by the int given to accept; each element is cast to AudioData.
   */
  public final flm audioDataList;
  public final AudioAnalysisContext context;
  /**
   * Gets one AudioTestResult per call, carrying the audio type, verdict string and triage code.
   */
  public final fli logList;
  /**
   * Gets one ItemList per call; an unreadable recording contributes ItemList.DEFAULT_INSTANCE.
   */
  public final fli resultList;

  public AudioResultConsumer(
      AudioAnalysisContext context,
      flm audioDataList,
      fli resultList,
      fli logList) {
    this.context = context;
    this.audioDataList = audioDataList;
    this.resultList = resultList;
    this.logList = logList;
  }

  @Override
  public final void accept(int index) {
    // The same index selects both the recording and, through findConfig with the context's
    // execution, its ComponentConfig.
    AudioData audioData = (AudioData) audioDataList.get(index);
    AudioAnalysisChecker analyOne = new AudioAnalysisChecker(audioData);
    ComponentConfig request = AudioAnalysisChecker.findConfig(context.execution, index);
    AudioData audioSource = analyOne.audioSource;
    Optional audio = audioSource.readAudio();
    // active starts true and drops to false only when readAudio returns empty; every later branch,
    // the verdict and the log fields key off it.
    analyOne.active = true;
    if (audio.isEmpty()) {
      ((fpq)
              ((fpq) AudioAnalysisChecker.tag.e())
                  .i(
                      "com/google/android/apps/diagnosticstool/chambertest/checker/audio/audioanalysis/AudioAnalysis",
                      "startAnalysis", 107, "AudioAnalysis.java"))
          .r("Audio data is empty. Unable to conduct audio analysis.");
      analyOne.active = false;
    } else {
      audioSource.getFilePath();
      StringBuilder logBuffer = HtmlLog.buffer;
      FrequencyResponseCalculator referenceAnalyzer = analyOne.referenceAnalyzer;
      AudioFrameReader referenceConfig = referenceAnalyzer.config;
      // Bins come from the reference frame size; when none can be made, the whole frequency
      // response step is skipped with an error log and processor is left as it was.
      Optional freq_bins = SpectrumUtils.createFrequencyBins(referenceConfig.frameSize);
      if (!freq_bins.isEmpty()) {
        referenceAnalyzer.highLimits = (flm) freq_bins.get();
        // Each frame goes through hpa.a, ValueMappers(14) and SpectrumConverter.convert to give
        // per-bin magnitudes, which FrequencyBinAccumulator folds into the analyzer bin by bin;
        // the loop ends at the first empty nextFrame.
        for (
            Optional daudio = referenceConfig.nextFrame();
            daudio.isPresent();
            daudio = referenceConfig.nextFrame()) {
          Object audioFrame = daudio.get();
          int fftMode = hpa.a;
          flm magnitudes =
              SpectrumConverter.convert(
                  (flm)
                      Arrays.stream(hpa.a((double[]) audioFrame))
                          .map(new ValueMappers(14))
                          .collect(fju.a));
          // A fresh counter per frame lets the accumulator track its position in highLimits from
          // inside the lambda, restarting at zero for each frame.
          AtomicInteger index1 = new AtomicInteger();
          referenceAnalyzer.highLimits.forEach(new FrequencyBinAccumulator(referenceAnalyzer, magnitudes, index1, 2));
        }
        Map indexMap = referenceAnalyzer.indexMap;
        indexMap.forEach(new MapEntryActions(referenceAnalyzer, 6));
        // gain is the largest value in indexMap after the MapEntryActions pass; Collections.max
        // throws NoSuchElementException if indexMap is empty.
        referenceAnalyzer.gain = (Double) Collections.max(indexMap.values());
        flm sumList = ReferenceConstants.frequencyResponseFrequencies;
        referenceAnalyzer.magnitudes =
            SpectrumUtils.combineSeries(sumList, referenceAnalyzer.highLimits);
        double max4 = referenceAnalyzer.gain;
        Stream using =
            sumList.stream().map(new FrequencyLoudnessMappers(referenceAnalyzer, 8));
        Collector toList = fju.a;
        referenceAnalyzer.frequencies = (flm) using.collect(toList);
        referenceAnalyzer.lowLimits =
            (flm)
                referenceAnalyzer.frequencies.stream()
                    .map(new RelativeLoudnessMapper(max4))
                    .collect(toList);
        // Only frequencies kept by ResultPredicates(9) feed the mean and max strengths below.
        flm togetherFreq =
            (flm)
                sumList.stream()
                    .filter(new ResultPredicates(9))
                    .map(new FrequencyLoudnessMappers(referenceAnalyzer, 9))
                    .collect(toList);
        // Every field is first given a placeholder so the builder starts complete; the real values
        // then overwrite them.
        FrequencyResponseBuilder frr = new FrequencyResponseBuilder();
        frr.setMaxLoudnessStrength(0.0D);
        frr.setMeanLoudnessStrength(0.0D);
        frr.setProceedLoudnessResultList(fog.a);
        frr.setAllFrequencyLoudnessResultTable(fol.a);
        frr.setAllFrequencyLoudnessResultTable(
            (fls)
                sumList.stream()
                    .collect(
                        fju.a(
                            Function.identity(),
                            new FrequencyLoudnessMappers(referenceAnalyzer, 10))));
        // Both statistics are floored at -96 and default to -96 when no frequency passed the
        // filter; for example, mapped values of -100 and -80 average to -90 and stay, while a lone
        // -120 becomes -96.
        frr.setMeanLoudnessStrength(
            Math.max(
                -96.0D,
                togetherFreq.stream()
                    .mapToDouble(new DoubleValueGetters(1))
                    .average()
                    .orElse(-96.0D)));
        frr.setMaxLoudnessStrength(
            Math.max(
                -96.0D,
                togetherFreq.stream()
                    .mapToDouble(new DoubleValueGetters(1))
                    .max()
                    .orElse(-96.0D)));
        frr.setProceedLoudnessResultList(
            (flm) togetherFreq.stream().map(new ValueMappers(15)).collect(toList));
        flm proceedLoudnessTable;
        fls maxOfdB;
        // setFlags 3 means both doubles were set; with both lists non-null, the result is built,
        // otherwise the exception names each missing property. The assignments inside the
        // condition supply the lists used at construction.
        if (frr.setFlags != 3
            || (proceedLoudnessTable = frr.proceedLoudnessResultList) == null
            || (maxOfdB = frr.allFrequencyLoudnessResultTable) == null) {
          StringBuilder sb = new StringBuilder();
          if ((frr.setFlags & 1) == 0) {
            sb.append(" maxLoudnessStrength");
          }
          if ((frr.setFlags & 2) == 0) {
            sb.append(" meanLoudnessStrength");
          }
          if (frr.proceedLoudnessResultList == null) {
            sb.append(" proceedLoudnessResultList");
          }
          if (frr.allFrequencyLoudnessResultTable == null) {
            sb.append(" allFrequencyLoudnessResultTable");
          }
          throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
        // processor's maxLoudnessStrength later becomes referenceLevel, which drives the no-sound
        // and low-sound verdict.
        referenceAnalyzer.processor =
            new FrequencyResponseResult(
                frr.maxLoudnessStrength, frr.meanLoudnessStrength, proceedLoudnessTable, maxOfdB);
      } else {
        ((fpq)
                ((fpq) FrequencyResponseCalculator.logger.e())
                    .i(
                        "com/google/android/apps/diagnosticstool/chambertest/checker/audio/audioanalysis/FrequencyResponseCalculator",
                        "calculate", 60, "FrequencyResponseCalculator.java"))
            .r("Unable to get frequency bin list.");
      }
      // Second pass, over the calibrated recording: each frame is windowed, its 16 strongest peaks
      // are found, and distortion and rub and buzz are summed per test frequency.
      SpectrumAnalyzer calibratedAnalyzer = analyOne.calibratedAnalyzer;
      AudioFrameReader calibratedConfig = calibratedAnalyzer.config;
      int freq_bins_2 = calibratedConfig.frameSize;
      Optional daudio = calibratedConfig.nextFrame();
      Optional windowed_freq = SpectrumUtils.createFrequencyBins(freq_bins_2);
      exs.m(windowed_freq.isPresent());
      Object binList = windowed_freq.get();
      flm keys_distortion = ReferenceConstants.distortionFrequencies;
      // Maps a frequency bin to a distortion test frequency; the strongest peak's bin is looked up
      // here to choose which frequency a frame counts toward.
      fls xBYy = SpectrumUtils.combineSeries((flm) binList, keys_distortion);
      for (; daudio.isPresent(); daudio = calibratedConfig.nextFrame()) {
        double[] windowed_audio = (double[]) daudio.get();
        int length = windowed_audio.length;
        boolean b = length > 1;
        double[] windowed_audio1 = new double[length];
        flm coefficients = WindowCoefficients.amplitudes;
        // The frame must have more than one sample because the window divides by length - 1.
        exs.m(b);
        // Four-term cosine window, one weight per sample of the frame.
        fli m0 = new fli<>(4);
        for (int index_1 = 0; index_1 < length; index_1++) {
          flm amplitudes = WindowCoefficients.amplitudes;
          double amplitude0 = (Double) amplitudes.get(0);
          double amplitude1 = (Double) amplitudes.get(1);
          flm factors = WindowCoefficients.frequencyFactors;
          double angle = (Double) factors.get(0) * 6.283185307179586;
          double position = index_1;
          double lastPosition = length - 1;
          // Weight for sample n of N is a0 - a1·cos(2π f0 n/(N-1)) + a2·cos(2π f1 n/(N-1)) -
          // a3·cos(2π f2 n/(N-1)); at n = 0 every cosine is 1, giving a0 - a1 + a2 - a3.
          m0.h(
              amplitude0
                  - amplitude1 * Math.cos(angle * position / lastPosition)
                  + (Double) amplitudes.get(2)
                      * Math.cos((Double) factors.get(1) * 6.283185307179586 * position / lastPosition)
                  - (Double) amplitudes.get(3)
                      * Math.cos((Double) factors.get(2) * 6.283185307179586 * position / lastPosition));
        }
        flm audio_window = m0.g();
        // Fills windowed_audio1 index by index from the raw frame and the window weights, so the
        // FFT below works on the windowed copy.
        IntStream.range(0, windowed_audio.length)
            .forEach(new WindowApplier(windowed_audio1, windowed_audio, audio_window, 2));
        int fftMode = hpa.a;
        List magnitudes =
            SpectrumConverter.convert(
                (flm)
                    Arrays.stream(hpa.a(windowed_audio1))
                        .map(new ValueMappers(14))
                        .collect(fju.a));
        Object obj = windowed_freq.get();
        exs.m(!magnitudes.isEmpty());
        exs.m(!((List) obj).isEmpty());
        // Takes the 16 strongest peaks, clearing each one down to its neighbouring minima.
        Map reliabilities = new HashMap<>();
        // Each pass takes the current maximum, finds its bounding minima, records it under its
        // rank 0..15 and zeroes its span so the next pass searches what remains.
        for (int index2 = 0; index2 < 16; index2++) {
          // indexOf returns the first index holding the maximum, so ties resolve toward lower
          // bins.
          int index_max = magnitudes.indexOf(Collections.max(magnitudes));
          int harmonic_x_y;
          // A peak at the last index has nothing above it, so its upper edge is the last index.
          if (index_max >= magnitudes.size() - 1) {
            harmonic_x_y = magnitudes.size() - 1;
          } else {
            AtomicReference peakValue = new AtomicReference<>((Double) magnitudes.get(index_max));
            AtomicInteger harmonic_x = new AtomicInteger(index_max);
            // MinimumSearch mode 2 walks upward from the peak, starting from the peak value and
            // index, and leaves the upper edge index in harmonic_x.
            magnitudes.subList(index_max, magnitudes.size()).forEach(new MinimumSearch(peakValue, harmonic_x, 2, null));
            harmonic_x_y = harmonic_x.get();
          }
          int harmonic_x2;
          // A peak at index 0 has nothing below it, so its lower edge is 0.
          if (index_max - 1 < 0) {
            harmonic_x2 = 0;
          } else {
            AtomicReference peakValue = new AtomicReference<>((Double) magnitudes.get(index_max));
            AtomicInteger harmonic_x = new AtomicInteger(index_max);
            // The slice below the peak is reversed so MinimumSearch mode 3 walks downward from the
            // bin just under the peak.
            ArrayList subs_mag = new ArrayList<>(magnitudes.subList(0, index_max));
            Collections.reverse(subs_mag);
            subs_mag.forEach(new MinimumSearch(peakValue, harmonic_x, 3, null));
            harmonic_x2 = harmonic_x.get();
          }
          // Placeholders first, then real values; setFlags must reach 15, one bit for each of the
          // four properties, or the exception lists the unset ones.
          SpectrumPeakBuilder harmonic = new SpectrumPeakBuilder();
          harmonic.setPeakIntensity(0.0);
          harmonic.setFrequencyBin(0);
          harmonic.setUpperMinimumFrequency(0);
          harmonic.setLowerMinimumFrequency(0);
          harmonic.setPeakIntensity((Double) Collections.max(magnitudes));
          // Indices into magnitudes are turned into entries of the bin list here, so
          // SpectrumPeakInfo holds bin values rather than positions in magnitudes.
          harmonic.setFrequencyBin((Integer) ((List) obj).get(index_max));
          harmonic.setUpperMinimumFrequency((Integer) ((List) obj).get(harmonic_x_y));
          harmonic.setLowerMinimumFrequency((Integer) ((List) obj).get(harmonic_x2));
          if (harmonic.setFlags != 15) {
            StringBuilder sb2 = new StringBuilder();
            if ((harmonic.setFlags & 1) == 0) {
              sb2.append(" peakIntensity");
            }
            if ((harmonic.setFlags & 2) == 0) {
              sb2.append(" frequencyBin");
            }
            if ((harmonic.setFlags & 4) == 0) {
              sb2.append(" upperMinimumFrequency");
            }
            if ((harmonic.setFlags & 8) == 0) {
              sb2.append(" lowerMinimumFrequency");
            }
            throw new IllegalStateException("Missing required properties:".concat(sb2.toString()));
          }
          SpectrumPeakInfo spectrum2 =
              new SpectrumPeakInfo(
                  harmonic.peakIntensity,
                  harmonic.frequencyBin,
                  harmonic.upperMinimumFrequency,
                  harmonic.lowerMinimumFrequency);
          exs.v(
              spectrum2.upperMinimumFrequency >= spectrum2.lowerMinimumFrequency,
              "Upper minimum should be higher than or equal to lower minimum.");
          reliabilities.put(index2, spectrum2);
          // set is applied to a new ArrayList copy, so the list returned by
          // SpectrumConverter.convert is never written to.
          magnitudes = new ArrayList<>(magnitudes);
          // Zeroes from the lower edge up to but not including the upper edge; for a peak at 40
          // with edges 37 and 44, indices 37 to 43 become 0.0.
          for (; harmonic_x2 < harmonic_x_y; harmonic_x2++) {
            magnitudes.set(harmonic_x2, 0.0);
          }
        }
        // Ranked peaks keyed 0..15; entry 0 is the strongest, and its bin picks the frequency this
        // frame is filed under.
        fls tresely = fls.j(reliabilities);
        int frequency = (Integer) xBYy.get(((SpectrumPeakInfo) tresely.get(0)).frequencyBin);
        // computeThd gets bounds 10 and 15 for the rub and buzz value and 1 and 9 for the
        // distortion value, both over the same ranked peaks.
        double rubAndBuzz = SpectrumAnalyzer.computeThd(tresely, 10, 15);
        double distortion = SpectrumAnalyzer.computeThd(tresely, 1, 9);
        // frequencyMap accumulates the 1..9 distortion value and distortionMap the 10..15 rub and
        // buzz value, each summed over every frame filed under the same frequency.
        Map frequencyMap = calibratedAnalyzer.frequencyMap;
        if (frequencyMap.containsKey(frequency)) {
          distortion += (Double) frequencyMap.get(frequency);
        }
        frequencyMap.put(frequency, distortion);
        Map distortionMap = calibratedAnalyzer.distortionMap;
        if (distortionMap.containsKey(frequency)) {
          rubAndBuzz += (Double) distortionMap.get(frequency);
        }
        distortionMap.put(frequency, rubAndBuzz);
        Map levelMap = calibratedAnalyzer.levelMap;
        // levelMap counts frames per frequency; three frames filed under one frequency leave 3.0
        // there.
        levelMap.put(
            frequency,
            levelMap.containsKey(frequency)
                ? ((Double) levelMap.get(frequency)).doubleValue() + 1.0
                : 1.0);
      }
      calibratedAnalyzer.levelMap.forEach(new MapEntryActions(calibratedAnalyzer, 5));
      AudioAnalysisChecker2 resultStore = analyOne.resultStore;
      TestType loudnessType = TestType.FREQUENCY_RESPONSE;
      flm audioBusService = referenceAnalyzer.lowLimits;
      Map frequenciesWithat = calibratedAnalyzer.frequencyMap;
      Map for_thd = calibratedAnalyzer.distortionMap;
      // Frequency response uses the relative values in lowLimits, while the other two series come
      // from SpectrumAnalyzer.getResult over the summed maps.
      fls rx90 =
          fls.m(
              loudnessType,
              audioBusService,
              TestType.TOTAL_HARMONIC_DISTORTION,
              SpectrumAnalyzer.getResult(frequenciesWithat),
              TestType.RUB_AND_BUZZ,
              SpectrumAnalyzer.getResult(for_thd));
      // The three entries go through MapEntryActions into a flo builder, and its a(true) result
      // becomes secondaryLimits, which extraMap later compares with primaryLimits.
      flo BTc = new flo(4);
      rx90.forEach(new MapEntryActions(BTc, 4));
      resultStore.secondaryLimits = BTc.a(true);
      // referenceLevel is the frequency response max strength, already floored at -96.
      resultStore.referenceLevel = referenceAnalyzer.processor.maxLoudnessStrength;
    }
    Activity activity = context.activity;
    // The audio type from the config chosen at the start decides limits, failure isolation and the
    // logged result.
    AudioIsolationType selectActivity = request.audioType;
    Context applicationContext = activity.getApplicationContext();
    ItemList analysisResult;
    if (analyOne.active) {
      AudioAnalysisChecker2 equalizerSettings = analyOne.resultStore;
      String last_pa = audioSource.getFilePath();
      DiagnosticsHolder holder = new DiagnosticsHolder(applicationContext, (byte[]) null);
      // Each test type in the default catalog maps to limits computed by LimitResolver from
      // equalizerSettings, the diagnostics holder and this component's audio type.
      equalizerSettings.primaryLimits =
          (fls)
              AudioTestCatalog.DEFAULT.testTypes().stream()
                  .collect(
                      fju.a(
                          Function.identity(),
                          new LimitResolver(equalizerSettings, holder, selectActivity, 0)));
      fls primaryLoudness = equalizerSettings.primaryLimits;
      TestType loudnessType = TestType.FREQUENCY_RESPONSE;
      flm dat = (flm) primaryLoudness.get(loudnessType);
      flm keys_Loudness = ReferenceConstants.frequencyResponseFrequencies;
      // The three text maps pair each test frequency list with its primary series under a heading
      // for the log.
      equalizerSettings.leftMap =
          AudioAnalysisChecker2.getRxText("Frequency response measurements(Hz:dBFS):", dat, keys_Loudness);
      fls primaryThd = equalizerSettings.primaryLimits;
      TestType thdType = TestType.TOTAL_HARMONIC_DISTORTION;
      flm dat_thd = (flm) primaryThd.get(thdType);
      flm keys_thd = ReferenceConstants.distortionFrequencies;
      equalizerSettings.rightMap =
          AudioAnalysisChecker2.getRxText(
              "Total harmonic distortion measurements(Hz:Percentage): ", dat_thd, keys_thd);
      fls primaryRub = equalizerSettings.primaryLimits;
      TestType rubType = TestType.RUB_AND_BUZZ;
      flm dat_rub = (flm) primaryRub.get(rubType);
      flm keys_rub = ReferenceConstants.rubAndBuzzFrequencies;
      equalizerSettings.centerMap =
          AudioAnalysisChecker2.getRxText("Rub and buzz measurements(Hz:Percentage):", dat_rub, keys_rub);
      // extraMap is the fol.a constant when evy.C holds for the secondary and primary frequency
      // response series, otherwise a text map of the secondary values.
      equalizerSettings.extraMap =
          evy.C(
                  (flm) equalizerSettings.secondaryLimits.get(loudnessType),
                  equalizerSettings.primaryLimits.get(loudnessType))
              ? fol.a
              : AudioAnalysisChecker2.getRxText(
                  "Original Frequency response measurements(Hz:dBFS):",
                  (flm) equalizerSettings.secondaryLimits.get(loudnessType),
                  keys_Loudness);
      if (!evy.C(
          (flm) equalizerSettings.secondaryLimits.get(thdType),
          equalizerSettings.primaryLimits.get(thdType))) {
        AudioAnalysisChecker2.getRxText(
            "Original Total harmonic distortion measurements(Hz:Percentage): ",
            (flm) equalizerSettings.secondaryLimits.get(thdType),
            keys_thd);
      }
      if (!evy.C(
          (flm) equalizerSettings.secondaryLimits.get(rubType),
          equalizerSettings.primaryLimits.get(rubType))) {
        AudioAnalysisChecker2.getRxText(
            "Original Rub and buzz measurements(Hz:Percentage):",
            (flm) equalizerSettings.secondaryLimits.get(rubType),
            keys_rub);
      }
      // The MIME type is guessed from the file name alone; an unknown extension falls back to
      // audio/x-wav.
      String stringBuilder_cont = URLConnection.guessContentTypeFromName(last_pa);
      if (stringBuilder_cont == null) {
        ((fpq)
                ((fpq) AudioAnalysisChecker2.logger.f())
                    .i(
                        "com/google/android/apps/diagnosticstool/chambertest/checker/audio/audioanalysis/AudioAnalysisData",
                        "getAudioAnalysisResult", 244, "AudioAnalysisData.java"))
            .r("Can not get the mime type. Replace to WAV type");
        stringBuilder_cont = "audio/x-wav";
      }
      // Builds an ItemList with three FloatSeries in the fixed order frequency response,
      // distortion, rub and buzz, each named after the file path and labelled with the MIME type.
      ggs limit_series_builder = ItemList.DEFAULT_INSTANCE.createBuilder();
      gha seriesDefault = FloatSeries.DEFAULT_INSTANCE;
      ggs limit_builder = seriesDefault.createBuilder();
      // copyOnWrite runs before each direct write to instance so the builder never alters a
      // message already built from it.
      limit_builder.copyOnWrite();
      ((FloatSeries) limit_builder.instance).sampleCount = loudnessType.getNumber();
      limit_builder.copyOnWrite();
      FloatSeries loudnessSeries = (FloatSeries) limit_builder.instance;
      last_pa.getClass();
      loudnessSeries.name = last_pa;
      limit_builder.c(equalizerSettings.getLimits(loudnessType));
      FloatSeries lox_rx = (FloatSeries) limit_builder.build();
      ggs limit_builder_thd = seriesDefault.createBuilder();
      limit_builder_thd.copyOnWrite();
      ((FloatSeries) limit_builder_thd.instance).sampleCount = thdType.getNumber();
      limit_builder_thd.copyOnWrite();
      FloatSeries thdSeries = (FloatSeries) limit_builder_thd.instance;
      last_pa.getClass();
      thdSeries.name = last_pa;
      limit_builder_thd.c(equalizerSettings.getLimits(thdType));
      FloatSeries thd_rx = (FloatSeries) limit_builder_thd.build();
      ggs limit_builder_rub = seriesDefault.createBuilder();
      limit_builder_rub.copyOnWrite();
      ((FloatSeries) limit_builder_rub.instance).sampleCount = rubType.getNumber();
      limit_builder_rub.copyOnWrite();
      FloatSeries rubSeries = (FloatSeries) limit_builder_rub.instance;
      last_pa.getClass();
      rubSeries.name = last_pa;
      limit_builder_rub.c(equalizerSettings.getLimits(rubType));
      limit_series_builder.a(flm.s(lox_rx, thd_rx, (FloatSeries) limit_builder_rub.build()));
      limit_series_builder.copyOnWrite();
      ((ItemList) limit_series_builder.instance).label = stringBuilder_cont;
      analysisResult = (ItemList) limit_series_builder.build();
    } else {
      analysisResult = ItemList.DEFAULT_INSTANCE;
    }
    // Reached on both paths, so an unreadable recording still adds the default ItemList.
    this.resultList.h(analysisResult);
    ExecutionName failANC = context.execution;
    String lowcrit;
    if (analyOne.active) {
      AudioAnalysisChecker2 equalizerSettings = analyOne.resultStore;
      ComponentConfig request_2 = AudioAnalysisChecker.findConfig(failANC, index);
      ExecutionName execution = request_2.execution;
      int component = request_2.componentId;
      flm allConfig = ReferenceConstants.componentConfigs;
      // Looks up the config matching this execution and component id; with no match, or a match
      // whose audioType is null, the first config's audioType is used.
      Optional option =
          allConfig.stream()
              .filter(new ConfigMatcher(execution, component, 2))
              .findFirst();
      AudioIsolationType audio_type =
          (AudioIsolationType)
              (true == option.isPresent()
                      ? Optional.ofNullable(((ComponentConfig) option.get()).audioType)
                      : option)
                  .orElse(((ComponentConfig) allConfig.get(0)).audioType);
      AudioAnalysisChecker2.setSpeakerLimits(audio_type);
      AudioAnalysisChecker2.setSpeakerLimits(audio_type);
      double referenceLevel = equalizerSettings.referenceLevel;
      double crit2_volume = -90.0D;
      lowcrit = "Sound quality passed";
      String soundStatus;
      // Levels below -90 give no sound with criterion -90; from -90 up to but excluding -85 give
      // low sound with criterion -85; otherwise the status is passed, also reported against -85.
      // For example, -87.5 yields low sound and -85.
      if (referenceLevel < -90.0D) {
        soundStatus = "No sound detected";
      } else if (referenceLevel < -85.0D) {
        soundStatus = "Low sound detected";
      } else {
        soundStatus = "Sound quality passed";
      }
      if (!(referenceLevel < -90.0D)) {
        crit2_volume = -85.0D;
      }
      AudioLowSoundNoSound.Builder audiolow_builder = AudioLowSoundNoSound.builder();
      audiolow_builder.setErrorMessage(soundStatus);
      audiolow_builder.setLowSoundNoSoundReferenceDbfs(equalizerSettings.referenceLevel);
      audiolow_builder.setThreshold(crit2_volume);
      equalizerSettings.noSoundCheck = audiolow_builder.build();
      HtmlLog.appendHtmlError(
          String.format(
              Locale.getDefault(),
              "%s : Measured value[%f] Pass Criteria[%f]",
              soundStatus,
              Double.valueOf(equalizerSettings.referenceLevel),
              Double.valueOf(crit2_volume)));
      // With the flag on, a no-sound or low-sound status becomes the verdict and the criteria
      // checks are skipped; with it off, those statuses are only logged and the criteria decide.
      if (FeatureFlags.isFlagEnabled("use_low_sound_no_sound_as_part_of_result")
          && !soundStatus.equals("Sound quality passed")) {
        lowcrit = soundStatus;
      } else {
        flm keys_Loudness = ReferenceConstants.frequencyResponseFrequencies;
        fls primaryLoudness = equalizerSettings.primaryLimits;
        TestType loudnessType = TestType.FREQUENCY_RESPONSE;
        flm dat = (flm) primaryLoudness.get(loudnessType);
        AudioIsolationType configType = request_2.audioType;
        // Each criteria list is built from the test frequencies, the primary series and the
        // criteria found for this audio type and test.
        equalizerSettings.lowerBounds =
            AudioAnalysisChecker2.checkCriteria(
                "Frequency response measurements(Hz:dBFS):",
                keys_Loudness,
                dat,
                AudioAnalysisChecker2.findCriteria(configType, loudnessType));
        flm keys_thd = ReferenceConstants.distortionFrequencies;
        fls primaryThd = equalizerSettings.primaryLimits;
        TestType thdType = TestType.TOTAL_HARMONIC_DISTORTION;
        equalizerSettings.upperBounds =
            AudioAnalysisChecker2.checkCriteria(
                "Total harmonic distortion measurements(Hz:Percentage): ",
                keys_thd,
                (flm) primaryThd.get(thdType),
                AudioAnalysisChecker2.findCriteria(configType, thdType));
        flm keys_rub = ReferenceConstants.rubAndBuzzFrequencies;
        fls primaryRub = equalizerSettings.primaryLimits;
        TestType rubType = TestType.RUB_AND_BUZZ;
        equalizerSettings.peakBounds =
            AudioAnalysisChecker2.checkCriteria(
                "Rub and buzz measurements(Hz:Percentage):",
                keys_rub,
                (flm) primaryRub.get(rubType),
                AudioAnalysisChecker2.findCriteria(configType, rubType));
        // Any criteria list with an entry failing its ResultPredicates marks the sound distorted;
        // an empty list counts as passing because allMatch on an empty stream is true.
        if (true
            == flm.s(
                    Boolean.valueOf(
                        equalizerSettings.lowerBounds.stream()
                            .allMatch(new ResultPredicates(6))),
                    Boolean.valueOf(
                        equalizerSettings.upperBounds.stream()
                            .allMatch(new ResultPredicates(7))),
                    Boolean.valueOf(
                        equalizerSettings.peakBounds.stream()
                            .allMatch(new ResultPredicates(8))))
                .contains(Boolean.FALSE)) {
          lowcrit = "Distorted sound detected";
        }
      }
    } else {
      // With no readable audio, the verdict is the file error string, and no limits or criteria
      // are computed.
      lowcrit = "Audio file error has occurred";
    }
    // Only speaker and top speaker results are registered with AudioFailureIsolator, under the
    // config for this index and the description mapped from the verdict.
    if (selectActivity.equals(AudioIsolationType.SPEAKER)
        || selectActivity.equals(AudioIsolationType.TOP_SPEAKER)) {
      AudioFailureIsolator.getInstance()
          .putResultKey(
              AudioAnalysisChecker.findConfig(context.execution, index),
              (String) AudioSensorConfig.statusDescriptions.get(lowcrit));
    }
    fli audioBuilder = this.logList;
    String triageCode = context.summary.findTriageCode(context.execution, selectActivity, lowcrit);
    audioBuilder.h(new AudioTestResult(selectActivity, lowcrit, triageCode));
    List audioDriverClient = context.audioLogs;
    AudioLogData.Builder audio_data_builder = AudioLogData.builder();
    audio_data_builder.setExecutionName(context.execution);
    audio_data_builder.setLogTimestamp(Instant.now());
    audio_data_builder.setComponentId(Integer.toString(request.componentId));
    // Every occurrence of auto_ is removed from the execution value, so auto_speaker becomes
    // speaker.
    audio_data_builder.setTitle(context.execution.value.replace("auto_", ""));
    audio_data_builder.setFileFullPath(audioData.getFilePath());
    // Measurement fields fall back to 0.0, fol.a or fog.a when the audio could not be read.
    audio_data_builder.setFrequencyResponseMaxStrength(
        analyOne.active ? analyOne.referenceAnalyzer.gain : 0.0D);
    AudioAnalysisChecker2 storageMonitor = analyOne.resultStore;
    audio_data_builder.setAudioLowSoundNoSound(storageMonitor.noSoundCheck);
    audio_data_builder.setFrequencyResponseMeasurementsMap(
        analyOne.active ? storageMonitor.leftMap : fol.a);
    audio_data_builder.setTotalHarmonicDistortionMeasurementsMap(
        analyOne.active ? storageMonitor.rightMap : fol.a);
    audio_data_builder.setRubAndBuzzMeasurementsMap(
        analyOne.active ? storageMonitor.centerMap : fol.a);
    audio_data_builder.setFrequencyResponseCriteriaList(
        analyOne.active ? storageMonitor.lowerBounds : fog.a);
    audio_data_builder.setTotalHarmonicDistortionCriteriaList(
        analyOne.active ? storageMonitor.upperBounds : fog.a);
    audio_data_builder.setAudioTestResult((String) AudioSensorConfig.statusDescriptions.get(lowcrit));
    audio_data_builder.setRubAndBuzzCriteriaList(
        analyOne.active ? storageMonitor.peakBounds : fog.a);
    audioDriverClient.add(audio_data_builder.build());
  }

  /**
   * Delegates to the IntConsumer default, which runs this consumer and then the given one with the
   * same index.
   */
  public final IntConsumer andThen(IntConsumer intConsumer) {
    return IntConsumer.super.andThen(intConsumer);
  }
}
