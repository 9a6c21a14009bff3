/*
 * Performs one of several per-index actions, chosen by kind, on the element at index i of the
 * arrays or lists carried in first and second. Kinds 2 to 5 compare a sensor reading with values
 * kept in a checker and count changes per axis. Kind 1 folds an entry into an AtomicReference.
 * Kinds 6 to 8 update the isolation planner's per-check lists, and any other kind adds one
 * result's checker time, in seconds, to an AtomicInteger. Both constructors set the same fields;
 * they differ only in the order of first and second.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.util.stream.IntStream;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.IntConsumer;

import org.json.JSONException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Splitter;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;

public final class CheckerIntConsumer implements IntConsumer {
    /**
     * Selects the branch in accept. Values 0 to 8 have their own case, and any other value takes
     * the default.
     */
    private final int kind;
    /**
     * Cast to a different type in each kind: a map, a checker, a result or the application. A kind
     * paired with the wrong object throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public CheckerIntConsumer(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(int i) {
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException("CheckerIntConsumer kind 0: nothing in the tree creates it, see CheckerIntConsumerSpare");
            }
            case 1: {
                // updateAndGet applies the operator atomically to the current value and may call
                // it again if another thread changes the reference in the meantime.
                PowerSumOperator operator = new PowerSumOperator((Map) this.first, i);
                ((AtomicReference) this.second).updateAndGet(operator);
                return;
            }
            case 2: {
                // Rounds the reading half-up to two decimals, going through BigDecimal. For
                // example, 0.456f becomes 0.46.
                float floatValue = BigDecimal.valueOf(((float[]) this.second)[i]).setScale(2, RoundingMode.HALF_UP).floatValue();
                SensorValueChecker sensorValueChecker = (SensorValueChecker) this.first;
                float[] values = sensorValueChecker.values;
                // A change is counted only when the rounded value differs from the stored one and
                // is not zero of either sign. A zero reading leaves both the stored value and the
                // count unchanged.
                if (values[i] != floatValue && Float.compare(Math.abs(floatValue), 0.0f) != 0) {
                    values[i] = floatValue;
                    sensorValueChecker.counts[i]++;
                    return;
                }
                break;
            }
            case 3:
                // Counts every nonzero reading on this axis without storing it, so repeated equal
                // nonzero readings each add one.
                if (((float[]) this.second)[i] != 0.0f) {
                    ((AxisSensorValueChecker) this.first).counts[i]++;
                    return;
                }
                break;
            case 4: {
                TriAxisChecker deltaChecker = (TriAxisChecker) this.first;
                float[] values = deltaChecker.values;
                float previous = values[i];
                float current = ((float[]) this.second)[i];
                // Exact float comparison, so any difference counts. For example, a stored 0.0
                // followed by readings 0.1, 0.1 and 0.2 adds two to counts[i].
                if (previous != current) {
                    values[i] = current;
                    deltaChecker.counts[i]++;
                    return;
                }
                break;
            }
            case 5: {
                AmbientObjectChecker ambientObjectChecker = (AmbientObjectChecker) this.first;
                float[] values = ambientObjectChecker.values;
                float previous = values[i];
                float current = ((float[]) this.second)[i];
                // Same change counting as kind 4, applied to the AmbientObjectChecker's arrays.
                if (previous != current) {
                    values[i] = current;
                    ambientObjectChecker.counts[i]++;
                    return;
                }
                break;
            }
            case 6: {
                IsolationCheckerPlanner isolationCheckerPlanner = (IsolationCheckerPlanner) this.second;
                // Gets the checkers for index i and walks their positions. Each position is handed
                // to a MatchingItemCollector, together with the planner, the list, the activity
                // data and i.
                List checkers = isolationCheckerPlanner.checkerFactory.checkersFor(i);
                IntStream stream = IntStream.range(0, checkers.size());
                stream.forEach(new MatchingItemCollector(isolationCheckerPlanner, checkers, (IsolationActivityData) this.first, i));
                return;
            }
            case 7: {
                IsolationCheckerPlanner isolationCheckerPlanner2 = (IsolationCheckerPlanner) this.second;
                List list = isolationCheckerPlanner2.results;
                // diagnosticResult2 is the stored result at i. Its session records seed the
                // builder, so later runs add to what earlier runs recorded.
                DiagnosticResult diagnosticResult2 = (DiagnosticResult) list.get(i);
                SessionRecords sessionRecords = ((DiagnosticResult) isolationCheckerPlanner2.results.get(i)).sessionRecords;
                SessionRecords.Builder builder = SessionRecords.newBuilder(sessionRecords);
                DiagnosticResult diagnosticResult = (DiagnosticResult) this.first;
                // The isolation record of a chamber result: the first isolation run names it after
                // the chamber result (its check, result and triage codes).
                if (sessionRecords.b.isEmpty()) {
                    builder.setName(diagnosticResult2.checkName);
                    builder.setChamberResult(diagnosticResult2.result);
                    builder.addAllChamberTriageCodes(diagnosticResult2.triageCodes);
                }
                // Each isolation run's results replace the record's, and its triage codes are
                // added to the record's.
                builder.setAutoResult(diagnosticResult.autoResult);
                builder.setManualResult(diagnosticResult.manualResult);
                builder.addAllAutoTriageCodes(diagnosticResult.autoModeTriageCodes);
                builder.addAllManualTriageCodes(diagnosticResult.manualModeTriageCodes);
                // Puts what withSessionRecords returns back at index i. The list must accept set
                // and i must be in range, or set throws.
                list.set(i, diagnosticResult2.withSessionRecords((SessionRecords) builder.build()));
                return;
            }
            case 8: {
                List queuedResults = ((IsolationCheckerPlanner) this.second).queuedResults;
                // Only the outcome is taken from first; every other part of the queued result at i
                // comes from that result.
                queuedResults.set(i, ((DiagnosticResult) queuedResults.get(i)).withOutcome(((DiagnosticResult) this.first).outcome));
                return;
            }
            default: {
                // Stays 0 when checker_time does not have the mm:ss form, so such a result adds
                // nothing to the total.
                int checkerSeconds = 0;
                try {
                    int total = ((AtomicInteger) this.second).get();
                    String string = ((DiagnosticsToolApplication) this.first).resultArray.getJSONObject(i).getString("checker_time");
                    // "checker_time" is given as mm:ss
                    if (string.matches("\\d{2}:\\d{2}")) {
                        List parts = Splitter.on(':').splitToList(string);
                        if (parts.size() == 2) {
                            // For example, "02:30" splits into "02" and "30", giving 2 * 60 + 30 =
                            // 150 seconds.
                            checkerSeconds = (Integer.parseInt((String) parts.get(0)) * 60) + Integer.parseInt((String) parts.get(1));
                        }
                    }
                    ((AtomicInteger) this.second).set(total + checkerSeconds);
                    return;
                } catch (JSONException e) {
                    DiagnosticsToolApplication.logger.atSevere().withCause(e)
                            .withInjectedLogSite("com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                                    "getTotalIndividualCheckerTime", 1064, "DiagnosticsToolApplication.java")
                            .log("getTotalIndividualCheckerTime error");
                    return;
                }
            }
        }
    }

    /**
     * Every kind uses the interface's default, which runs this consumer and then the given one.
     */
    public final IntConsumer andThen(IntConsumer intConsumer) {
        switch (this.kind) {
            case 0:
                return IntConsumer.super.andThen(intConsumer);
            case 1:
                return IntConsumer.super.andThen(intConsumer);
            case 2:
                return IntConsumer.super.andThen(intConsumer);
            case 3:
                return IntConsumer.super.andThen(intConsumer);
            case 4:
                return IntConsumer.super.andThen(intConsumer);
            case 5:
                return IntConsumer.super.andThen(intConsumer);
            case 6:
                return IntConsumer.super.andThen(intConsumer);
            case 7:
                return IntConsumer.super.andThen(intConsumer);
            case 8:
                return IntConsumer.super.andThen(intConsumer);
            default:
                return IntConsumer.super.andThen(intConsumer);
        }
    }
    /**
     * The byte array is ignored. It exists only because two constructors with (Object, Object,
     * int) parameters would have the same signature.
     */
    public CheckerIntConsumer(Object second, Object first, int kind, byte[] unused) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
