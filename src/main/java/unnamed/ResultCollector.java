package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.chambertest.AutoCameraProto.SummaryResult;
import com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetail;
import com.google.android.apps.diagnosticstool.chambertest.TestUnitActivity;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayPredictionLogData;
import com.google.android.apps.diagnosticstool.main.results.log.ImagePredictionLogData;

import java.util.Optional;
import java.util.OptionalInt;
import java.util.stream.IntStream;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;

/**
 * Consumer whose behaviour is selected by a case id; each case collects results into the given targets.
 */
public final class ResultCollector implements Consumer {
    private final int caseId;
    public final Object target;
    public final Object secondary;
    public final Object sink;

    /**
     * Each case casts target, secondary and sink to its own types. Building with a constructor
     * that does not match the case fails with ClassCastException in accept.
     */
    public ResultCollector(GroupCheckRunner target, String secondary, ImmutableList sink, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.secondary = secondary;
        this.sink = sink;
    }

    public ResultCollector(Object target, Object sink, Object secondary, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.sink = sink;
        this.secondary = secondary;
    }

    public ResultCollector(List secondary, ImmutableMap target, ImmutableMap sink, int caseId) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.target = target;
        this.sink = sink;
    }

    public ResultCollector(Map sink, ImmutableList target, AtomicInteger secondary, int caseId) {
        this.caseId = caseId;
        this.sink = sink;
        this.target = target;
        this.secondary = secondary;
    }

    public ResultCollector(Set sink, Set secondary, ImmutableList.Builder target, int caseId) {
        this.caseId = caseId;
        this.sink = sink;
        this.secondary = secondary;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        switch (caseId) {
            // Stores each strength under the label at the current counter position, so strengths
            // must arrive in label order. The buffer uses the default locale: label 1000 and 0.5
            // give "1000:0.500000,", or a comma decimal mark in some locales. %d requires integral
            // labels.
            case 0: {
                Double strength = (Double) object;
                GoogleLogger logger = AudioAnalysisChecker2.logger;
                String currentPhase = ((ImmutableList) target).get(
                        ((AtomicInteger) secondary).get()).toString();
                ((Map) this.sink).put(currentPhase, strength);
                HtmlLog.buffer.append(
                                String.format(Locale.getDefault(), "%d:%f",
                                        ((ImmutableList) target).get(
                                                ((AtomicInteger) this.secondary).get()),
                                        strength))
                        .append(',');
                ((AtomicInteger) secondary).getAndIncrement();
                break;
            }
            // If no item matches the execution name, nothing is recorded. findAny need not return
            // the first of several matches.
            case 1: {
                ExecutionName executionName = (ExecutionName) object;
                GoogleLogger logger = TestUnitActivity.logger;
                List items = (List) secondary;
                OptionalInt position = IntStream.range(0, items.size())
                        .filter(new FilterPredicate(items, executionName, 1, null)).findAny();
                position.ifPresent(new FrequencyBinConsumer(items, (ImmutableMap) target, executionName, (ImmutableMap) sink, 1));
                break;
            }
            // Adds the sink value at the counter position to the running total for that frequency.
            // For example, 500 seen with 1.5 and then 2.0 holds 3.5. Frequencies must come in sink
            // order.
            case 2: {
                Map totals = ((FrequencyResponseCalculator) target).responseByFrequency;
                Integer frequency = (Integer) object;
                double total;
                if (totals.containsKey(frequency)) {
                    total = (Double) totals.get(frequency)
                            + (Double) ((ImmutableList) sink).get(((AtomicInteger) secondary).get());
                } else {
                    total = (Double) ((ImmutableList) sink).get(((AtomicInteger) secondary).get());
                }
                totals.put(frequency, total);
                ((AtomicInteger) secondary).getAndIncrement();
                break;
            }
            case 3: {
                ImagePredictionLogData imageLogData = (ImagePredictionLogData) object;
                GoogleLogger logger = CameraImageAnalyzer.logger;
                ImmutableList<String> predictionTypeList = imageLogData.getPredictionTypeList();
                ((ImmutableList.Builder) target).addAll(predictionTypeList);
                // Only failed images add their component id. TextUtils.equals also takes a null
                // result without throwing.
                if (TextUtils.equals("fail",
                        imageLogData.getResult())) {
                    ((ImmutableList.Builder) sink).add(imageLogData.getComponentId());
                }
                // The summary result is kept for every image, pass or fail.
                AutoCameraProto.SummaryResult summaryResult = imageLogData.getSummaryResult();
                ((ImmutableList.Builder) secondary).add(summaryResult);
                break;
            }
            case 4: {
                // Triage codes and prediction types go into sets, so repeats across logs collapse
                // to one entry.
                DisplayPredictionLogData displayLogData = (DisplayPredictionLogData) object;
                GoogleLogger logger = DisplayPredictionAnalyzer.logger;
                ((Set) sink).addAll(displayLogData.getTriageCodeList());
                ((Set) secondary).addAll(displayLogData.getPredictionTypeList());
                AutoDisplayProto.DisplayPredictionDetail predictionDetail = displayLogData.getDisplayPredictionDetail();
                ((ImmutableList.Builder) target).add(predictionDetail);
                break;
            }
            case 5: {
                CheckResult2 checkResult = (CheckResult2) object;
                Optional presetListener = ((GroupCheckRunner) target).listener;
                ImmutableList names = (ImmutableList) sink;
                String currentPhase = (String) secondary;
                ItemStartedConsumer check = new ItemStartedConsumer(currentPhase, names, checkResult);
                // Without a listener the start event is dropped and nothing else happens.
                if (true == presetListener.isPresent()) {
                    CheckListener listener1 = (CheckListener) presetListener.get();
                    String groupName = check.groupName;
                    ImmutableList names1 = check.names;
                    CheckResult2 info = check.info;
                    // Position of the started item within the group, or -1.
                    listener1.onItemStarted(groupName,
                            IntStream.range(0, ((ImmutableList) names1).size()).filter(
                                            new FilterPredicate(info.name, names1, 2,
                                                    null)).findFirst()
                                    .orElse(-1),
                            info.itemIndex, info.itemCount);
                }
                break;
            }
            case 6: {
                // The spec is read as class name, method name and argument, so it needs at least
                // three elements.
                ImmutableList checkSpec = (ImmutableList) object;
                String className = (String) checkSpec.get(0);
                String methodName = (String) checkSpec.get(1);
                Object arg3 = checkSpec.get(2);
                Optional createdCheck =
                        HiddenCheckController.create((Context) target, className, methodName, arg3);
                DispatchConsumer of = new DispatchConsumer(sink, 20);
                // When no check is created, nothing is registered or queued. Otherwise the
                // listener is attached before the check is queued.
                if (true == createdCheck.isPresent()) {
                    ((DiagnosticCheck) createdCheck.get()).setCompleteListener(
                            (CompleteListener) of.target);
                }
                DispatchConsumer2 ofChecktask = new DispatchConsumer2(secondary, 1);
                if (true == createdCheck.isPresent()) {
                    ((List) ofChecktask.target).add(createdCheck.get());
                }
                break;
            }
            default: {
                CheckResult2 result = (CheckResult2) object;
                ImmutableList details = result.details;
                DiagnosticsToolApplication application = (DiagnosticsToolApplication) target;
                DiagnosticReportConsumer consumer =
                        new DiagnosticReportConsumer(
                                application,
                                (ImmutableList.Builder) sink,
                                result, (String) secondary,
                                0);
                // Every detail is reported before the overall result is recorded under its name.
                details.forEach(consumer);
                application.recordResult(result, result.name);
                break;
            }
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        // Every case chains the same way.
        switch (caseId) {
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

            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
