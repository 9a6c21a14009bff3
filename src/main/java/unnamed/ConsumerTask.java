/*
 * Implements one Consumer whose accept branches on an integer kind fixed at construction. target
 * is the object each branch acts on, and arg is the element being consumed. Branches serve JSON
 * configuration parsing (feature flags, battery health criteria, numeric and string lists, camera
 * threshold completeness, vibrator configs, check-name-to-spec maps) and diagnostic run plumbing
 * (routing results to result rows, wiring checks to listeners, service state). Kind 5 creates a
 * kind 4 consumer over the same target, so one AtomicBoolean collects the verdict across every
 * camera entry.
 */
package unnamed;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto;

import android.graphics.Rect;
import android.util.Pair;

import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibratorConfig;
import com.google.android.apps.diagnosticstool.hiddencheck.FingerprintHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.battery.WirelessChargingHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.bluetooth.BluetoothHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.gps.GpsHiddenChecker;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.android.apps.diagnosticstool.main.ProcessMonitorService;

import java.util.Optional;
import java.util.stream.IntStream;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.android.apps.diagnosticstool.R;

/** Consumer whose behaviour is selected by {@code kind}. */
public final class ConsumerTask implements Consumer {

  /**
   * Its required type depends on kind and is checked only by the casts inside accept, so a wrong
   * target fails when the consumer runs, not when it is built.
   */
  public final Object target;
  /**
   * Kinds 1, 12, 18, 19 and any value outside 0 to 19 throw UnsupportedOperationException.
   */
  private final int kind;


  public ConsumerTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

     @Override
     public final void accept(Object arg) {
        switch (kind) {
            case 0:
                // A feature absent from the JSON object keeps its current DeviceFeatures value;
                // only keys that are present are overwritten.
                if (((JsonObject) target).has((String) arg)) {
                    DeviceFeatures.setValue(((String) arg), (((JsonObject) target).get((String) arg).getAsBoolean()));
                }
                return;
            case 1:
                throw new UnsupportedOperationException("ConsumerTask kind 1: nothing in the tree creates it, see ConsumerTaskSpare");
            case 2:
                HealthCriteriaBuilder builder = (HealthCriteriaBuilder) target;
                JsonArray array = ((JsonObject) arg).getAsJsonArray("health_status_criteria");
                // A missing health_status_criteria array gives an empty list. The list is set
                // before the three integer fields are read, so a missing one of them makes get
                // return null and getAsInt throw, after the builder is already partly filled.
                builder.setHealthStatusCriteria(
                        (ImmutableList) (array == null ? ImmutableList.of() : ImmutableList.copyOf(array)).stream()
                                .filter(new CheckerPredicate(13))
                                .map(new SpecMapper(11))
                                .collect(ImmutableList.toImmutableList()));
                ((HealthCriteriaBuilder) target).setBatteryStatus(((JsonObject) arg).get("health_index_criteria").getAsInt());
                ((HealthCriteriaBuilder) target).setMaxChargingMicroWatt(((JsonObject) arg).get("capacity_index_criteria").getAsInt());
                ((HealthCriteriaBuilder) target).setPluggedType(((JsonObject) arg).get("performance_index_criteria").getAsInt());
                return;
            case 3:
                Double value = ((JsonElement) arg).getAsDouble();
                ((ImmutableList.Builder) target).add(value);
                return;
            case 4:
                boolean isCompleteCap;

                // The object must have more members than the four criteria keys. An object holding
                // exactly black_min, black_max, white_min and white_max (4, which is not above 4)
                // is therefore already incomplete. Otherwise every key must satisfy
                // MatchPredicate3 kind 12.
                if (((JsonElement) arg).getAsJsonObject().size() > CameraCriteriaKeys.CAMERA_CRITERIA_KEYS.size()) {
                    isCompleteCap = CameraCriteriaKeys.CAMERA_CRITERIA_KEYS.stream()
                            .allMatch(new MatchPredicate3((JsonElement) arg, 12));
                } else {
                    isCompleteCap = false;
                }

                // The flag is only ever cleared here, so it reads true afterwards only if it
                // started true and every entry checked was complete.
                if (!isCompleteCap) {
                    ((AtomicBoolean) target).set(false);
                }
                return;
            case 5:
                (((JsonElement) ((Map.Entry) arg).getValue()).getAsJsonArray().iterator()).forEachRemaining(new ConsumerTask(target, 4));
                return;
            case 6:
                JsonObject wrapper = (JsonObject) arg;
                // Each vibrator entry is logged at warning level before any of its fields is read.
                ChamberVibratorByIdFieldOperation.LOG.atWarning()
                        .withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberVibratorByIdFieldOperation",
                        "setFields", 97, "ChamberVibratorByIdFieldOperation.java").log("%s", wrapper);

                // A missing field makes get return null and getAsInt or getAsFloat throw, so
                // nothing is stored for that entry.
                Integer vibratorId = wrapper.get("vibrator_id").getAsInt();

                // The delay and vibration durations come from the shared target object and apply
                // to every vibrator; the frequency and RMS limits come from each entry.
                AutoVibratorProto.VibratorConfig build = AutoVibratorProto.VibratorConfig
                        .newBuilder()

                        .setDelayDurationMs(((JsonObject) target).get("delay_duration_ms").getAsInt())
                        .setVibrationDurationMs(((JsonObject) target).get("vibration_duration_ms").getAsInt())
                        .setMainFrequency(wrapper.get("main_frequency").getAsFloat())
                        .setMainFrequencyTolerancePercent(wrapper.get("main_frequency_tolerance_percent").getAsFloat())
                        .setRmsMinimum(wrapper.get("rms_minimum").getAsFloat())
                        .setRmsMeanTolerancePercent(wrapper.get("rms_mean_tolerance_percent").getAsFloat())
                        .build();
                SettingsRegistry.configs.put(vibratorId, build);
                return;

            case 7:
                JsonObject outer = (JsonObject) arg;
                String key = outer.get("check_name").getAsString();
                // Two entries with the same check_name make a later build of the
                // ImmutableMap.Builder throw IllegalArgumentException.
                ImmutableList value1 = (ImmutableList) StreamTriageCodesHelper
                        .streamTriageCodes(outer.getAsJsonArray("specs"))
                        .map(new SwitchFunction2(2))
                        .collect(ImmutableList.toImmutableList());
                ((ImmutableMap.Builder) target).put(key, value1);
                return;
            case 8:
                String text = ((JsonElement) arg).getAsString();
                ((ImmutableList.Builder) target).add(text);
                return;
            case 9:
                ((Set<?>) target).remove(((LocationDetails) arg));
                return;
            case 10:
                ((StringBuilder) target).append(String.format("\n - %s", ((String) arg)));
                return;
            case 11:
                // Reports an isolation result under the task_audio_isolation title, at the row
                // index of its checker in the isolation item list.
                DiagnosticResult result = (DiagnosticResult) arg;
                String check = result.checkerName;
                IsolationCheckerPlanner planner = (IsolationCheckerPlanner) target;

                String group = planner.context.getString(R.string.task_audio_isolation);

                // The item list is rebuilt from the planner's context for every result.
                ImmutableList itemsFromIsolationChecker = new IsolationCheckItems(planner.context).getItems();

                // A checker name absent from the list makes orElseThrow throw the exception
                // supplied by ComponentFactory kind 7, before the callback runs.
                int indexInList = IntStream
                        .range(0, itemsFromIsolationChecker.size())
                        .filter(new MatchPredicate2( check, itemsFromIsolationChecker, 3, null))
                        .findFirst()
                        .orElseThrow(new ComponentFactory(7));

                planner.resultCallback.onItem(group, indexInList, result.result, result.details);

                return;
            case 12:
                throw new UnsupportedOperationException("ConsumerTask kind 12: nothing in the tree creates it, see ConsumerTaskSpare");
            // The check receives the target as its complete listener; kind 14 instead adds the
            // check to a target list.
            case 13:
                ((DiagnosticCheck) arg).setCompleteListener((CompleteListener) target);
                return;
            case 14:
                ((List) target).add((DiagnosticCheck) arg);
                return;
            case 15:
                // The result is written to the application's JSON first, so it is saved even when
                // no row below matches.
                CheckerSession session = (CheckerSession) target;
                DiagnosticResult result1 = (DiagnosticResult) arg;

                ((DiagnosticsToolApplication) session.context.getApplicationContext()).putResultToJson(result1, result1.checkerName);

                // The matching checker is mapped by MappingFunction kind 2 to the name used to
                // pick a group; no match gives an empty name.
                String name = (String) ((Collection) session.sensorChecker.checkers).stream()
                        .filter(new FilterPredicate(result1.checkerName, 6))
                        .findFirst()
                        .map(new MappingFunction(2))
                        .orElse("");

                CheckGroup group1 = session.checkGroup;

                // The index of the first group matching that name, converted by SwitchFunction2
                // kind 20, or -1 when none matches.
                int groupIndex = (Integer) group1.groups.stream()
                        .filter(new FilterPredicate(name, 2))
                        .map(new SwitchFunction2(20))
                        .findFirst()
                        .orElse(-1);
                // A family that names no group of the main list has no row to report on.
                if (groupIndex < 0) {
                    return;
                }

                ImmutableList groupItems = ImmutableList.copyOf(group1.getGroupItems(groupIndex));
                int itemIndex = IntStream.range(0, groupItems.size())
                        .filter(new MatchPredicate2(result1.checkerName, groupItems, 6, null))
                        .findFirst()
                        .orElse(-1);

                // Only a found row is reported: first to the runner listener with the group title,
                // then through simState if it holds a value.
                if (itemIndex >= 0) {
                    ((RunnerListener) session.wifiState.get()).onItem(group1.getGroupTitle(groupIndex), itemIndex, result1.result, result1.details);
                    session.simState.ifPresent(new ValueDispatcher(groupIndex, itemIndex, result1));
                }
                return;
            case 16:
                session = (CheckerSession) target;

                session.context.unbindService(session.serviceConnection);
                return;
            case 17:
                // Here target is a ServiceConnectionHandler, and the session is read from that
                // handler's own target field.
                session = (CheckerSession) ((ServiceConnectionHandler) target).target;
                // The controller is stored in the service's optionalState, and ActionConsumer2
                // kind 9 runs on it at once; a null controller makes Optional.of throw
                // NullPointerException.
                HiddenCheckController controller = session.hiddenCheckController;

                ( (ProcessMonitorService) arg).optionalState = Optional.of(controller);
                ((ProcessMonitorService) arg).optionalState.ifPresent(new ActionConsumer2(9));
                return;
            case 18:
                throw new UnsupportedOperationException("ConsumerTask kind 18: nothing in the tree creates it, see ConsumerTaskSpare");
            case 19:
                throw new UnsupportedOperationException("ConsumerTask kind 19: nothing in the tree creates it, see ConsumerTaskSpare");
            default:
                throw new UnsupportedOperationException("ConsumerTask kind " + kind + ": nothing in the tree creates it, see ConsumerTaskSpare");
        }
    }

  /**
   * Runs this consumer and then after on each element; a null after makes the inherited default
   * throw NullPointerException.
   */
  public final Consumer andThen( Consumer after) {
        return Consumer.super.andThen(after);
    }
}
