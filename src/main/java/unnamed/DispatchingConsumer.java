/*
 * A single Consumer class whose accept action is picked by the mode set at construction. Its three
 * Object slots hold the captured state, and each mode casts them to its own types. Which slot
 * receives which argument depends on the constructor that overload resolution selects from the
 * static argument types. A SensorManager in source overrides every mode. Several modes share a
 * running AtomicInteger so that each accepted element is paired with the list entry at the same
 * position. Mode 6 builds a mode 5 consumer to report one result.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.chambertest.TestUnitActivity;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayPredictionLogData;
import com.google.android.apps.diagnosticstool.main.results.log.ImagePredictionLogData;

import java.util.Optional;
import java.util.stream.IntStream;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/** Consumer whose behaviour is selected by {@code mode}. */
public final class DispatchingConsumer implements Consumer {
    private final int mode;
    public final Object source;
    public final Object counter;
    public final Object target;

    @Override
    public final void accept(Object obj) {
        // Checked before the mode, so a consumer built with the SensorManager constructor only
        // unregisters listeners, whatever its mode number.
        if (this.source instanceof android.hardware.SensorManager) {
            ((android.hardware.SensorManager) this.source).unregisterListener((android.hardware.SensorEventListener) obj);
            return;
        }
        switch (this.mode) {
            case 0:
                Double d = (Double) obj;
                GoogleLogger logger4 = AudioAnalysisChecker.ANALYSIS_TYPE_KEY;
                // source is the label list. The element at the current count becomes the key, so
                // the value list must not be longer than the label list. "%d" needs an integral
                // label, or String.format throws IllegalFormatConversionException. A value of -1.5
                // at label 200 appends "200:-1.500000," with default locale digits.
                String obj2 = ((ImmutableList) this.source).get(((AtomicInteger) this.counter).get()).toString();
                ((Map) this.target).put(obj2, d);
                Object[] objArr = new Object[2];
                objArr[0] = ((ImmutableList) this.source).get(((AtomicInteger) this.counter).get());
                objArr[1] = d;
                String format = String.format(Locale.getDefault(), "%d:%f", objArr);
                StringBuilder stringBuilder = DebugLog.buffer;
                stringBuilder.append(format);
                stringBuilder.append(",");
                ((AtomicInteger) this.counter).getAndIncrement();
                return;
            case 1:
                TestType testType = (TestType) obj;
                GoogleLogger logger42 = TestUnitActivity.logger;
                // Acts only when some index of the list matches the test type under
                // MatchPredicate2 mode 1. With no match, nothing happens.
                IntStream.range(0, ((List) this.counter).size()).filter(new MatchPredicate2((List) this.counter, testType, 1, (byte[]) null)).findAny().ifPresent(new FrequencyBinConsumer((List) this.counter, (ImmutableMap) this.source, testType, (ImmutableMap) this.target, 1));
                return;
            case 2:
                boolean containsKey = ((FrequencyResponseCalculator) this.source).cache.containsKey((Integer) obj);
                double d2;
                // Sums the value at the current position into the entry for the accepted key, or
                // starts the entry with that value. Keys [100, 100] with values [1.0, 2.0] leave
                // the cache at {100: 3.0}.
                if (containsKey) {
                    d2 = ((Double) ((FrequencyResponseCalculator) this.source).cache.get((Integer) obj)).doubleValue() + ((Double) ((ImmutableList) this.target).get(((AtomicInteger) this.counter).get())).doubleValue();
                } else {
                    d2 = ((Double) ((ImmutableList) this.target).get(((AtomicInteger) this.counter).get())).doubleValue();
                }
                ((FrequencyResponseCalculator) this.source).cache.put((Integer) obj, Double.valueOf(d2));
                ((AtomicInteger) this.counter).getAndIncrement();
                return;
            case 3:
                ImagePredictionLogData imagePredictionLogData = (ImagePredictionLogData) obj;
                GoogleLogger logger43 = CameraPredictionAnalyzer.predictionAnalyzer;
                ((ImmutableList.Builder) this.source).addAll(imagePredictionLogData.getPredictionTypeList());
                if (TextUtils.equals("fail", imagePredictionLogData.getResult())) {
                    ((ImmutableList.Builder) this.target).add(imagePredictionLogData.getComponentId());
                }
                ((ImmutableList.Builder) this.counter).add(imagePredictionLogData.getSummaryResult());
                return;
            case 4:
                DisplayPredictionLogData displayPredictionLogData = (DisplayPredictionLogData) obj;
                GoogleLogger logger44 = DisplayHelper.predictionAnalyzer;
                ((Set) this.target).addAll(displayPredictionLogData.getTriageCodeList());
                ((Set) this.counter).addAll(displayPredictionLogData.getPredictionTypeList());
                ((ImmutableList.Builder) this.source).add(displayPredictionLogData.getDisplayPredictionDetail());
                return;
            case 5:
                ((CheckerListener) obj).onItem((String) this.counter, IntStream.range(0, ((ImmutableList) this.target).size()).filter(new MatchPredicate2(((DiagnosticResult) this.source).id, (Object) this.target, 2, (byte[]) null)).findFirst().orElse(-1), ((DiagnosticResult) this.source).result, ((DiagnosticResult) this.source).details);
                return;
            case 6:
                ((GroupCheckRunner) this.source).finishCallback.ifPresent(new DispatchingConsumer((String) this.counter, (ImmutableList) this.target, (DiagnosticResult) obj, 5));
                return;
            case 7:
                ImmutableList immutableList = (ImmutableList) obj;
                // Expects at least three elements: two strings and one further object. Shorter
                // lists throw IndexOutOfBoundsException.
                Optional optional = HiddenCheckController.resolve((Context) this.source, (String) immutableList.get(0), (String) immutableList.get(1), immutableList.get(2));
                // A resolved value is handed first to target through ConsumerTask 13, then to
                // counter through ConsumerTask 14. An empty result skips both.
                optional.ifPresent(new ConsumerTask(this.target, 13));
                optional.ifPresent(new ConsumerTask(this.counter, 14));
                return;
            case 9:
                // FeatureSupportCache's load: each "support_" key takes the value of the flag of
                // that name ("true"/"false"; a flag FeatureFlags does not know reads as "false").
                String supportKey = (String) obj;
                FeatureSupportCache.featureSupportMap.put(supportKey, Boolean.toString(FeatureFlags.isFlagEnabled(supportKey)));
                return;
            case 13:
                // Each element of the JSON array (a camera id of the product specs) is added to
                // the list being built as its string.
                ((ImmutableList.Builder) this.target).add(((com.google.gson.JsonElement) obj).getAsString());
                return;
            case 20:
                // Each triage code of the list is appended to the JSON array of codes.
                ((org.json.JSONArray) this.target).put(obj);
                return;
            case GUIDE_STEPS:
                // GuideActivity: each guide step is added to the list its adapter shows.
                ((List) this.target).add(obj);
                return;
            default:
                // A chamber result (DiagnosticsToolApplication.reportChamberResults, kind 8): the
                // media of each sub-result become an upload message (ResultConsumer2 0) in target.
                DiagnosticResult diagnosticResult = (DiagnosticResult) obj;
                diagnosticResult.subResults.forEach(new ResultConsumer2((DiagnosticsToolApplication) this.source, (ImmutableList.Builder) this.target, diagnosticResult, (String) this.counter, 0));
                ((DiagnosticsToolApplication) this.source).reportResult(diagnosticResult, diagnosticResult.id);
                return;
        }
    }

    public final Consumer andThen(Consumer consumer) {
        switch (this.mode) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            case 2:
                return Consumer.super.andThen(consumer);
            case 3:
                return Consumer.super.andThen(consumer);
            case 4:
                return Consumer.super.andThen(consumer);
            case 5:
                return Consumer.super.andThen(consumer);
            case 6:
                return Consumer.super.andThen(consumer);
            case 7:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    /** Unregisters each accepted sensor listener from sensorManager (the sensor check view models). */
    public DispatchingConsumer(android.hardware.SensorManager sensorManager, int i) {
        // The mode is stored but never selects behaviour, because accept tests for the
        // SensorManager first.
        this.mode = i;
        this.source = sensorManager;
        this.counter = null;
        this.target = null;
    }

    /**
     * GuideActivity's kind 1 (of its own build): adds each accepted guide step to steps. Numbered
     * GUIDE_STEPS here, since kind 1 of this class is the chamber test's TestType lambda.
     */
    public DispatchingConsumer(java.util.ArrayList steps, int i) {
        // The int argument is ignored. GUIDE_STEPS is a compile-time constant, so its use as a
        // case label above is valid even though it is declared further down.
        this.mode = GUIDE_STEPS;
        this.target = steps;
        this.source = null;
        this.counter = null;
    }

    private static final int GUIDE_STEPS = 21;

    /** Mode 9: loads FeatureSupportCache (no captured state). */
    public DispatchingConsumer(int i) {
        this.mode = i;
        this.source = null;
        this.counter = null;
        this.target = null;
    }

    /** Mode 13: adds each accepted JSON element's string to builder (HealthStatsUtils.getIgnoredCameraIds). */
    public DispatchingConsumer(ImmutableList.Builder builder, int i) {
        this.mode = i;
        this.target = builder;
        this.source = null;
        this.counter = null;
    }

    /** Mode 20: appends each accepted value to codes. */
    public DispatchingConsumer(org.json.JSONArray codes, int i) {
        this.mode = i;
        this.target = codes;
        this.source = null;
        this.counter = null;
    }

    public DispatchingConsumer(GroupCheckRunner groupCheckRunner, String str, ImmutableList immutableList, int i) {
        this.mode = i;
        this.source = groupCheckRunner;
        this.counter = str;
        this.target = immutableList;
    }

    public DispatchingConsumer(List list, ImmutableMap immutableMap, ImmutableMap immutableMap2, int i) {
        this.mode = i;
        this.counter = list;
        this.source = immutableMap;
        this.target = immutableMap2;
    }

    /**
     * The general fallback used when no typed overload fits. The second argument lands in target
     * and the third in counter, the reverse of the field order.
     */
    public DispatchingConsumer(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.source = obj;
        this.target = obj2;
        this.counter = obj3;
    }

    public DispatchingConsumer(String str, ImmutableList immutableList, DiagnosticResult diagnosticResult, int i) {
        this.mode = i;
        this.counter = str;
        this.target = immutableList;
        this.source = diagnosticResult;
    }

    /**
     * Slot layout used by mode 0: the output map, the label list and the shared position counter.
     */
    public DispatchingConsumer(Map map, ImmutableList immutableList, AtomicInteger atomicInteger, int i) {
        this.mode = i;
        this.target = map;
        this.source = immutableList;
        this.counter = atomicInteger;
    }

    /**
     * Slot layout used by mode 4: the triage code set, the prediction type set and the detail list
     * builder.
     */
    public DispatchingConsumer(Set set, Set set2, ImmutableList.Builder itemListBuilder, int i) {
        this.mode = i;
        this.target = set;
        this.counter = set2;
        this.source = itemListBuilder;
    }
}
