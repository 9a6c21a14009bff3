/*
 * Packs unrelated yes-or-no tests into one Predicate class; the int given to the constructor picks
 * the test. and, negate and or call the interface defaults whatever the type, so combined
 * predicates still run the chosen test. ChamberVibratorByIdFields uses type 1 as its filter and
 * type 0 as its allMatch check on the thresholds entries. A type outside 0 to 16 reaches the
 * default branch and accepts every input.
 */
package unnamed;

import android.hardware.Sensor;
import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.chambertest.ChamberTestMainActivity;
import com.google.android.apps.diagnosticstool.main.results.log.AudioLogData;

import java.util.Objects;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import com.google.gson.JsonElement;

public final class SwitchPredicate2 implements Predicate {
    /**
     * Fixed at construction; it picks the branch that test runs.
     */
    private final int type;

    public SwitchPredicate2(int i) {
        this.type = i;
    }

    /**
     * The default and evaluates the given predicate only when this test returns true.
     */
    public final Predicate and(Predicate predicate) {
        switch (this.type) {
            case 0:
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
            default:
                return Predicate.super.and(predicate);
        }
    }

    /**
     * Every branch returns the default negation, which inverts this test's result.
     */
    public final Predicate negate() {
        switch (this.type) {
            case 0:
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
            default:
                return Predicate.super.negate();
        }
    }

    /**
     * The default or evaluates the given predicate only when this test returns false.
     */
    public final Predicate or(Predicate predicate) {
        switch (this.type) {
            case 0:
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
            default:
                return Predicate.super.or(predicate);
        }
    }

    /**
     * Inputs are cast per branch, so a value of the wrong type throws ClassCastException.
     */
    @Override
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                // Reads the entry value as an array and checks each element with SwitchPredicate1
                // kind 19, stopping at the first failure; an empty array passes. Gson throws
                // IllegalStateException if the value is not an array.
                return (((JsonElement) ((Map.Entry) obj).getValue()).getAsJsonArray().asList()).stream()
                        .allMatch(new SwitchPredicate1(19));
            case 1:
                // Tests the entry key, not its value, against vibrator_by_id.
                return DeviceNameUtils.matches((CharSequence) ((Map.Entry) obj).getKey(),
                        "vibrator_by_id");
            case 2:
                // A JsonNull element is a real object, so it passes; only a Java null fails.
                return Objects.nonNull((JsonElement) obj);
            case 3:
                // Objects.equals gives false, not an exception, for a sensor whose string type is
                // null.
                return Objects.equals(((Sensor) obj).getStringType(),
                        "com.google.sensor.hall_effect");
            case 4:
                throw new UnsupportedOperationException("SwitchPredicate2 kind 4: nothing in the tree creates it, see SwitchPredicate2Spare");
            case 5:
                // find() accepts a match anywhere in the string, not only one that spans the whole
                // string.
                return FingerprintSupportUtil.groupNamePattern.matcher((String) obj).find();
            case 6:
                // Compares against the canonical class name, so the activity name must be fully
                // qualified to match.
                return ((LocationDetails) obj).getActivityName().equals(
                        ChamberTestMainActivity.class.getCanonicalName());
            case 7:
                // True only for a result of exactly "fail" whose name is not AUTO_TOUCH's value.
                // Example: result "fail" on AUTO_TOUCH gives false, and result "error" on any test
                // also gives false.
                if (!((DiagnosticResult) obj).result.equals("fail")
                        || ((DiagnosticResult) obj).name
                        .equals(TestType.AUTO_TOUCH.value)) {
                    return false;
                }
                return true;
            case 8:
                // Unlike case 7, any result other than "pass" counts, so "error" gives true here.
                return !((DiagnosticResult) obj).result.equals("pass");
            case 9:
                // Both values must appear in the list; their order does not matter.
                return ((List) obj).contains(TestType.AUTO_FRONT_CAMERA.value)
                        && ((List) obj).contains(TestType.AUTO_DISPLAY.value);
            case 10:
                // Unboxing throws NullPointerException if the entry value is null; case 13 gives
                // the same answer.
                return (Boolean) ((Map.Entry) obj).getValue();
            case 11:
                // The inverse of case 10, with the same null behaviour.
                return !(Boolean) ((Map.Entry) obj).getValue();
            case 12:
                // A reference comparison, so any other execution name, null included, gives true.
                return ((AudioLogData) obj).getExecutionName()
                        != TestType.AUTO_MICROPHONE;
            case 13:
                return (Boolean) ((Map.Entry) obj).getValue();
            case 14:
                return ((TriageCodesModel) obj).checked;
            case 15:
                // TextUtils.equals accepts a null coveredByApp, so no NullPointerException arises
                // here.
                return TextUtils.equals(((TriageCodesModel) obj).coveredByApp,
                        CoveredByAppState.NEITHER.code);
            case 16:
                // Same as case 15, but compares against NOT_COVERED_BY_APP's code.
                return TextUtils.equals(((TriageCodesModel) obj).coveredByApp,
                        CoveredByAppState.NOT_COVERED_BY_APP.code);
            default:
                // Types other than 0 to 16 keep every input, so a wrong type number filters
                // nothing out.
                return true;
        }
    }
}
