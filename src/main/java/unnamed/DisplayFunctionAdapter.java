package unnamed;

import android.content.res.TypedArray;
import android.hardware.Sensor;
import android.os.VibratorManager;

import com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetail;
import com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetail.Builder;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.DisplayRunner;
import com.google.android.apps.diagnosticstool.checker.camera.CameraCheckerActivity;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayPredictionLogData;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayPredictionLogData.Builder;

import java.time.Instant;
import java.util.stream.Stream;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Serves many unrelated mappings from one class. kind picks the branch in apply, and captured
 * holds the one value that branch reads, so its runtime type must match that branch's cast.
 */
public final class DisplayFunctionAdapter implements Function {

    private final int kind;
    public final Object captured;

    public DisplayFunctionAdapter(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    /**
     * Every kind uses the default composition. The switch has only a default arm.
     */
    @Override
    public final Function andThen(Function function) {
        switch (this.kind) {
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Maps a display pattern to a peak info whose two bounds are the rounded means of two
            // values taken from each mapped score. Example: 100 and 103 average 101.5, which
            // rounds to 102. An empty list gives 0/0.0 = NaN, and Math.round(NaN) yields 0.
            case 0: {
                String displayPattern = (String) obj;
                Object analysis = this.captured;
                Stream stream = ((List) ((DisplayImageAnalysis) analysis).predictionScores.get(displayPattern)).stream()
                        .map(new AnalysisFunction(analysis, displayPattern, 1));
                ImmutableList immutableList = (ImmutableList) stream.collect(ImmutableList.toImmutableList());
                // Held as a double so the divisions below are floating point and the means are
                // rounded rather than truncated.
                double size = immutableList.size();
                return ColorPatternPeakInfo.create(
                        displayPattern,
                        (int) Math.round(
                                immutableList.stream()
                                        .map(new IndexedValueExtractor(13))
                                        .mapToInt(new IntValueExtractor(0))
                                        .sum()
                                        / size),
                        (int) Math.round(
                                immutableList.stream()
                                        .map(new IndexedValueExtractor(14))
                                        .mapToInt(new IntValueExtractor(0))
                                        .sum()
                                        / size));
            }
            // Expands one file's histogram into two messages that carry the same series values.
            // The first points at the file itself; the second points at its "_Combined.jpg"
            // counterpart in the same directory.
            case 1: {
                FileHistogramData histogramData = (FileHistogramData) obj;
                ImmutableList values = (ImmutableList) histogramData.histogramDataList.stream()
                        .map(new IndexedValueExtractor(17))
                        .map(new IndexedValueExtractor(18))
                        .collect(ImmutableList.toImmutableList());
                FloatSeriesMessage[] messages = new FloatSeriesMessage[2];
                GeneratedMessageLite defaultInstance = FloatSeriesMessage.DEFAULT_INSTANCE;
                GeneratedMessageLite.Builder createBuilder = defaultInstance.createBuilder();
                TestCategory testCategory = TestCategory.COLOR_SHIFT;
                // Each direct write to instance is preceded by copyOnWrite. Keep that pairing when
                // adding fields.
                createBuilder.copyOnWrite();
                ((FloatSeriesMessage) createBuilder.instance).categoryValue = testCategory.getValue();
                String fileName = histogramData.fileName;
                String directory = ((DisplayImageAnalysis) this.captured).directory;
                String path = new File(directory, fileName).getPath();
                createBuilder.copyOnWrite();
                FloatSeriesMessage floatSeriesMessage = (FloatSeriesMessage) createBuilder.instance;
                // Throws NullPointerException on a null path before it is stored.
                path.getClass();
                floatSeriesMessage.filePath = path;
                createBuilder.addAllSeriesValues(values);
                messages[0] = (FloatSeriesMessage) createBuilder.build();
                GeneratedMessageLite.Builder createBuilder2 = defaultInstance.createBuilder();
                createBuilder2.copyOnWrite();
                ((FloatSeriesMessage) createBuilder2.instance).categoryValue = testCategory.getValue();
                // String.replace swaps every ".jpg" occurrence. A name without ".jpg" is left
                // unchanged, so both messages then carry the same path.
                String combinedPath = new File(directory, fileName).getPath().replace(".jpg", "_Combined.jpg");
                createBuilder2.copyOnWrite();
                FloatSeriesMessage floatSeriesMessage2 = (FloatSeriesMessage) createBuilder2.instance;
                combinedPath.getClass();
                floatSeriesMessage2.filePath = combinedPath;
                createBuilder2.addAllSeriesValues(values);
                messages[1] = (FloatSeriesMessage) createBuilder2.build();
                return Stream.of(messages);
            }
            // Pairs each mapped element of the entry's list with the entry itself through the
            // collector.
            case 2: {
                Map.Entry entry = (Map.Entry) obj;
                Stream stream = ((List) entry.getValue()).stream().map(new IndexedValueExtractor(20));
                DisplayResultCollector collector = (DisplayResultCollector) this.captured;
                return stream.map(new DisplayEntryMapper(collector, entry));
            }
            // Maps a file name to its combined sibling in the captured directory. Example:
            // "red_1.jpg" becomes "red_1_Combined.jpg".
            case 3: {
                String fileName = (String) obj;
                String combinedName = fileName.replace(".jpg", "_Combined.jpg");
                String directory = (String) this.captured;
                return new File(directory, combinedName);
            }
            // Classifies one image and builds its log record. Returns null when the classifier
            // gives no scores, and a record built with no fields set when no prediction remains.
            case 4: {
                File file = (File) obj;
                long startMillis = Instant.now().toEpochMilli();
                Object predictorObject = this.captured;
                DisplayPredictor predictor = (DisplayPredictor) predictorObject;
                ImageClassifier classifier = predictor.classifier;
                PredictionConfig config = predictor.config;
                Map scores = classifier.classify(file, config.modelOptions);
                if (scores.isEmpty()) {
                    return null;
                }
                Map scoreMap = (Map) scores.entrySet().stream()
                        .collect(ImmutableMap.toImmutableMap(new EntryMapper(4), new EntryMapper(5)));
                // Elapsed milliseconds cover classification and the score-map copy only. Example:
                // start 1000 and now 1350 give 350.
                long mlDurationMs = Instant.now().minusMillis(startMillis).toEpochMilli();
                ImmutableMap predictions = (ImmutableMap) scoreMap.entrySet().stream()
                        .filter(new CameraIdPredicate(predictorObject, 0))
                        .collect(ImmutableMap.toImmutableMap(new EntryMapper(4), new EntryMapper(6)));
                // Falls back to the highest-scoring entry when the filter keeps none.
                if (predictions.isEmpty()) {
                    predictions = (ImmutableMap) scoreMap.entrySet().stream()
                            .max(Map.Entry.comparingByValue())
                            .map(new EntryMapper(3))
                            .orElse(ImmutableMap.of());
                }
                if (predictions != null && !predictions.isEmpty()) {
                    ImmutableMap triageCodeMap = config.triageCodeMap;
                    Stream keyStream = triageCodeMap.keySet().stream();
                    ImmutableSet predictedTypes = predictions.keySet();
                    // Decides the result: "fail" when the predicate holds for any triage-code key,
                    // "pass" otherwise.
                    boolean anyMatch = keyStream.anyMatch(new PredicateCase(predictedTypes, 20));
                    AutoDisplayProto.DisplayPredictionDetail.Builder builder =
                            AutoDisplayProto.DisplayPredictionDetail.newBuilder();
                    builder.setFile(file.toString());
                    builder.setResult(true != anyMatch ? "pass" : "fail");
                    builder.putAllImagePredictionScores(scoreMap);
                    builder.addAllPredictionResult(predictions.keySet());
                    // Records only the triage codes whose entries pass the filter against the
                    // predictions.
                    Stream triageStream = triageCodeMap.entrySet().stream()
                            .filter(new CameraIdPredicate(predictions, 1))
                            .map(new EntryMapper(2));
                    builder.addAllTriageCode((Iterable) triageStream.collect(ImmutableList.toImmutableList()));
                    builder.setMlDurationMs(mlDurationMs);
                    AutoDisplayProto.DisplayPredictionDetail detail = builder.build();
                    String name = file.getName();
                    // The pattern is the name up to the first underscore, e.g. "red_01.jpg" gives
                    // "red". A name without "_" makes indexOf return -1, and substring then throws
                    // StringIndexOutOfBoundsException.
                    String displayPattern = name.substring(0, name.indexOf("_"));
                    DisplayPredictionLogData.Builder logBuilder = DisplayPredictionLogData.builder();
                    TestExecution execution = TestExecution.AUTO_DISPLAY;
                    logBuilder.setExecutionName(execution);
                    logBuilder.setComponentId(name);
                    // The title is the execution key with "auto_" removed.
                    logBuilder.setTitle(execution.key.replace("auto_", ""));
                    logBuilder.setFileFullPath(file.toString());
                    logBuilder.setDisplayPattern(displayPattern);
                    logBuilder.setPredictionTypeList(predictions.keySet().asList());
                    logBuilder.setTriageCodeList(ImmutableList.copyOf(detail.getTriageCodeList()));
                    logBuilder.setResult(detail.getResult());
                    logBuilder.setDisplayPredictionDetail(detail);
                    return logBuilder.build();
                }
                return DisplayPredictionLogData.builder().build();
            }
            case 5: {
                int index = (Integer) obj;
                return (Double) ((List) this.captured).get(index);
            }
            case 6: {
                int vibratorId = (Integer) obj;
                return ((VibratorManager) this.captured).getVibrator(vibratorId);
            }
            // Kinds 7 and 8 hand the captured transform to static helpers on DisplayRunner. Kind 9
            // calls it directly.
            case 7:
                return DisplayRunner.$r8$lambda$Zi2HqcXzwyWwav4KzvkavIVPbO8((ValueTransform) this.captured, obj);
            case 8:
                return DisplayRunner.$r8$lambda$nBirp2h4DOoy_rKLY3WVPd_nhHY((ValueTransform) this.captured, obj);
            case 9:
                return ((ValueTransform) this.captured).transform(obj);
            case 10: {
                String cameraId = (String) obj;
                return (((CameraCheckerActivity) this.captured).getCameraInfoMap(cameraId).entrySet()).stream();
            }
            case 11: {
                // The camera id is ignored. Every input maps to the same captured value.
                String cameraId = (String) obj;
                return this.captured;
            }
            // Kinds 12, 14 and 15 index the captured array. An out-of-range index throws
            // ArrayIndexOutOfBoundsException.
            case 12: {
                Integer index = (Integer) obj;
                int indexValue = index;
                String label = ((String[]) this.captured)[indexValue];
                return new LabeledEntry(label);
            }
            case 13: {
                Integer index = (Integer) obj;
                int indexValue = index;
                // Yields 0, the default given, when the entry at that index is not a resource.
                return ((TypedArray) this.captured).getResourceId(indexValue, 0);
            }
            case 14: {
                Integer index = (Integer) obj;
                int indexValue = index;
                String label = ((String[]) this.captured)[indexValue];
                return new NamedEntry(label);
            }
            case 15: {
                Integer index = (Integer) obj;
                int indexValue = index;
                String label = ((String[]) this.captured)[indexValue];
                return new LabeledEntry(label);
            }
            // One index selects from both sensors and sensorStates, so the two lists must stay
            // aligned and be long enough for every index.
            case 16: {
                Integer index = (Integer) obj;
                int indexValue = index;
                SensorListModel model = (SensorListModel) this.captured;
                int type = ((Sensor) model.sensors.get(indexValue)).getType();
                int stateIndex = index;
                SensorState state = (SensorState) model.sensorStates.get(stateIndex);
                return new SensorTypeState(type, state);
            }
            // Returns an Optional holding the first candidate that passes both filters, or an
            // empty one when none does.
            case 17: {
                ImmutableList ids = (ImmutableList) obj;
                return ((Collection) this.captured).stream()
                        .filter(new CheckerPredicate(3))
                        .filter(new CameraIdPredicate(ids, 19))
                        .findFirst();
            }
            case 18: {
                int index = (Integer) obj;
                return (Sensor) ((List) this.captured).get(index);
            }
            case 19: {
                // The spec argument is unused. The result comes from the captured provider.
                HardwareSpec spec = (HardwareSpec) obj;
                return (SpecChecker) ((SpecCheckerSource) this.captured).checkerProvider.get();
            }
            // Serves every other kind, including unlisted values, with the same Optional contract
            // as kind 17.
            default: {
                ImmutableList ids = (ImmutableList) obj;
                Object candidates = this.captured;
                return ((Collection) candidates).stream()
                        .filter(new CheckerPredicate(4))
                        .filter(new ListPredicate(ids, 2))
                        .findFirst();
            }
        }
    }

    @Override
    public final Function compose(Function function) {
        switch (this.kind) {
            default:
                return Function.super.compose(function);
        }
    }
}
