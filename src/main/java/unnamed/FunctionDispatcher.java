/*
 * Implements many unrelated one-argument mappings behind a single java.util.function.Function
 * type. The constructor captures a target object and an integer case id, and apply switches on
 * that id to decide how the argument is combined with the target. Most cases index into the target
 * (an array, list or TypedArray) or filter a captured collection down to its first match. Case 4
 * instead runs a display-image prediction and turns the scores into a log record. The target and
 * argument casts in each case must match what the creator passed, or apply throws
 * ClassCastException.
 */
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
import com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto;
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
     * Fixed at construction and picks the branch of apply; any id without its own case, including
     * 20 and up or a negative id, reaches the default branch.
     */
    private final int caseId;
    /**
     * Captured context whose runtime type depends on caseId, e.g. a String directory for case 3,
     * the prediction analyzer for case 4, and a String array for cases 11, 13 and 14.
     */
    public final Object target;

    /**
     * Takes the target first and the case id second, the reverse of the field order.
     */
    public FunctionDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Every branch calls the same interface default, so composition never depends on the case id;
     * the result applies this mapping and then feeds its output to the given function.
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
     * Each branch casts its argument unchecked, so the argument type that branch expects (String,
     * File, Integer, ImmutableList or HardwareSpec) must be the one passed in.
     */
    @Override
    public final Object apply(Object argument) {
        Object lhs;
        Object rhs;
        switch (caseId) {
            case 0: {
                throw new UnsupportedOperationException("FunctionDispatcher kind 0: nothing in the tree creates it, see FunctionDispatcherSpare");
            }
            case 1: {
                throw new UnsupportedOperationException("FunctionDispatcher kind 1: nothing in the tree creates it, see FunctionDispatcherSpare");
            }
            case 2: {
                throw new UnsupportedOperationException("FunctionDispatcher kind 2: nothing in the tree creates it, see FunctionDispatcherSpare");
            }
            case 3: {
                // Builds the combined-image file inside the captured directory: for "shot.jpg" the
                // child name becomes "shot_Combined.jpg". String.replace rewrites every ".jpg"
                // occurrence, and a name without one is used unchanged.
                String func = (String) argument;
                String combined = func.replace(".jpg", "_Combined.jpg");
                String display = (String) this.target;
                return new File(display, combined);
            }
            case 4: {
                File target = (File) argument;
                // Start time for the model duration; it is taken before predict, so the measured
                // span covers inference plus collecting the score map.
                long before = Instant.now().toEpochMilli();
                rhs = this.target;
                DisplayImagePredictionAnalyzer analyzer = (DisplayImagePredictionAnalyzer) rhs;
                DisplayPredictionConfig config = analyzer.config;

                // Scores every configured prediction type for the image; an empty result returns
                // null rather than a log record, so callers must handle null.
                Map scores = analyzer.modelLoader.predict(target, config.allPredictionTypeList);
                if (scores.isEmpty()) {
                    return null;
                }

                Map scoreMap = (Map) scores.entrySet().stream()
                    .collect(ImmutableMap.toImmutableMap(new MappingFunction(4), new MappingFunction(5)));
                // Subtracting the start from now gives elapsed milliseconds: a start of 1000 and a
                // now of 1250 yield 250.
                long elapsed = Instant.now().minusMillis(before).toEpochMilli();

                // Keeps only entries whose score is at least config.confidenceScore (inclusive),
                // through predicate case 8.
                ImmutableMap finalPredictMap = (ImmutableMap) scoreMap.entrySet().stream()
                    .filter(new PredicateDispatcher(rhs, 8))
                    .collect(ImmutableMap.toImmutableMap(new MappingFunction(4), new MappingFunction(6)));

                // Nothing above the confidence score: fall back to the single best prediction.
                if (finalPredictMap.isEmpty()) {
                    // Map.Entry.comparingByValue orders the entries by their Float scores; with an
                    // empty scoreMap the Optional stays empty and orElse supplies an empty map.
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
                    // The image fails when any key of predictionErrorTypeMap is among the
                    // predicted types (predicate case 6); otherwise it passes.
                    boolean containsTriage = keyStream.anyMatch(new PredicateDispatcher(predictedTypes, 6));
                    AutoDisplayProto.DisplayPredictionDetail.Builder b =
                        AutoDisplayProto.DisplayPredictionDetail.newBuilder();
                    b.setFile(target.toString());
                    // true != containsTriage is simply !containsTriage, so a triage match maps to
                    // "fail".
                    b.setResult(true != containsTriage ? "pass" : "fail");
                    b.putAllImagePredictionScores(scoreMap);
                    b.addAllPredictionResult(finalPredictMap.keySet());
                    // Triage codes come from the error-type entries whose key was predicted
                    // (predicate case 7), each converted by mapping case 3.
                    b.addAllTriageCode((Iterable) dictionary.entrySet().stream()
                        .filter(new PredicateDispatcher(finalPredictMap, 7))
                        .map(new MappingFunction(3))
                        .collect(ImmutableList.toImmutableList()));
                    b.setMlDurationMs(elapsed);
                    AutoDisplayProto.DisplayPredictionDetail protoData = b.build();

                    String fileName = target.getName();
                    // The display pattern is the file name up to the first underscore, e.g.
                    // "red_01.png" gives "red". A name with no underscore makes indexOf return -1,
                    // and substring then throws StringIndexOutOfBoundsException.
                    String predictionName = fileName.substring(0, fileName.indexOf("_"));

                    DisplayPredictionLogData.Builder builder3 = DisplayPredictionLogData.builder();
                    ExecutionName name = ExecutionName.AUTO_DISPLAY;
                    builder3.setExecutionName(name);
                    builder3.setComponentId(fileName);
                    // Title is the execution name's value with every "auto_" removed.
                    builder3.setTitle(name.value.replace("auto_", ""));
                    builder3.setFileFullPath(target.toString());
                    builder3.setDisplayPattern(predictionName);
                    builder3.setPredictionTypeList(finalPredictMap.keySet().asList());
                    // Triage codes and result are read back from the built proto, so the log
                    // record and the embedded detail agree.
                    builder3.setTriageCodeList(ImmutableList.copyOf(protoData.getTriageCodeList()));
                    builder3.setResult(protoData.getResult());
                    builder3.setDisplayPredictionDetail(protoData);
                    return builder3.build();
                }
                // Reached only when finalPredictMap is empty; it returns a builder default with
                // nothing set here.
                return DisplayPredictionLogData.builder().build();
            }
            case 5: {
                // Returns the score at that index of the captured list; an index outside the list
                // throws IndexOutOfBoundsException.
                Integer idx = (Integer) argument;
                int i = idx.intValue();
                List<Double> scores = (List<Double>) this.target;
                return scores.get(i);
            }
            case 6: {
                throw new UnsupportedOperationException("FunctionDispatcher kind 6: nothing in the tree creates it, see FunctionDispatcherSpare");
            }
            case 7: {
                throw new UnsupportedOperationException("FunctionDispatcher kind 7: nothing in the tree creates it, see FunctionDispatcherSpare");
            }
            case 8: {
                // Adapts a Kotlin Function1 to java.util.function.Function by forwarding the
                // argument unchanged.
                return ((Function1) this.target).invoke(argument);
            }
            case 9: {
                throw new UnsupportedOperationException("FunctionDispatcher kind 9: nothing in the tree creates it, see FunctionDispatcherSpare");
            }
            case 10: {
                // Returns the captured target whatever code is passed, so every key maps to the
                // same value.
                String code = (String) argument;
                return this.target;
            }
            case 11: {
                Integer idx = (Integer) argument;
                int i = idx.intValue();
                // Wraps the string at the given array index as a microphone id; cases 13 and 14
                // use the same indexing to build a ComparedMicKey or another MicrophoneId.
                lhs = ((String[]) this.target)[i];
                return new MicrophoneId((String) lhs);
            }
            case 12: {
                Integer idx = (Integer) argument;
                int i = idx.intValue();
                // Resolves the resource id at index i; 0 is returned when that entry is not
                // defined or is not a resource.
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
                // Pairs the checker's sensor type with the live result at the same index, so
                // checkers and liveResults must stay index-aligned; index is re-read from the same
                // Integer, so it keeps the same value.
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
                // Filters the captured spec collection with two predicates in turn and returns the
                // first survivor as an Optional, which is empty when none match; case 19 follows
                // the same shape with a different first filter.
                Stream specStream = ((Collection) lhs).stream();

                Predicate keyPredicate = new SwitchPredicate(20);
                Stream filteredStream2 = specStream.filter(keyPredicate);

                Predicate keyPredicate2 = new RectPredicate(candidates, 7);
                specStream = filteredStream2.filter(keyPredicate2);

                return specStream.findFirst();
            }
            case 17: {
                Integer index = (Integer) argument;
                int i = index.intValue();
                List sensors = (List) this.target;
                // The index must lie within the sensor list, or get throws
                // IndexOutOfBoundsException.
                return (Sensor) sensors.get(i);
            }
            case 18: {
                HardwareSpec hardwareSpec = (HardwareSpec) argument;
                // Ignores the HardwareSpec and returns whatever the view-model factory's
                // factory.get() yields, cast to SensorChecker.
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
            default: {
                throw new UnsupportedOperationException("FunctionDispatcher default kind (20 and up): nothing in the tree creates it, see FunctionDispatcherSpare");
            }
        }
    }

    /**
     * Like andThen, every id uses the interface default: the given function runs first and its
     * result feeds this mapping.
     */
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
