/*
 * A single Predicate class whose test behaviour is picked by an integer kind fixed at
 * construction. The kind also fixes which type test casts its argument to. Kinds 1, 2, 8, 9, 10,
 * 11 and 12 evaluate their argument. Every other kind throws UnsupportedOperationException from
 * test. and, negate and or also dispatch on the kind, but every branch calls the Predicate default
 * method. Composition therefore behaves the same for all kinds, and the composed predicate calls
 * back into this object's test.
 */
package unnamed;

import android.hardware.Sensor;
import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.chambertest.ChamberTestMainActivity;
import com.google.android.apps.diagnosticstool.main.results.log.AudioLogData;

import java.util.Objects;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import com.google.common.flogger.GoogleLogger;

public final class SwitchablePredicate implements Predicate {
    /**
     * Chooses the branch in test. A mismatch between kind and argument type surfaces as
     * ClassCastException.
     */
    private final int switching_field;

    public SwitchablePredicate(int i) {
        this.switching_field = i;
    }

    /**
     * Every branch is the same, so the kind never changes the result. The returned predicate
     * evaluates the argument only when this test returns true.
     */
    public final Predicate and(Predicate predicate) {
        switch (this.switching_field) {
            case 0:
                // Like every case below, this defers to Predicate.and, which throws
                // NullPointerException for a null argument.
                return Predicate.super.and(predicate);
            case 1:
                return Predicate.super.and(predicate);
            case 2:
                return Predicate.super.and(predicate);
            case 3:
                return Predicate.super.and(predicate);
            case 4:
                return Predicate.super.and(predicate);
            case 5:
                return Predicate.super.and(predicate);
            case 6:
                return Predicate.super.and(predicate);
            case 7:
                return Predicate.super.and(predicate);
            case 8:
                return Predicate.super.and(predicate);
            case 9:
                return Predicate.super.and(predicate);
            case 10:
                return Predicate.super.and(predicate);
            case 11:
                return Predicate.super.and(predicate);
            case 12:
                return Predicate.super.and(predicate);
            case 13:
                return Predicate.super.and(predicate);
            case 14:
                return Predicate.super.and(predicate);
            case 15:
                return Predicate.super.and(predicate);
            case 16:
                return Predicate.super.and(predicate);
            case 17:
                return Predicate.super.and(predicate);
            case 18:
                return Predicate.super.and(predicate);
            case 19:
                return Predicate.super.and(predicate);
            default:
                // The default branch covers kinds above 19 or below 0 with the same behaviour.
                return Predicate.super.and(predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        switch (this.switching_field) {
            case 0:
                // Each branch returns the standard negation, unaffected by the kind.
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            case 3:
                return Predicate.super.negate();
            case 4:
                return Predicate.super.negate();
            case 5:
                return Predicate.super.negate();
            case 6:
                return Predicate.super.negate();
            case 7:
                return Predicate.super.negate();
            case 8:
                return Predicate.super.negate();
            case 9:
                return Predicate.super.negate();
            case 10:
                return Predicate.super.negate();
            case 11:
                return Predicate.super.negate();
            case 12:
                return Predicate.super.negate();
            case 13:
                return Predicate.super.negate();
            case 14:
                return Predicate.super.negate();
            case 15:
                return Predicate.super.negate();
            case 16:
                return Predicate.super.negate();
            case 17:
                return Predicate.super.negate();
            case 18:
                return Predicate.super.negate();
            case 19:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    /**
     * Same pattern as and. The argument predicate is evaluated only when this test returns false,
     * and a null argument throws NullPointerException.
     */
    public final Predicate or(Predicate predicate) {
        switch (this.switching_field) {
            case 0:
                // The kind has no effect; every case is identical.
                return Predicate.super.or(predicate);
            case 1:
                return Predicate.super.or(predicate);
            case 2:
                return Predicate.super.or(predicate);
            case 3:
                return Predicate.super.or(predicate);
            case 4:
                return Predicate.super.or(predicate);
            case 5:
                return Predicate.super.or(predicate);
            case 6:
                return Predicate.super.or(predicate);
            case 7:
                return Predicate.super.or(predicate);
            case 8:
                return Predicate.super.or(predicate);
            case 9:
                return Predicate.super.or(predicate);
            case 10:
                return Predicate.super.or(predicate);
            case 11:
                return Predicate.super.or(predicate);
            case 12:
                return Predicate.super.or(predicate);
            case 13:
                return Predicate.super.or(predicate);
            case 14:
                return Predicate.super.or(predicate);
            case 15:
                return Predicate.super.or(predicate);
            case 16:
                return Predicate.super.or(predicate);
            case 17:
                return Predicate.super.or(predicate);
            case 18:
                return Predicate.super.or(predicate);
            case 19:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Casts obj according to the kind, so a wrongly typed input throws ClassCastException.
        switch (this.switching_field) {
            case 0:
                // Kinds 0, 3 to 7, 13 to 19 and the default all throw here, so they can be
                // combined but never evaluated.
                throw new UnsupportedOperationException("SwitchablePredicate kind 0: nothing in the tree creates it, see SwitchablePredicateSpare");
            case 1:
                Sensor sensor = (Sensor) obj;
                // Objects.equals makes a sensor with a null string type return false instead of
                // throwing.
                return Objects.equals(sensor.getStringType(), "com.google.sensor.hall_effect");
            case 2:
                String str = (String) obj;
                // find rather than matches, so the pattern may match anywhere in the string.
                return FingerprintSupport.groupNamePattern.matcher(str).find();
            case 3:
                throw new UnsupportedOperationException("SwitchablePredicate kind 3: nothing in the tree creates it, see SwitchablePredicateSpare");
            case 4:
                throw new UnsupportedOperationException("SwitchablePredicate kind 4: nothing in the tree creates it, see SwitchablePredicateSpare");
            case 5:
                throw new UnsupportedOperationException("SwitchablePredicate kind 5: nothing in the tree creates it, see SwitchablePredicateSpare");
            case 6:
                throw new UnsupportedOperationException("SwitchablePredicate kind 6: nothing in the tree creates it, see SwitchablePredicateSpare");
            case 7:
                throw new UnsupportedOperationException("SwitchablePredicate kind 7: nothing in the tree creates it, see SwitchablePredicateSpare");
            case 8:
                List list = (List) obj;
                GoogleLogger fluentLogger2 = Filters.LOGGER;
                // True only when the list holds both the front-camera and display execution
                // values. With either one missing the result is false.
                return list.contains(ExecutionName.AUTO_FRONT_CAMERA.value) && list.contains(ExecutionName.AUTO_DISPLAY.value);
            case 9:
                // Unboxes the entry value, so a null value throws NullPointerException. Kind 12
                // behaves the same way.
                return (Boolean) ((Map.Entry) obj).getValue();
            case 10:
                // Opposite of kind 9. An entry whose value is false passes, and a null value still
                // throws on unboxing.
                return !(Boolean) ((Map.Entry) obj).getValue();
            case 11:
                // Reference comparison is enough for an enum constant. Entries from the microphone
                // test are rejected and all others pass.
                return ((AudioLogData) obj).getExecutionName() != TestType.AUTO_MICROPHONE;
            case 12:
                // Same as kind 9.
                return (Boolean) ((Map.Entry) obj).getValue();
            case 13:
                throw new UnsupportedOperationException("SwitchablePredicate kind 13: nothing in the tree creates it, see SwitchablePredicateSpare");
            case 14:
                throw new UnsupportedOperationException("SwitchablePredicate kind 14: nothing in the tree creates it, see SwitchablePredicateSpare");
            case 15:
                throw new UnsupportedOperationException("SwitchablePredicate kind 15: nothing in the tree creates it, see SwitchablePredicateSpare");
            case 16:
                throw new UnsupportedOperationException("SwitchablePredicate kind 16: only SwitchResultListener creates it, which nothing of the app reaches; see SwitchablePredicateSpare");
            case 17:
                throw new UnsupportedOperationException("SwitchablePredicate kind 17: only TriageCodesBuilder creates it, which nothing of the app reaches; see SwitchablePredicateSpare");
            case 18:
                throw new UnsupportedOperationException("SwitchablePredicate kind 18: only TriageCodesBuilder creates it, which nothing of the app reaches; see SwitchablePredicateSpare");
            case 19:
                throw new UnsupportedOperationException("SwitchablePredicate kind 19: nothing in the tree creates it, see SwitchablePredicateSpare");
            default:
                // Kinds above 19 or below 0 land here and throw.
                throw new UnsupportedOperationException("SwitchablePredicate kind default: nothing in the tree creates it, see SwitchablePredicateSpare");
        }
    }
}
