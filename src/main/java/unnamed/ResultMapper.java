/*
 * Maps one input to one output by a kind index fixed at construction, using a captured value whose
 * type depends on the kind. The kinds cover acoustic criteria keys and data, test item building,
 * frequency-bin and decibel lookups, sensor results with a default, output file paths, pattern
 * score streams and the assembly of a DisplayLogData for one image file. Several kinds build
 * further ResultMapper, predicate or factory objects and chain them in streams; for example, kind
 * 15 maps each check result through kind 16. andThen and compose fall back to the interface
 * defaults for every kind.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.diagnosticstool.chambertest.ChamberTestMainActivity;
import com.google.android.apps.diagnosticstool.main.results.log.AudioLogData;
import com.google.android.apps.diagnosticstool.main.results.log.AudioLogData.Builder;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayLogData;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayResultData;

import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/** Function whose mapping is selected by an index and applied with a captured value. */
public final class ResultMapper implements Function {
    /**
     * Context for apply. Each kind casts it to its own type (criteria name, map, list, checker or
     * analysis), so a mismatch fails with ClassCastException only when apply runs.
     */
    public final Object captured;
    /**
     * Kind selector. Every value outside 0–19 reaches the default display-log branch.
     */
    private final int magicNumber;

    // The display mappings under the names of the golden unit's display defect runner.
    /** A pattern's peak range (ColorPatternPeakInfo) to its pattern name (ResultFunction kind 15). */
    public static final Function RESULT_KEY = new ResultFunction(15);
    /** A pattern's peak range to the verdict on it (ResultFunction kind 16). */
    public static final Function RESULT_VALUE = new ResultFunction(16);
    /** A display log to its result data, the summary's details (ResultFunction kind 11). */
    public static final Function TO_SUMMARY = new ResultFunction(11);

    public ResultMapper(Object obj, int i) {
        this.magicNumber = i;
        this.captured = obj;
    }

    /**
     * Every kind delegates to Function's default: the result applies this, then the given
     * function, and a null argument throws NullPointerException.
     */
    @Override
    public final Function andThen(Function function) {
        switch (this.magicNumber) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            case 4:
                return Function.super.andThen(function);
            case 5:
                return Function.super.andThen(function);
            case 6:
                return Function.super.andThen(function);
            case 7:
                return Function.super.andThen(function);
            case 8:
                return Function.super.andThen(function);
            case 9:
                return Function.super.andThen(function);
            case 10:
                return Function.super.andThen(function);
            case 11:
                return Function.super.andThen(function);
            case 12:
                return Function.super.andThen(function);
            case 13:
                return Function.super.andThen(function);
            case 14:
                return Function.super.andThen(function);
            case 15:
                return Function.super.andThen(function);
            case 16:
                return Function.super.andThen(function);
            case 17:
                return Function.super.andThen(function);
            case 18:
                return Function.super.andThen(function);
            case 19:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Only kind 2 uses this; -1 means none of the three acoustic names matched.
        int criteriaIndex = -1;
        // Only the default kind uses this; it stays 0 when the pattern has no downsized score.
        int detectedLines = 0;
        switch (this.magicNumber) {
            case 0:
                return CriteriaSupport.buildCriteria((AudioLogData) obj, (String) this.captured);
            case 1:
                DeviceSupportChecker valuePair = (DeviceSupportChecker) this.captured;
                Context context = (Context) valuePair.primary;
                TestType testType = (TestType) obj;
                TestItemBuilder itemBuilder = DisplayDirectory.newBuilder();
                // The category name and the triage code come from the same string resource, and
                // the test name and test id both take the test type's value.
                itemBuilder.setCategoryName(context.getString(2132017338));
                itemBuilder.setActivityName(ChamberTestMainActivity.class.getCanonicalName());
                itemBuilder.setTestName(testType.value);
                itemBuilder.setTestId(testType.value);
                // Inner_Display when support_foldable_device is off, Outer_Display when it is on.
                itemBuilder.displayType = !FeatureFlags.isEnabled("support_foldable_device") ? "Inner_Display" : "Outer_Display";
                itemBuilder.setDescription(context.getResources().getString(2132017202));
                // The order is read from the captured ImmutableMap by test type.
                itemBuilder.setOrder((Integer) ((ImmutableMap) valuePair.secondary).get(testType));
                itemBuilder.setTriageCode(TriageCodeRegistry.fromName(context.getString(2132017338)));
                return itemBuilder.build();
            case 2:
                Object capturedName = this.captured;
                AudioLogData audioLogData = (AudioLogData) obj;
                String str = (String) capturedName;
                // The key is built before the path check, so a failed sensor lookup surfaces
                // before a missing wav path or an unknown name.
                AcousticDataKey buildCriteria = CriteriaSupport.buildCriteria(audioLogData, str);
                String fileFullPath = audioLogData.getFileFullPath();
                if (fileFullPath == null) {
                    throw new NullPointerException("Null wavFilePath");
                }
                // String switch by hash, then equals. A hash match with different text gives -1,
                // and so does any hash not listed. For example,
                // acoustic_total_harmonics_distortion selects 1 and the harmonic distortion
                // measurements.
                switch (str.hashCode()) {
                    case -894796608:
                        if (str.equals("acoustic_frequency_response")) {
                            criteriaIndex = 0;
                            break;
                        }
                        criteriaIndex = -1;
                        break;
                    case -483793491:
                        if (str.equals("acoustic_total_harmonics_distortion")) {
                            criteriaIndex = 1;
                            break;
                        }
                        criteriaIndex = -1;
                        break;
                    case 1347606519:
                        if (str.equals("acoustic_rub_and_buzz")) {
                            criteriaIndex = 2;
                            break;
                        }
                        criteriaIndex = -1;
                        break;
                }
                ImmutableList analysisData;
                if (criteriaIndex == 0) {
                    analysisData = audioLogData.getFrequencyResponseMeasurementsMap().values().asList();
                } else if (criteriaIndex == 1) {
                    analysisData = audioLogData.getTotalHarmonicDistortionMeasurementsMap().values().asList();
                } else if (criteriaIndex == 2) {
                    analysisData = audioLogData.getRubAndBuzzMeasurementsMap().values().asList();
                } else {
                    // Reached for any other name, only after the key and the path have passed.
                    throw new AssertionError("Unexpected criteria name:".concat(String.valueOf(capturedName)));
                }
                if (analysisData != null) {
                    // The measurement list is the chosen map's values in the map's order.
                    return new AcousticData(fileFullPath, analysisData, buildCriteria);
                }
                throw new NullPointerException("Null analysisData");
            case 3:
                // The map is keyed by the integer's decimal text, so 440 looks up "440"; a missing
                // key returns null.
                return (Double) ((Map) this.captured).get(((Integer) obj).toString());
            case 4:
                Double value = (Double) obj;
                AtomicInteger atomicInteger = (AtomicInteger) this.captured;
                // The input value is ignored and the shared counter picks the bin. The first call
                // returns bin 0's frequency as text, the next bin 1, and so on, in call order
                // across everything that holds the counter.
                return ((Integer) CalibrationConstants.frequencyBins.get(atomicInteger.getAndAdd(1))).toString();
            case 5:
                AudioLogData.Builder logBuilder = ((AudioLogData) obj).toBuilder();
                SpeakerHalChecker speakerHalChecker = (SpeakerHalChecker) this.captured;
                AudioLogData.Builder signalBuilder = logBuilder.setSpeakerHalSignal(speakerHalChecker.signal);
                // The HAL signal is always set. The result is forced to fail only when the HAL
                // check is enabled and a sound fault is found; otherwise the existing result
                // stays.
                if (FeatureFlags.isHalCheckEnabled(speakerHalChecker.context) && speakerHalChecker.hasSoundFault()) {
                    return signalBuilder.setAudioTestResult("fail").build();
                }
                return signalBuilder.build();
            case 6:
                Integer target = (Integer) obj;
                int intValue = target.intValue();
                double targetValue = target.intValue();
                List list = (List) this.captured;
                int size = list.size();
                Integer closest = 0;
                // Allowed distance is 5% of the target, truncated to an int
                int tolerance = (int) (targetValue * 0.05d);
                int smallestDiff = tolerance;
                // The loop stops at the first candidate above target plus tolerance, so it assumes
                // the list is ascending. A candidate wins only if it is strictly nearer than the
                // tolerance and than any earlier winner. Example: target 1000, tolerance 50, list
                // 940, 980, 1030, 1060: 980 (diff 20) wins, 1030 (diff 30) does not, and 1060 ends
                // the loop. With no match, or with a target below 20 where the tolerance is 0, the
                // result is 0.
                for (int index = 0; index < size; index++) {
                    int candidate = ((Integer) list.get(index)).intValue();
                    if (candidate > intValue + tolerance) {
                        break;
                    }
                    int abs = Math.abs(candidate - intValue);
                    if (abs < tolerance && abs < smallestDiff) {
                        smallestDiff = abs;
                        closest = Integer.valueOf(candidate);
                    }
                }
                return closest;
            case 7:
                Integer peakKey = (Integer) obj;
                // Looks up by the Integer key itself, unlike kind 3's text key.
                return (Double) ((Map) this.captured).get(peakKey);
            case 8:
                Integer binIndex = (Integer) obj;
                FrequencyResponseCalculator calculator = (FrequencyResponseCalculator) this.captured;
                // Two lookups: the bin index gives a magnitude key, and that key gives the cached
                // value.
                Object magnitudeKey = calculator.magnitudeMap.get(binIndex);
                return (Double) calculator.cache.get(magnitudeKey);
            case 9:
                Integer dbBinIndex = (Integer) obj;
                FrequencyResponseCalculator dbCalculator = (FrequencyResponseCalculator) this.captured;
                Object dbKey = dbCalculator.magnitudeMap.get(dbBinIndex);
                // Same two lookups, then toDecibels with 256.0 and clamping; kind 10 also rounds
                // the clamped value.
                return FrequencyResponseCalculator.clampDb(AudioSignalUtils.toDecibels((Double) dbCalculator.cache.get(dbKey), 256.0d));
            case 10:
                Integer roundedBinIndex = (Integer) obj;
                FrequencyResponseCalculator roundedCalculator = (FrequencyResponseCalculator) this.captured;
                Object roundedKey = roundedCalculator.magnitudeMap.get(roundedBinIndex);
                return FrequencyResponseCalculator.roundDb(FrequencyResponseCalculator.clampDb(AudioSignalUtils.toDecibels((Double) roundedCalculator.cache.get(roundedKey), 256.0d)));
            case 11:
                Map.Entry categoryEntry = (Map.Entry) obj;
                TestCategory category = (TestCategory) categoryEntry.getKey();
                // The entry's list must hold at least two bounds. Only the first two are used, and
                // a shorter list throws IndexOutOfBoundsException.
                CriteriaBound firstBound = (CriteriaBound) ((ImmutableList) categoryEntry.getValue()).get(0);
                CriteriaBound secondBound = (CriteriaBound) ((ImmutableList) categoryEntry.getValue()).get(1);
                return new SensorQualityMaskAssociativeKey((SensorId) this.captured, category, firstBound, secondBound);
            case 12:
                HashMap resultsByKey = ((AudioFailureIsolator) this.captured).resultsByKey;
                AudioSensorId sensorId = (AudioSensorId) obj;
                // Copies the results into an ImmutableMap on every call, which throws
                // NullPointerException if any key or value is null. A sensor with no entry
                // defaults to pass.
                String result = (String) ImmutableMap.copyOf(resultsByKey).getOrDefault(sensorId.getKey(), "pass");
                result.getClass();
                return result;
            case 13:
                String ignoredName = (String) obj;
                // Constant function: the name is ignored and the captured value is returned.
                return this.captured;
            case 14:
                Map.Entry entry = (Map.Entry) obj;
                // The entry is ignored. range(0, 1) yields only index 0, so the collection holds
                // the single item that IndexedItemFunction kind 2 makes for it.
                return (List) IntStream.range(0, 1).mapToObj(new IndexedItemFunction(this.captured, 2)).collect(Collectors.toCollection(new ComponentFactory(2)));
            case 15:
                String ignoredPath = (String) obj;
                Object checker = this.captured;
                // The input path is ignored. Each check result becomes a full path through kind
                // 16, in list order.
                Stream stream = (((DisplayAutoChecker) checker).checkResults).stream().map(new ResultMapper(checker, 16));
                return (ImmutableList) stream.collect(ImmutableList.toImmutableList());
            case 16:
                String fileName = (String) obj;
                // Joins with "/", not File.separator, so an output dir out and a.png give
                // out/a.png.
                return ((DisplayAutoChecker) this.captured).outputDir.getPath() + "/" + fileName;
            case 17:
                String patternKey = (String) obj;
                // A pattern key with no score list makes get return null and stream() throw
                // NullPointerException. Kind 19 does the same lookup.
                return ((List) ((DisplayImageAnalysis) this.captured).predictionScores.get(patternKey)).stream();
            case 18:
                ColorPattern colorPattern = (ColorPattern) obj;
                // Takes the first analysis result that PredicateCase kind 11 accepts for this
                // pattern; if there is none, Optional.get throws NoSuchElementException.
                return (FileHistogramData) (((DisplayImageAnalysis) this.captured).analysisResults).stream().filter(new PredicateCase(colorPattern, 11)).findFirst().get();
            case 19:
                String scoreKey = (String) obj;
                return ((List) ((DisplayImageAnalysis) this.captured).predictionScores.get(scoreKey)).stream();
            default:
                String componentId = (String) obj;
                // The pattern is the text before the first underscore, so red_01.png gives red. An
                // id with no underscore makes substring(0, -1) throw.
                String substring = componentId.substring(0, componentId.indexOf("_"));
                DisplayImageAnalysis displayImageAnalysis = (DisplayImageAnalysis) this.captured;
                // -1 when the pattern is not a score key; a valid index is used with peakInfos at
                // the end.
                int indexOf = displayImageAnalysis.predictionScores.keySet().asList().indexOf(substring);
                DisplayLogData.Builder builder = DisplayLogData.builder();
                builder.setDisplayPattern(substring);
                // replace removes every auto_ occurrence in the test type value.
                builder.setTitle(TestType.AUTO_DISPLAY.value.replace("auto_", ""));
                builder.setExecutionName(TestType.AUTO_DISPLAY);
                builder.setComponentId(componentId);
                ColorPatternPeakInfo peakInfo = displayImageAnalysis.getPeakInfo(substring, componentId);
                if (displayImageAnalysis.displayTypeScoresDownsized.containsKey(substring)) {
                    // The line count comes from the downsized score; -1 marks an invalid line
                    // result in the messages below.
                    detectedLines = ((Integer) displayImageAnalysis.displayTypeScoresDownsized.get(substring)).intValue();
                }
                String directory = displayImageAnalysis.directory;
                DisplayResultData.Builder resultBuilder = DisplayResultData.builder();
                resultBuilder.setFileFullPath(directory + File.separator + componentId);
                resultBuilder.setColorPatternPeakInfo(peakInfo);
                resultBuilder.setDetectedLines(detectedLines);
                resultBuilder.setExpectedDisplaySize(DefaultDisplayParameter.DEFAULT.size);
                resultBuilder.setDisplaySize(displayImageAnalysis.displayAreaDetector.size);
                String describeDisplayTest = ViewUtil.describeDisplayTest(peakInfo);
                // Three candidate messages, in order: the peak description, the display-area check
                // and the line check, filtered by PredicateFactory kind 18.
                Stream filter = ImmutableList.of(describeDisplayTest, true != displayImageAnalysis.hasDisplayArea ? "Detected display size too small" : "Display test passed", detectedLines == -1 ? "Display line defect invalid" : detectedLines == 0 ? "Display test passed" : "Display appear line defect").stream().filter(new PredicateFactory(18));
                ImmutableList collect = (ImmutableList) filter.collect(ImmutableList.toImmutableList());
                // A zero default display size keeps only the peak description. Otherwise, an empty
                // filtered list becomes the single message Display test passed.
                if (DefaultDisplayParameter.DEFAULT.size == 0) {
                    collect = ImmutableList.of(describeDisplayTest);
                } else if (collect.isEmpty()) {
                    collect = ImmutableList.of("Display test passed");
                }
                resultBuilder.setDisplayResultTypeList(collect);
                builder.setDisplayResultData(resultBuilder.build());
                // The control limit is the default peak info at the pattern's position among the
                // score keys; an unknown pattern gets an empty ColorPatternPeakInfo.
                builder.setControlLimitPeakInfo(indexOf >= 0 ? (ColorPatternPeakInfo) DefaultDisplayParameter.DEFAULT.peakInfos.get(indexOf) : ColorPatternPeakInfo.builder().build());
                return builder.build();
        }
    }

    /**
     * As with andThen, every kind uses Function's default: the given function runs first and its
     * result feeds apply.
     */
    @Override
    public final Function compose(Function function) {
        switch (this.magicNumber) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            case 4:
                return Function.super.compose(function);
            case 5:
                return Function.super.compose(function);
            case 6:
                return Function.super.compose(function);
            case 7:
                return Function.super.compose(function);
            case 8:
                return Function.super.compose(function);
            case 9:
                return Function.super.compose(function);
            case 10:
                return Function.super.compose(function);
            case 11:
                return Function.super.compose(function);
            case 12:
                return Function.super.compose(function);
            case 13:
                return Function.super.compose(function);
            case 14:
                return Function.super.compose(function);
            case 15:
                return Function.super.compose(function);
            case 16:
                return Function.super.compose(function);
            case 17:
                return Function.super.compose(function);
            case 18:
                return Function.super.compose(function);
            case 19:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
