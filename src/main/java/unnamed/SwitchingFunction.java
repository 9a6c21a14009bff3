/*
 * Bundles many small one-argument mappings behind one Function type, each picked by kind when the
 * object is made. Each apply call casts its argument to the type its case expects, so the wrong
 * input throws ClassCastException. Several kinds behave alike: 9 and 18, 10 and 19, 11 and the
 * default, 12 and 17, and 14 and 16. andThen and compose keep the interface defaults for every
 * kind.
 */
package unnamed;

import android.hardware.Sensor;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.function.Function;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import com.google.gson.JsonElement;

// Holds several small mapping functions; kind selects which one apply() runs.
public final class SwitchingFunction implements Function {
    /**
     * Fixed at construction; any value outside 0 to 19, negatives included, runs the default
     * branch.
     */
    private final int kind;

    public SwitchingFunction(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(final Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 2 take the key and the value of a map entry, cast to String.
                return (String) ((Map.Entry) obj).getKey();
            case 1:
                // Delegates to HardwareSpecLabeler for the spec's label.
                return HardwareSpecLabeler.getLabel((HardwareSpec) obj);
            case 2:
                return (String) ((Map.Entry) obj).getValue();
            case 3:
                // Returns the collection's stream, which suits flattening a stream of collections.
                return ((Collection) obj).stream();
            case 4:
                // Reads the testFailedLog field of the item.
                return ((TestFailedLog) obj).testFailedLog;
            case 5:
                // The queue is not read; each call returns a new empty ArrayList.
                BlockingQueue blockingQueue = (BlockingQueue) obj;
                GoogleLogger logger2 = RecordedFileManager.LOG;
                return new ArrayList();
            case 6:
                // Any item maps to the constant not_ready.
                PinCheckItem pinCheckItem = (PinCheckItem) obj;
                ImmutableMap resultMessages = PinCheckerPresenter.DOCK_RESULT_MESSAGES;
                return "not_ready";
            case 7:
                // Builds key=message from DOCK_RESULT_MESSAGES; for example, key A mapped to B
                // gives A=B, and a key with no message gives A=null through string concatenation.
                Map.Entry entry = (Map.Entry) obj;
                ImmutableMap resultMessages2 = PinCheckerPresenter.DOCK_RESULT_MESSAGES;
                return entry.getKey() + "=" + ((String) PinCheckerPresenter.DOCK_RESULT_MESSAGES.get(entry.getKey()));
            case 8:
                // The spec is ignored; each call returns a new DefaultSpecResult.
                HardwareSpec hardwareSpec = (HardwareSpec) obj;
                return new DefaultSpecResult();
            case 9:
                // Kinds 9 and 18 both read the checker's status field.
                return ((SensorChecker) obj).status;
            case 10:
                // Kinds 10 and 19 both ask CheckerResultUtils for the spec's triage code.
                return CheckerResultUtils.getTriageCode((HardwareSpec) obj);
            case 11:
                // Kind 11 and the default both ask CheckerResultUtils for the spec's sensor
                // candidates.
                return CheckerResultUtils.getSensorCandidates((HardwareSpec) obj);
            case 12:
                // Kinds 12 and 17 unwrap an Optional sensor, giving null for an empty one instead
                // of throwing.
                return (Sensor) ((Optional) obj).orElse(null);
            case 13:
                // Reads the JSON element as a string through Gson, which throws when the element
                // is not a single primitive value.
                return ((JsonElement) obj).getAsString();
            case 14:
                Sensor sensor = (Sensor) obj;
                return sensor.getName();
            case 15:
                // Boxes the sensor type int as an Integer.
                return Integer.valueOf(((Sensor) obj).getType());
            case 16:
                return ((Sensor) obj).getName();
            case 17:
                int i = SensorChecker2.DEFAULT_MODE;
                return (Sensor) ((Optional) obj).orElse(null);
            case 18:
                return ((SensorChecker) obj).status;
            case 19:
                return CheckerResultUtils.getTriageCode((HardwareSpec) obj);
            default:
                return CheckerResultUtils.getSensorCandidates((HardwareSpec) obj);
        }
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        switch (this.kind) {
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

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        switch (this.kind) {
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
