/*
 * Wraps result-gathering steps as Consumers, and the int passed at construction fixes which step
 * runs. Case 0 takes successive Double strengths and keys each one by the label at the current
 * position of a list. It stores the value in a map and appends label:strength to HtmlLog.buffer,
 * then advances a shared AtomicInteger so the next value gets the next label. Cases 1 to 6 and any
 * other id throw UnsupportedOperationException. The constructors only decide which argument lands
 * in which Object field, and accept casts them back, so a wrong pairing fails with
 * ClassCastException when a value arrives.
 */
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
     * Holds a runner, a string and a list; case 0 would fail its casts with this layout.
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

    /**
     * This is the layout case 0 reads: sink is the map that receives values, target is the label
     * list and secondary is the position counter.
     */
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
        // caseId is fixed at construction, so every call on one instance takes the same branch.
        switch (caseId) {
            case 0: {
                Double strength = (Double) object;
                GoogleLogger logger = AudioAnalysisChecker2.logger;
                // The label list must have an entry at the counter's position, or get throws
                // IndexOutOfBoundsException. If a label appears twice in the list, put overwrites
                // the strength stored under it earlier.
                String currentPhase = ((ImmutableList) target).get(
                        ((AtomicInteger) secondary).get()).toString();
                ((Map) this.sink).put(currentPhase, strength);
                // The %d conversion needs an integral label such as Integer, or format throws
                // IllegalFormatConversionException. Example: labels [100, 200], counter 0 and
                // strength 1.5 put 1.5 under 100, append 100:1.500000, to the buffer and leave the
                // counter at 1. The counter moves only after both the map and the buffer have used
                // the current position.
                HtmlLog.buffer.append(
                                String.format(Locale.getDefault(), "%d:%f",
                                        ((ImmutableList) target).get(
                                                ((AtomicInteger) this.secondary).get()),
                                        strength))
                        .append(',');
                ((AtomicInteger) secondary).getAndIncrement();
                break;
            }
            case 1: {
                throw new UnsupportedOperationException("ResultCollector kind 1: nothing in the tree creates it, see ResultCollectorSpare");
            }
            case 2: {
                throw new UnsupportedOperationException("ResultCollector kind 2: nothing in the tree creates it, see ResultCollectorSpare");
            }
            case 3: {
                throw new UnsupportedOperationException("ResultCollector kind 3: nothing in the tree creates it, see ResultCollectorSpare");
            }
            case 4: {
                throw new UnsupportedOperationException("ResultCollector kind 4: nothing in the tree creates it, see ResultCollectorSpare");
            }
            case 5: {
                throw new UnsupportedOperationException("ResultCollector kind 5: nothing in the tree creates it, see ResultCollectorSpare");
            }
            case 6: {
                throw new UnsupportedOperationException("ResultCollector kind 6: nothing in the tree creates it, see ResultCollectorSpare");
            }
            default: {
                throw new UnsupportedOperationException("ResultCollector kind default: nothing in the tree creates it, see ResultCollectorSpare");
            }
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        // Every branch makes the same call, so the composed consumer works the same for any
        // caseId: this collector runs first, then the given one on the same input.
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
