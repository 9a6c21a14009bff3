/*
 * Analyses one recorded WAV file per call to accept and turns it into a result message, a
 * pass/fail label and a detailed log entry. The analysis makes two passes over the file's frames.
 * The first is a frequency-response pass that fills the FrequencyResponseCalculator. The second is
 * a windowed peak search that accumulates harmonic distortion and rub-and-buzz ratios per
 * fundamental frequency in SpectrumStatistics. Both passes feed the AudioAnalysisChecker, whose
 * criteria maps are remapped through a CompensationHelper, checked against per-sensor limits and
 * logged. Every call that returns normally appends one entry each to responseList, logEntries and
 * the context's logList.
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
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

public final class AudioTestAnalyzer implements IntConsumer {
  /**
   * Holds WavFileReader instances; accept casts the element at the given index, so idx must lie
   * within this list.
   */
  public final ImmutableList audioDataList;
  public final AudioCheckContext context;
  /**
   * Builders supplied by the caller; accept only appends to them, one NamedItemList here and one
   * AudioTestResult in logEntries per call.
   */
  public final ImmutableList.Builder responseList;
  public final ImmutableList.Builder logEntries;

  public AudioTestAnalyzer(AudioCheckContext context, ImmutableList audioDataList, ImmutableList.Builder responseList, ImmutableList.Builder logEntries) {
    this.context = context;
    this.audioDataList = audioDataList;
    this.responseList = responseList;
    this.logEntries = logEntries;
  }

  @Override
  public final void accept(int idx) {
    WavFileReader data = (WavFileReader) this.audioDataList.get(idx);

    // Perform advanced analysis on an audio file: frequency response, rub&buzz, speaker statistics
    AudioAnalyzer analyzer = new AudioAnalyzer(data);
    AudioCheckContext context = this.context;
    // Looks up the sensor for this test type and index once; its sensorId decides which sensor the
    // label, log entry and failure isolator refer to.
    AudioSensorId sensorInfo = AudioAnalyzer.findCriteria(context.executionName, idx);
    WavFileReader input = analyzer.input;
    Optional samples = input.getSamples();
    // calibrated starts true and is cleared only when the file has no samples; every later choice
    // between full results and empty defaults depends on this flag.
    analyzer.calibrated = true;
    if (samples.isEmpty()) {
      AudioAnalyzer.AUDIO_ANALYSIS_TAG.atSevere()
          .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/audio/audioanalysis/AudioAnalysis",
              "startAnalysis", 107, "AudioAnalysis.java")
          .log("Audio data is empty. Unable to conduct audio analysis.");
      analyzer.calibrated = false;
    } else {
      input.getPath();
      StringBuilder buffer = DebugLog.buffer;
      FrequencyResponseCalculator lowAnalysis = analyzer.lowAnalysis;
      SampleFrameIterator frames = lowAnalysis.config;
      // Bins are derived from the frame length; if none are available, the whole
      // frequency-response pass is skipped and only logged.
      Optional lowBins = AudioSignalUtils.frequencyBins(frames.frameLength);
      if (!lowBins.isEmpty()) {
        lowAnalysis.frequencies = (ImmutableList) lowBins.get();
        // Each frame is transformed, mapped and normalized, then handed to every bin together with
        // a new counter that starts at zero for that frame.
        for (Optional frame = frames.nextFrame(); frame.isPresent(); frame = frames.nextFrame()) {
          Object frameSamples = frame.get();
          ImmutableList spectrum = SignalMath.normalize((ImmutableList) Arrays.stream(FourierTransform.transform((double[]) frameSamples))
              .map(new MultiFunction(12)).collect(ImmutableList.toImmutableList()));
          AtomicInteger binIndex = new AtomicInteger();
          lowAnalysis.frequencies.forEach(new DispatchingConsumer(lowAnalysis, spectrum, binIndex, 2));
        }

        // Aggregate spectral analysis results
        Map loudnessByBin = lowAnalysis.cache;
        // Folds the per-bin values gathered in cache across all frames; the largest becomes
        // sampleRate, which is reused as maxStrength below and logged as
        // frequencyResponseMaxStrength.
        loudnessByBin.forEach(new ResultBiConsumer(lowAnalysis, 2));
        lowAnalysis.sampleRate = (Double) Collections.max(loudnessByBin.values());
        ImmutableList frequencyAxis = AudioCurveTables.frequencyAxisFull;
        lowAnalysis.magnitudeMap = AudioSignalUtils.collectToMap(frequencyAxis, lowAnalysis.frequencies);
        double maxStrength = lowAnalysis.sampleRate;
        Stream stream = frequencyAxis.stream().map(new ResultMapper(lowAnalysis, 8));
        Collector collector = ImmutableList.toImmutableList();
        lowAnalysis.weights = (ImmutableList) stream.collect(collector);
        // phases are the weights shifted by maxStrength through OffsetFunction; they become the
        // FREQUENCY_RESPONSE series in the checker's criteria maps.
        lowAnalysis.phases = (ImmutableList) lowAnalysis.weights.stream().map(new OffsetFunction(maxStrength)).collect(collector);
        ImmutableList proceedLoudness = (ImmutableList) frequencyAxis.stream().filter(new ModeFilterPredicate(11))
            .map(new ResultMapper(lowAnalysis, 9)).collect(collector);
        // Every field gets a zero or empty default first, then each is overwritten with the
        // computed value.
        AudioLoudnessDataBuilder resultBuilder = new AudioLoudnessDataBuilder();
        resultBuilder.setMaxLoudnessStrength(0.0);
        resultBuilder.setMeanLoudnessStrength(0.0);
        resultBuilder.setProceedLoudnessResultList(ImmutableList.of());
        resultBuilder.setAllFrequencyLoudnessResultTable(ImmutableMap.of());
        resultBuilder.setAllFrequencyLoudnessResultTable((ImmutableMap) frequencyAxis.stream()
            .collect(ImmutableMap.toImmutableMap(Function.identity(), new ResultMapper(lowAnalysis, 10))));
        // Mean and max are taken over the filtered proceedLoudness entries; with no entries both
        // fall back to -96.0 before rounding.
        resultBuilder.setMeanLoudnessStrength(FrequencyResponseCalculator.roundDb(
            proceedLoudness.stream().mapToDouble(new DoubleExtractor(1)).average().orElse(-96.0)));
        resultBuilder.setMaxLoudnessStrength(FrequencyResponseCalculator.roundDb(
            proceedLoudness.stream().mapToDouble(new DoubleExtractor(1)).max().orElse(-96.0)));
        resultBuilder.setProceedLoudnessResultList((ImmutableList) proceedLoudness.stream().map(new MultiFunction(13)).collect(collector));
        lowAnalysis.calibration = resultBuilder.build();
      } else {
        FrequencyResponseCalculator.TYPE_KEY.atSevere()
            .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/audio/audioanalysis/FrequencyResponseCalculator",
                "calculate", 60, "FrequencyResponseCalculator.java")
            .log("Unable to get frequency bin list.");
      }

      SpectrumStatistics spectrumStatistics = analyzer.highAnalysis;
      SampleFrameIterator config = spectrumStatistics.config;
      int frameLength = config.frameLength;
      Optional frame = config.nextFrame();
      Optional frequencyBins = AudioSignalUtils.frequencyBins(frameLength);
      // Unlike the first pass, a missing bin list here throws IllegalStateException instead of
      // being logged.
      Preconditions.checkState(frequencyBins.isPresent());
      Object binList = frequencyBins.get();
      ImmutableList extendedAxis = AudioCurveTables.frequencyAxisExtended;
      // Maps each bin to an entry on the extended axis; used below to turn the strongest peak's
      // bin into the fundamental frequency key.
      ImmutableMap frequencyBinMap = AudioSignalUtils.collectToMap((ImmutableList) binList, extendedAxis);

      // Accumulate rub & buzz and distortion per fundamental frequency
      for (; frame.isPresent(); frame = config.nextFrame()) {
        double[] frameSamples = (double[]) frame.get();
        int length = frameSamples.length;
        boolean hasSamples = length > 1;
        double[] windowed = new double[length];
        ImmutableList amplitudeTable = WindowCoefficients.amplitudes;
        // Rejects frames of one sample or fewer, since the window divides by length - 1 and would
        // divide by zero.
        Preconditions.checkState(hasSamples);

        // Four-term cosine window
        ImmutableList.Builder windowBuilder = new ImmutableList.Builder<>();
        for (int i = 0; i < length; i++) {
          ImmutableList amplitudes = WindowCoefficients.amplitudes;
          double a0 = (Double) amplitudes.get(0);
          double a1 = (Double) amplitudes.get(1);
          ImmutableList harmonics = WindowCoefficients.harmonics;
          double angle = (Double) harmonics.get(0) * 6.283185307179586;
          double position = i;
          double last = length - 1;
          // w(i) = a0 - a1·cos(2π·h0·i/(N-1)) + a2·cos(2π·h1·i/(N-1)) - a3·cos(2π·h2·i/(N-1)),
          // with N the frame length, so at i = 0 every cosine is 1.
          windowBuilder.add(a0 - a1 * Math.cos(angle * position / last)
              + (Double) amplitudes.get(2) * Math.cos((Double) harmonics.get(1) * 6.283185307179586 * position / last)
              - (Double) amplitudes.get(3) * Math.cos((Double) harmonics.get(2) * 6.283185307179586 * position / last));
        }
        ImmutableList window = windowBuilder.build();
        // Combines each sample with the window value at the same index into windowed before the
        // transform.
        IntStream.range(0, frameSamples.length).forEach(new IndexedActionConsumer(windowed, frameSamples, window, 2));
        List spectrum = SignalMath.normalize((ImmutableList) Arrays.stream(FourierTransform.transform(windowed))
            .map(new MultiFunction(12)).collect(ImmutableList.toImmutableList()));
        Object bins = frequencyBins.get();
        spectrum.getClass();
        Preconditions.checkState(true);
        // Both lists must be non-empty, because the peak search takes Collections.max of the
        // spectrum and indexes bins by spectrum position.
        Preconditions.checkState(!spectrum.isEmpty());
        Preconditions.checkState(!((List) bins).isEmpty());

        // Find the 16 strongest peaks, clearing each peak's range before searching the next
        Map peaks = new HashMap<>();
        for (int peakIndex = 0; peakIndex < 16; peakIndex++) {
          // indexOf returns the first position of the maximum, so ties go to the lowest index;
          // peak 0 is always the global maximum.
          int indexOf = spectrum.indexOf(Collections.max(spectrum));
          int upperIndex;
          // A peak at the last index has nothing above it and takes that index as its upper bound;
          // otherwise CheckerConsumer walks upward from the peak and leaves the bound's index in
          // the counter.
          if (indexOf >= spectrum.size() - 1) {
            upperIndex = spectrum.size() - 1;
          } else {
            AtomicReference reference = new AtomicReference<>((Double) spectrum.get(indexOf));
            AtomicInteger integer = new AtomicInteger(indexOf);
            spectrum.subList(indexOf, spectrum.size()).forEach(new CheckerConsumer(reference, integer, 2, null));
            upperIndex = integer.get();
          }
          int lowerIndex;
          // Likewise, a peak at index 0 takes 0 as its lower bound; otherwise the prefix is
          // reversed so CheckerConsumer walks from the peak toward index 0.
          if (indexOf - 1 < 0) {
            lowerIndex = 0;
          } else {
            AtomicReference reference = new AtomicReference<>((Double) spectrum.get(indexOf));
            AtomicInteger integer = new AtomicInteger(indexOf);
            ArrayList reversed = new ArrayList<>(spectrum.subList(0, indexOf));
            Collections.reverse(reversed);
            reversed.forEach(new CheckerConsumer(reference, integer, 3, null));
            lowerIndex = integer.get();
          }
          SpectrumPeakInfoBuilder peakBuilder = new SpectrumPeakInfoBuilder();
          peakBuilder.setPeakIntensity(0.0);
          peakBuilder.setFrequencyBin(0);
          peakBuilder.setUpperMinimumFrequency(0);
          peakBuilder.setLowerMinimumFrequency(0);
          // Re-reads the maximum of the current spectrum, which equals the value at indexOf.
          peakBuilder.setPeakIntensity((Double) Collections.max(spectrum));
          peakBuilder.setFrequencyBin((Integer) ((List) bins).get(indexOf));
          peakBuilder.setUpperMinimumFrequency((Integer) ((List) bins).get(upperIndex));
          peakBuilder.setLowerMinimumFrequency((Integer) ((List) bins).get(lowerIndex));
          SpectrumPeakInfo peak = peakBuilder.build();
          // Compares bin values, not indices, and throws IllegalArgumentException when the upper
          // bound's bin is below the lower bound's.
          Preconditions.checkArgument(peak.upperMinimumFrequency >= peak.lowerMinimumFrequency,
              "Upper minimum should be higher than or equal to lower minimum.");
          peaks.put(peakIndex, peak);
          // Copies before writing, so the zeroing never touches the list that normalize returned,
          // which may reject set.
          spectrum = new ArrayList<>(spectrum);
          // Zeroes indices from lowerIndex up to but excluding upperIndex; for example, bounds 40
          // and 45 clear 40 to 44 and leave 45 for later searches.
          for (; lowerIndex < upperIndex; lowerIndex++) {
            spectrum.set(lowerIndex, 0.0);
          }
        }
        ImmutableMap peakMap = ImmutableMap.copyOf(peaks);
        // The frame's key is the fundamental: the strongest peak's bin looked up in
        // frequencyBinMap. The unboxing on the next line throws NullPointerException if that bin
        // has no entry.
        Integer frequency = (Integer) frequencyBinMap.get(((SpectrumPeakInfo) peakMap.get(0)).frequencyBin);
        frequency.intValue();
        // Ratios over peak index ranges 10–15 and 1–9 of this frame's peak map, summed per
        // fundamental below.
        double rubAndBuzz = SpectrumStatistics.peakRatio(peakMap, 10, 15);
        double distortion = SpectrumStatistics.peakRatio(peakMap, 1, 9);
        // Three maps share the fundamental as key. sumsByFrequency sums the 1–9 ratio,
        // countsByFrequency sums the 10–15 ratio and resultsByFrequency counts frames. For
        // example, two frames at one fundamental with 1–9 ratios 0.2 and 0.4 leave 0.6 and a count
        // of 2.0.
        Map sums = spectrumStatistics.sumsByFrequency;
        if (sums.containsKey(frequency)) {
          distortion = (Double) sums.get(frequency) + distortion;
        }
        sums.put(frequency, distortion);
        Map rubSums = spectrumStatistics.countsByFrequency;
        if (rubSums.containsKey(frequency)) {
          rubAndBuzz += (Double) rubSums.get(frequency);
        }
        rubSums.put(frequency, rubAndBuzz);
        Map counts = spectrumStatistics.resultsByFrequency;
        boolean containsKey = counts.containsKey(frequency);
        double count = 1.0;
        if (containsKey) {
          count = 1.0 + (Double) counts.get(frequency);
        }
        counts.put(frequency, count);
      }
      // Runs once after all frames over the frame counts, with access to the whole
      // SpectrumStatistics.
      spectrumStatistics.resultsByFrequency.forEach(new ResultBiConsumer(spectrumStatistics, 0));

      // Build response maps for different types of audio analysis
      AudioAnalysisChecker checker = analyzer.checker;
      TestCategory frequencyResponseType = TestCategory.FREQUENCY_RESPONSE;
      ImmutableList phases = lowAnalysis.phases;
      Map sumsByFrequency = spectrumStatistics.sumsByFrequency;
      Map countsByFrequency = spectrumStatistics.countsByFrequency;
      // Frequency response maps to phases from the first pass, harmonic distortion to the
      // collected 1–9 sums and rub and buzz to the collected 10–15 sums.
      ImmutableMap responseMap = ImmutableMap.of(frequencyResponseType, phases, TestCategory.TOTAL_HARMONIC_DISTORTION,
          SpectrumStatistics.collectResults(sumsByFrequency), TestCategory.RUB_AND_BUZZ, SpectrumStatistics.collectResults(countsByFrequency));
      ImmutableMap.Builder findCriteria = new ImmutableMap.Builder();
      responseMap.forEach(new ResultBiConsumer(findCriteria, 1));

      // Store speaker response criteria and max loudness level
      checker.speakerCriteria = findCriteria.build();
      // maxLevel is the rounded max loudness and drives the low-sound classification below.
      checker.maxLevel = lowAnalysis.calibration.maxLoudnessStrength();
    }

    Activity activity = context.activity;
    SensorId sensor = sensorInfo.sensorId;
    Context applicationContext = activity.getApplicationContext();
    NamedItemList audioAnalysisResult;
    if (analyzer.calibrated) {
      AudioAnalysisChecker bin = analyzer.checker;
      String fullPath = input.getPath();
      CompensationHelper audioFocusHelper = new CompensationHelper(applicationContext);
      // Remaps each category of the raw speakerCriteria through AudioDataMapper. Each category is
      // then paired with its axis: full for frequency response, extended for distortion and short
      // for rub and buzz.
      bin.topSpeakerCriteria = (ImmutableMap) CalibrationConstants.frequencyResponseKeys.keySet().stream()
          .collect(ImmutableMap.toImmutableMap(Function.identity(), new AudioDataMapper(bin, audioFocusHelper, sensor, 0)));
      ImmutableMap topSpeakerCriteria = bin.topSpeakerCriteria;
      TestCategory frequencyResponse = TestCategory.FREQUENCY_RESPONSE;
      ImmutableList frequencyValues = (ImmutableList) topSpeakerCriteria.get(frequencyResponse);
      ImmutableList frequencyAxisFull = AudioCurveTables.frequencyAxisFull;
      bin.speakerSpectra = AudioAnalysisChecker.buildResponseMap("Frequency response measurements(Hz:dBFS):", frequencyValues, frequencyAxisFull);
      ImmutableMap thdCriteria = bin.topSpeakerCriteria;
      TestCategory totalHarmonicDistortion = TestCategory.TOTAL_HARMONIC_DISTORTION;
      ImmutableList thdValues = (ImmutableList) thdCriteria.get(totalHarmonicDistortion);
      ImmutableList frequencyAxisExtended = AudioCurveTables.frequencyAxisExtended;
      bin.topSpeakerSpectra = AudioAnalysisChecker.buildResponseMap("Total harmonic distortion measurements(Hz:Percentage): ", thdValues, frequencyAxisExtended);
      ImmutableMap rubCriteria = bin.topSpeakerCriteria;
      TestCategory rubAndBuzz = TestCategory.RUB_AND_BUZZ;
      ImmutableList rubValues = (ImmutableList) rubCriteria.get(rubAndBuzz);
      ImmutableList frequencyAxisShort = AudioCurveTables.frequencyAxisShort;
      bin.receiverSpectra = AudioAnalysisChecker.buildResponseMap("Rub and buzz measurements(Hz:Percentage):", rubValues, frequencyAxisShort);
      // The original frequency-response map is kept only when remapping changed the series;
      // otherwise microphoneSpectra stays empty.
      bin.microphoneSpectra = Objects.equal((ImmutableList) bin.speakerCriteria.get(frequencyResponse), bin.topSpeakerCriteria.get(frequencyResponse))
          ? ImmutableMap.of()
          : AudioAnalysisChecker.buildResponseMap("Original Frequency response measurements(Hz:dBFS):",
              (ImmutableList) bin.speakerCriteria.get(frequencyResponse), frequencyAxisFull);

      if (!Objects.equal((ImmutableList) bin.speakerCriteria.get(totalHarmonicDistortion), bin.topSpeakerCriteria.get(totalHarmonicDistortion))) {
        AudioAnalysisChecker.buildResponseMap("Original Total harmonic distortion measurements(Hz:Percentage): ",
            (ImmutableList) bin.speakerCriteria.get(totalHarmonicDistortion), frequencyAxisExtended);
      }

      if (!Objects.equal((ImmutableList) bin.speakerCriteria.get(rubAndBuzz), bin.topSpeakerCriteria.get(rubAndBuzz))) {
        AudioAnalysisChecker.buildResponseMap("Original Rub and buzz measurements(Hz:Percentage):",
            (ImmutableList) bin.speakerCriteria.get(rubAndBuzz), frequencyAxisShort);
      }

      // guessContentTypeFromName returns null for names it does not recognise, hence the WAV
      // fallback.
      String mimeType = URLConnection.guessContentTypeFromName(fullPath);
      if (mimeType == null) {
        AudioAnalysisChecker.ANALYSIS_TYPE_KEY.atWarning()
            .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/audio/audioanalysis/AudioAnalysisData",
                "getAudioAnalysisResult", 244, "AudioAnalysisData.java")
            .log("Can not get the mime type. Replace to WAV type");
        mimeType = "audio/x-wav";
      }

      // Series go in a fixed order of frequency response, harmonic distortion, then rub and buzz,
      // each tagged with its category number and the file path.
      NamedItemList.Builder resultBuilder = NamedItemList.newBuilder();
      FloatSeriesMessage.Builder frequencyBuilder = FloatSeriesMessage.newBuilder();
      frequencyBuilder.setCategoryValue(frequencyResponse.getNumber());
      frequencyBuilder.setFilePath(fullPath);
      frequencyBuilder.addAllValues(bin.valuesFor(frequencyResponse));
      FloatSeriesMessage frequencyMessage = (FloatSeriesMessage) frequencyBuilder.build();
      FloatSeriesMessage.Builder thdBuilder = FloatSeriesMessage.newBuilder();
      thdBuilder.setCategoryValue(totalHarmonicDistortion.getNumber());
      thdBuilder.setFilePath(fullPath);
      thdBuilder.addAllValues(bin.valuesFor(totalHarmonicDistortion));
      FloatSeriesMessage thdMessage = (FloatSeriesMessage) thdBuilder.build();
      FloatSeriesMessage.Builder rubBuilder = FloatSeriesMessage.newBuilder();
      rubBuilder.setCategoryValue(rubAndBuzz.getNumber());
      rubBuilder.setFilePath(fullPath);
      rubBuilder.addAllValues(bin.valuesFor(rubAndBuzz));
      resultBuilder.addAllSeries(ImmutableList.of(frequencyMessage, thdMessage, (FloatSeriesMessage) rubBuilder.build()));
      resultBuilder.setMimeType(mimeType);
      audioAnalysisResult = (NamedItemList) resultBuilder.build();
    } else {
      // A file without samples still adds one entry, the default NamedItemList, so responseList
      // keeps one entry per call.
      audioAnalysisResult = NamedItemList.defaultInstance;
    }
    this.responseList.add(audioAnalysisResult);

    TestType executionName = context.executionName;
    String label;
    if (analyzer.calibrated) {
      AudioAnalysisChecker testResult = analyzer.checker;
      AudioSensorId layoutInfo = AudioAnalyzer.findCriteria(executionName, idx);
      TestType speakerTestType = layoutInfo.executionName;
      int speakerLocation = layoutInfo.microphoneId;
      ImmutableList speakerLayout = AudioCurveTables.speakerLayout;
      // Takes the first layout entry matching this test type and microphone position, falling back
      // to the first entry's sensor when none matches.
      SensorId speaker = (SensorId) speakerLayout.stream().filter(new SensorIdPredicate(speakerTestType, speakerLocation, 0))
          .findFirst().map(new MultiFunction(10)).orElse(((AudioSensorId) speakerLayout.get(0)).sensorId);
      AudioAnalysisChecker.checkSensor(speaker);
      AudioAnalysisChecker.checkSensor(speaker);
      double levelDbfs = testResult.maxLevel;
      double threshold = -90.0;
      label = "Sound quality passed";
      String errorMsg;
      // Below -90 is no sound with threshold -90; from -90 to below -85 is low sound; -85 or more
      // passes. Both of the last two use threshold -85, so -88 gives low sound against -85. A NaN
      // level fails both comparisons and is treated as passed.
      if (levelDbfs < -90.0) {
        errorMsg = "No sound detected";
      } else if (levelDbfs < -85.0) {
        errorMsg = "Low sound detected";
      } else {
        errorMsg = "Sound quality passed";
      }
      if (!(levelDbfs < -90.0)) {
        threshold = -85.0;
      }

      AudioLowSoundNoSound.Builder lowSoundBuilder = AudioLowSoundNoSound.builder();
      lowSoundBuilder.setErrorMessage(errorMsg);
      lowSoundBuilder.setLowSoundNoSoundReferenceDbfs(testResult.maxLevel);
      lowSoundBuilder.setThreshold(threshold);
      testResult.lowSoundResult = lowSoundBuilder.build();

      DebugLog.log(String.format(Locale.getDefault(), "%s : Measured value[%f] Pass Criteria[%f]", errorMsg,
          Double.valueOf(testResult.maxLevel), Double.valueOf(threshold)));
      // With the flag on, a low or no sound result becomes the label directly, and the criteria
      // checks are skipped, leaving the three criteria fields as they were.
      if (FeatureFlags.isEnabled("use_low_sound_no_sound_as_part_of_result") && !errorMsg.equals("Sound quality passed")) {
        label = errorMsg;
      } else {
        ImmutableList frequencyAxisFull = AudioCurveTables.frequencyAxisFull;
        ImmutableMap topSpeakerCriteria = testResult.topSpeakerCriteria;
        TestCategory frequencyResponse = TestCategory.FREQUENCY_RESPONSE;
        ImmutableList frequencyValues = (ImmutableList) topSpeakerCriteria.get(frequencyResponse);
        SensorId layoutSensor = layoutInfo.sensorId;
        // The fields are paired crosswise: rubCriteria receives the harmonic distortion criteria
        // and thdCriteria the rub and buzz ones. The log builder below reads them back in that
        // same pairing.
        testResult.frequencyCriteria = AudioAnalysisChecker.buildSpeakerCriteria("Frequency response measurements(Hz:dBFS):",
            frequencyAxisFull, frequencyValues, AudioAnalysisChecker.criteriaFor(layoutSensor, frequencyResponse));
        ImmutableList frequencyAxisExtended = AudioCurveTables.frequencyAxisExtended;
        ImmutableMap thdCriteria = testResult.topSpeakerCriteria;
        TestCategory totalHarmonicDistortion = TestCategory.TOTAL_HARMONIC_DISTORTION;
        testResult.rubCriteria = AudioAnalysisChecker.buildSpeakerCriteria("Total harmonic distortion measurements(Hz:Percentage): ",
            frequencyAxisExtended, (ImmutableList) thdCriteria.get(totalHarmonicDistortion),
            AudioAnalysisChecker.criteriaFor(layoutSensor, totalHarmonicDistortion));
        ImmutableList frequencyAxisShort = AudioCurveTables.frequencyAxisShort;
        ImmutableMap rubCriteria = testResult.topSpeakerCriteria;
        TestCategory rubAndBuzz = TestCategory.RUB_AND_BUZZ;
        testResult.thdCriteria = AudioAnalysisChecker.buildSpeakerCriteria("Rub and buzz measurements(Hz:Percentage):",
            frequencyAxisShort, (ImmutableList) rubCriteria.get(rubAndBuzz), AudioAnalysisChecker.criteriaFor(layoutSensor, rubAndBuzz));
        // Any category with a failing criterion gives the distorted label; an empty criteria list
        // counts as passing, because allMatch is true on it.
        if (ImmutableList.of(Boolean.valueOf(testResult.frequencyCriteria.stream().allMatch(new ModeFilterPredicate(8))),
            Boolean.valueOf(testResult.rubCriteria.stream().allMatch(new ModeFilterPredicate(9))),
            Boolean.valueOf(testResult.thdCriteria.stream().allMatch(new ModeFilterPredicate(10))))
            .contains(Boolean.valueOf(false))) {
          label = "Distorted sound detected";
        }
      }
    } else {
      // Without samples no checks run, and the file error label is used.
      label = "Audio file error has occurred";
    }

    // Only speaker and top speaker results go to AudioFailureIsolator, keyed by the same sensor
    // lookup as at the start, with the label translated through resultLabels.
    if (sensor.equals(SensorId.SPEAKER) || sensor.equals(SensorId.TOP_SPEAKER)) {
      AudioFailureIsolator.getInstance().putResult(AudioAnalyzer.findCriteria(context.executionName, idx),
          (String) SensorQualityConstants.resultLabels.get(label));
    }

    ImmutableList.Builder logEntries = this.logEntries;
    // The spec name depends on the test type, the sensor and the final label.
    String specName = context.metadata.findSpecName(context.executionName, sensor, label);
    logEntries.add(new AudioTestResult(sensor, label, specName));
    List logList = context.logList;
    AudioLogData.Builder logBuilder = AudioLogData.builder();
    logBuilder.setExecutionName(context.executionName);
    logBuilder.setLogTimestamp(Instant.now());
    logBuilder.setComponentId(Integer.toString(sensorInfo.microphoneId));
    // Removes every "auto_" from the test type's value, so "auto_speaker" becomes "speaker".
    logBuilder.setTitle(context.executionName.value.replace("auto_", ""));
    logBuilder.setFileFullPath(data.getPath());
    // An uncalibrated file logs 0.0 and empty maps and lists for every measurement field.
    logBuilder.setFrequencyResponseMaxStrength(analyzer.calibrated ? analyzer.lowAnalysis.sampleRate : 0.0);
    AudioAnalysisChecker testResult = analyzer.checker;
    // lowSoundResult is assigned only on the calibrated path, so for an uncalibrated file the
    // checker's existing value is logged.
    logBuilder.setAudioLowSoundNoSound(testResult.lowSoundResult);
    logBuilder.setFrequencyResponseMeasurementsMap(analyzer.calibrated ? testResult.speakerSpectra : ImmutableMap.of());
    logBuilder.setTotalHarmonicDistortionMeasurementsMap(analyzer.calibrated ? testResult.topSpeakerSpectra : ImmutableMap.of());
    logBuilder.setRubAndBuzzMeasurementsMap(analyzer.calibrated ? testResult.receiverSpectra : ImmutableMap.of());
    logBuilder.setFrequencyResponseCriteriaList(analyzer.calibrated ? testResult.frequencyCriteria : ImmutableList.of());
    logBuilder.setTotalHarmonicDistortionCriteriaList(analyzer.calibrated ? testResult.rubCriteria : ImmutableList.of());
    logBuilder.setAudioTestResult((String) SensorQualityConstants.resultLabels.get(label));
    logBuilder.setRubAndBuzzCriteriaList(analyzer.calibrated ? testResult.thdCriteria : ImmutableList.of());
    logList.add(logBuilder.build());
  }

  /**
   * Default composition: runs this analysis, then consumer, with the same index.
   */
  public final IntConsumer andThen(IntConsumer consumer) {
    return IntConsumer.super.andThen(consumer);
  }
}
