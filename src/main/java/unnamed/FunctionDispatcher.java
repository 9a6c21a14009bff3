package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.JsonObject;
import kotlin.jvm.functions.Function1;
import com.google.protobuf.GeneratedMessageLite;

import android.content.res.TypedArray;
import android.hardware.Sensor;

import com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetail;
import com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetail.Builder;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.DisplayRunner;
import com.google.android.apps.diagnosticstool.checker.camera.CameraCheckerActivity;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayPredictionLogData;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayPredictionLogData.Builder;

import java.time.Instant;
import java.util.Optional;
import java.util.stream.Stream;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Shared function implementation; the case id selects which mapping {@link #apply} performs
 * on the captured target.
 */
public final class FunctionDispatcher implements Function {
    /**
     * Fixed at construction. Values 0 to 19 pick their own branch in apply; every other value runs
     * the default branch.
     */
    private final int caseId;
    /**
     * Each case casts this to its own type, so a mismatched target fails with ClassCastException
     * when apply runs, not when the object is built.
     */
    public final Object target;

    public FunctionDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * All branches delegate to the same library default, so the result does not depend on the case
     * id.
     */
    @Override
    public final Function andThen(Function function) {
        switch (caseId) {
            case 0: return Function.super.andThen(function);
            case 1: return Function.super.andThen(function);
            case 2: return Function.super.andThen(function);
            case 3: return Function.super.andThen(function);
            case 4: return Function.super.andThen(function);
            case 5: return Function.super.andThen(function);
            case 6: return Function.super.andThen(function);
            case 7: return Function.super.andThen(function);
            case 8: return Function.super.andThen(function);
            case 9: return Function.super.andThen(function);
            case 10: return Function.super.andThen(function);
            case 11: return Function.super.andThen(function);
            case 12: return Function.super.andThen(function);
            case 13: return Function.super.andThen(function);
            case 14: return Function.super.andThen(function);
            case 15: return Function.super.andThen(function);
            case 16: return Function.super.andThen(function);
            case 17: return Function.super.andThen(function);
            case 18: return Function.super.andThen(function);
            case 19: return Function.super.andThen(function);
            default: return Function.super.andThen(function);
        }
    }

    /**
     * The argument and return types depend on the case. Several cases return a lazy Stream or an
     * Optional rather than a plain value.
     */
    @Override
    public final Object apply(Object argument) {
        Object lhs;
        Object rhs;
        switch (caseId) {
            case 0: {
                String sizeType = (String) argument;
                lhs = this.target;
                List rawSizes = (List) ((DisplayAnalyzer) lhs).sizes.get(sizeType);
                ImmutableList sizes = (ImmutableList) rawSizes.stream().map(new CheckerFunction(lhs, sizeType, 1))
                    .collect(ImmutableList.toImmutableList());
                // The count is a double so the divisions below are floating point. For x values 3
                // and 4, 7 / 2.0 = 3.5 rounds to 4. An empty list gives 0 / 0.0 = NaN, and
                // Math.round(NaN) is 0.
                double size = sizes.size();
                long avgXInt = Math.round(
                    sizes.stream().map(new IndexedFunction(15)).mapToInt(new ToIntMapper(0)).sum() / size);
                long avgYInt = Math.round(
                    sizes.stream().map(new IndexedFunction(16)).mapToInt(new ToIntMapper(0)).sum() / size);
                // An average of int values lies between their minimum and maximum, so narrowing
                // the rounded long back to int cannot overflow.
                return DisplayReading.create(sizeType, (int) avgXInt, (int) avgYInt);
            }
            case 1: {
                FileHistogramData histogram = (FileHistogramData) argument;
                ImmutableList factors = (ImmutableList) histogram.histogramDataList.stream()
                    .map(new IndexedFunction(19))
                    .map(new IndexedFunction(20))
                    .collect(ImmutableList.toImmutableList());

                // Both series carry the same factors. The first names the original file and the
                // second its _Combined counterpart.
                FloatSeries[] series = new FloatSeries[2];
                GeneratedMessageLite defaultInstance = FloatSeries.defaultInstance;
                TestType testType = TestType.COLOR_SHIFT;
                String fileName = histogram.fileName;
                String directory = ((DisplayAnalyzer) this.target).directory;

                ApiStatusBuilder builder = (ApiStatusBuilder) defaultInstance.createBuilder();
                // copyOnWrite precedes each direct write to instance so that the builder's own
                // copy is changed.
                builder.copyOnWrite();
                ((FloatSeries) builder.instance).sampleCount = testType.getNumber();
                String path = new File(directory, fileName).getPath();
                builder.copyOnWrite();
                ((FloatSeries) builder.instance).name = path;
                builder.addAllValues(factors);
                series[0] = (FloatSeries) builder.build();

                // Second series points at the combined image next to the original.
                ApiStatusBuilder combinedBuilder = (ApiStatusBuilder) defaultInstance.createBuilder();
                combinedBuilder.copyOnWrite();
                ((FloatSeries) combinedBuilder.instance).sampleCount = testType.getNumber();
                // String.replace rewrites every ".jpg" in the whole path, directory included:
                // "d/a.jpg" becomes "d/a_Combined.jpg". A name without ".jpg" leaves the path
                // identical to series[0].
                String combinedPath = new File(directory, fileName).getPath().replace(".jpg", "_Combined.jpg");
                combinedBuilder.copyOnWrite();
                ((FloatSeries) combinedBuilder.instance).name = combinedPath;
                combinedBuilder.addAllValues(factors);
                series[1] = (FloatSeries) combinedBuilder.build();
                return Stream.of(series);
            }
            case 2: {
                Map.Entry entry = (Map.Entry) argument;
                lhs = entry.getValue();
                List images = (List) lhs;
                Stream imageStream = images.stream();
                Function paddingMapper = new MappingFunction(0);
                Stream resultStream = imageStream.map(paddingMapper);
                rhs = this.target;
                Function checker = new ImageResultMapper((CameraImageAnalyzer) rhs, entry);
                // Nothing is mapped until the caller runs a terminal operation on the returned
                // stream.
                return resultStream.map(checker);
            }
            case 3: {
                String func = (String) argument;
                // Replaces every ".jpg" in the name, for example "a.jpg" becomes "a_Combined.jpg".
                String combined = func.replace(".jpg", "_Combined.jpg");
                String display = (String) this.target;
                return new File(display, combined);
            }
            case 4: {
                File target = (File) argument;
                // Taken before predict, so the elapsed time covers the prediction and the first
                // collect.
                long before = Instant.now().toEpochMilli();
                rhs = this.target;
                DisplayImagePredictionAnalyzer analyzer = (DisplayImagePredictionAnalyzer) rhs;
                DisplayPredictionConfig config = analyzer.config;

                Map scores = analyzer.modelLoader.predict(target, config.allPredictionTypeList);
                if (scores.isEmpty()) {
                    // Callers must handle null here. This differs from the empty log returned
                    // further down.
                    return null;
                }

                Map scoreMap = (Map) scores.entrySet().stream()
                    .collect(ImmutableMap.toImmutableMap(new MappingFunction(4), new MappingFunction(5)));
                // Milliseconds between before and now.
                long elapsed = Instant.now().minusMillis(before).toEpochMilli();

                // Case 8 keeps only scores at or above config.confidenceScore.
                ImmutableMap finalPredictMap = (ImmutableMap) scoreMap.entrySet().stream()
                    .filter(new PredicateDispatcher(rhs, 8))
                    .collect(ImmutableMap.toImmutableMap(new MappingFunction(4), new MappingFunction(6)));

                // Nothing above the confidence score: fall back to the single best prediction.
                if (finalPredictMap.isEmpty()) {
                    // With scores {x: 0.3, y: 0.6} and a confidence score of 0.8, nothing passes
                    // the filter, so only y is kept.
                    Optional optional = scoreMap.entrySet().stream().max(Map.Entry.comparingByValue());
                    if (optional.isPresent()) {
                        Map.Entry mapEntry = (Map.Entry) optional.get();
                        optional = Optional.ofNullable(ImmutableMap.of((String) mapEntry.getKey(), (Float) mapEntry.getValue()));
                    }
                    finalPredictMap = (ImmutableMap) optional.orElse(ImmutableMap.of());
                }

                if (finalPredictMap != null && !finalPredictMap.isEmpty()) {
                    ImmutableMap dictionary = config.predictionErrorTypeMap;
                    Stream keyStream = dictionary.keySet().stream();
                    ImmutableSet predictedTypes = finalPredictMap.keySet();
                    // Case 6 tests whether a key of predictionErrorTypeMap is among the predicted
                    // types.
                    boolean containsTriage = keyStream.anyMatch(new PredicateDispatcher(predictedTypes, 6));
                    AutoDisplayProto.DisplayPredictionDetail.Builder b =
                        AutoDisplayProto.DisplayPredictionDetail.newBuilder();
                    b.setFile(target.toString());
                    // The result is "pass" only when no predicted type is a key of
                    // predictionErrorTypeMap; otherwise it is "fail".
                    b.setResult(true != containsTriage ? "pass" : "fail");
                    b.putAllImagePredictionScores(scoreMap);
                    b.addAllPredictionResult(finalPredictMap.keySet());
                    // Case 7 keeps only dictionary entries whose key was predicted.
                    b.addAllTriageCode((Iterable) dictionary.entrySet().stream()
                        .filter(new PredicateDispatcher(finalPredictMap, 7))
                        .map(new MappingFunction(3))
                        .collect(ImmutableList.toImmutableList()));
                    b.setMlDurationMs(elapsed);
                    AutoDisplayProto.DisplayPredictionDetail protoData = b.build();

                    String fileName = target.getName();
                    // The file name must contain "_", or substring(0, -1) throws
                    // StringIndexOutOfBoundsException. For "red_01.png" the pattern is "red".
                    String predictionName = fileName.substring(0, fileName.indexOf("_"));

                    DisplayPredictionLogData.Builder builder3 = DisplayPredictionLogData.builder();
                    ExecutionName name = ExecutionName.AUTO_DISPLAY;
                    builder3.setExecutionName(name);
                    builder3.setComponentId(fileName);
                    // Every occurrence of "auto_" is removed, not only a leading one.
                    builder3.setTitle(name.value.replace("auto_", ""));
                    builder3.setFileFullPath(target.toString());
                    builder3.setDisplayPattern(predictionName);
                    builder3.setPredictionTypeList(finalPredictMap.keySet().asList());
                    builder3.setTriageCodeList(ImmutableList.copyOf(protoData.getTriageCodeList()));
                    builder3.setResult(protoData.getResult());
                    builder3.setDisplayPredictionDetail(protoData);
                    return builder3.build();
                }
                // A log with only builder defaults, returned when no prediction survived.
                return DisplayPredictionLogData.builder().build();
            }
            case 5: {
                Integer idx = (Integer) argument;
                int i = idx.intValue();
                List<Double> scores = (List<Double>) this.target;
                // i must be within the list bounds, or List.get throws IndexOutOfBoundsException.
                return scores.get(i);
            }
            case 6: {
                Function1 ignoreHistorySet = (Function1) this.target;
                return DisplayRunner.createDisplayPatternFileList$lambda$1(ignoreHistorySet, argument);
            }
            case 7: {
                Function1 ignoreHistorySet = (Function1) this.target;
                return DisplayRunner.createDisplayPatternFileList$lambda$3(ignoreHistorySet, argument);
            }
            case 8: {
                return ((Function1) this.target).invoke(argument);
            }
            case 9: {
                String item = (String) argument;
                lhs = this.target;
                Map results = ((CameraCheckerActivity) lhs).resultsFor(item);
                return results.entrySet().stream();
            }
            case 10: {
                String code = (String) argument;
                return this.target;
            }
            case 11: {
                Integer idx = (Integer) argument;
                int i = idx.intValue();
                lhs = ((String[]) this.target)[i];
                return new MicrophoneId((String) lhs);
            }
            case 12: {
                Integer idx = (Integer) argument;
                int i = idx.intValue();
                // Returns 0 when the entry at i is not defined or is not a resource.
                return ((TypedArray) this.target).getResourceId(i, 0);
            }
            case 13: {
                Integer idx = (Integer) argument;
                int i = idx.intValue();
                lhs = ((String[]) this.target)[i];
                return new ComparedMicKey((String) lhs);
            }
            case 14: {
                Integer idx = (Integer) argument;
                int i = idx.intValue();
                lhs = ((String[]) this.target)[i];
                return new MicrophoneId((String) lhs);
            }
            case 15: {
                Integer i = (Integer) argument;
                int index = i.intValue();
                rhs = this.target;
                // checkers and liveResults are read in parallel by the same index, so each must
                // hold at least index + 1 items.
                Sensor sensor = (Sensor) ((SensorCheckerViewModel) rhs)
                    .checkers.get(index);
                int type = sensor.getType();
                index = i.intValue();
                ObservableValue result = (ObservableValue) ((SensorCheckerViewModel) rhs)
                    .liveResults.get(index);
                return new SensorTypeListener(type, result);
            }
            case 16: {
                ImmutableList candidates = (ImmutableList) argument;
                lhs = this.target;
                Stream specStream = ((Collection) lhs).stream();

                Predicate keyPredicate = new SwitchPredicate(20);
                Stream filteredStream2 = specStream.filter(keyPredicate);

                Predicate keyPredicate2 = new RectPredicate(candidates, 7);
                specStream = filteredStream2.filter(keyPredicate2);

                // The first spec, in collection order, that passes both filters, or an empty
                // Optional if none does.
                return specStream.findFirst();
            }
            case 17: {
                Integer index = (Integer) argument;
                int i = index.intValue();
                List sensors = (List) this.target;
                return (Sensor) sensors.get(i);
            }
            case 18: {
                HardwareSpec hardwareSpec = (HardwareSpec) argument;
                return (SensorChecker) ((SensorCheckerViewModelFactory) this.target).factory.get();
            }
            case 19: {
                ImmutableList candidates = (ImmutableList) argument;
                rhs = this.target;
                Stream specStream = ((Collection) rhs).stream();

                Predicate kindPredicate = new KindPredicate(1);
                Stream filteredStream = specStream.filter(kindPredicate);

                Predicate keyPredicate2 = new RectPredicate(candidates, 10);
                specStream = filteredStream.filter(keyPredicate2);

                return specStream.findFirst();
            }
            // Reached for case id 20 and for any id not listed above.
            default: {
                SensorQualityMaskKey maskKey = (SensorQualityMaskKey) argument;
                AudioIsolationType sensor = maskKey.sensorId;
                String sensorId = sensor.thresholdKey;

                // Both bounds below are read from the entry for this sensor's threshold key under
                // "thresholds".
                JsonObject sensorThreshold = ((JsonObject) this.target).getAsJsonObject("thresholds").getAsJsonObject(sensorId);

                TestType testType = maskKey.testType;
                ImmutableList upperSensors = ChamberAudioFieldVerifier.toList(
                    sensorThreshold.getAsJsonArray(maskKey.correspondentUpperBound.jsonKey));
                ImmutableList lowerSensors = ChamberAudioFieldVerifier.toList(
                    sensorThreshold.getAsJsonArray(maskKey.correspondentLowerBound.jsonKey));
                CriteriaResult criteriaResult = new CriteriaResult(
                    sensor,
                    testType, upperSensors, lowerSensors
                );

                return criteriaResult;
            }
        }
    }

    @Override
    public final Function compose(Function function) {
        switch (caseId) {
            case 0: return Function.super.compose(function);
            case 1: return Function.super.compose(function);
            case 2: return Function.super.compose(function);
            case 3: return Function.super.compose(function);
            case 4: return Function.super.compose(function);
            case 5: return Function.super.compose(function);
            case 6: return Function.super.compose(function);
            case 7: return Function.super.compose(function);
            case 8: return Function.super.compose(function);
            case 9: return Function.super.compose(function);
            case 10: return Function.super.compose(function);
            case 11: return Function.super.compose(function);
            case 12: return Function.super.compose(function);
            case 13: return Function.super.compose(function);
            case 14: return Function.super.compose(function);
            case 15: return Function.super.compose(function);
            case 16: return Function.super.compose(function);
            case 17: return Function.super.compose(function);
            case 18: return Function.super.compose(function);
            case 19: return Function.super.compose(function);
            default: return Function.super.compose(function);
        }
    }
}
