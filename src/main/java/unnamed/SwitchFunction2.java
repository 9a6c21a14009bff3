/*
 * Packs many unrelated conversions into one Function class, so a stream step can pick one by
 * number. The int passed to the constructor fixes which branch apply runs. andThen and compose
 * call the interface defaults in every branch, so a chained function still reaches the chosen
 * apply. Because the class is raw, apply casts its input per branch, and a mismatched input fails
 * with ClassCastException when the stream runs rather than at compile time.
 */
package unnamed;

import android.hardware.Sensor;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;


import java.util.Map;
import java.util.function.Function;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A single Function whose conversion is chosen by the constructor argument. Values 0 to 19 select
 * a case. Any other value, negative included, uses the default branch and reads ItemGroup.index.
 */
public final class SwitchFunction2 implements Function {
    /**
     * Set once in the constructor and never reassigned, so each instance keeps one conversion for
     * its whole lifetime.
     */
    private final int type;

    public SwitchFunction2(int i) {
        this.type = i;
    }

    /**
     * Every branch gives the default result: a function that runs this apply, then passes its
     * output to the given function.
     */
    @Override
    public final Function andThen(Function function) {
        switch (this.type) {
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

    /**
     * Each branch casts obj to the type it expects. A null input throws NullPointerException in
     * the branches that call a method or read a field on it, while case 1 simply returns null.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                // Cases 5 and 14 behave identically, as do 10 and 15. Case 0 hands each
                // vibrator_by_id entry on as the object that the config loader reads.
                return ((JsonElement) obj).getAsJsonObject();
            case 1:
                // Only a cast: the same object comes back, and a non-String throws
                // ClassCastException.
                return (String) obj;
            case 2:
                // A new HardwareSpec is built for each element the stream passes in.
                return new HardwareSpec((JsonObject) obj);
            case 3:
                return ((JsonElement) obj).getAsString();
            case 4:
                return ((Sensor) obj).getName();
            case 5:
                // The Boolean cast makes a non-Boolean value fail here rather than further down
                // the stream; a null value comes back as null.
                return (Boolean) ((Map.Entry) obj).getValue();
            case 6:
                // The entry's value as it is (CheckGroup's fingerprint support supplier).
                return ((Map.Entry) obj).getValue();
            case 7:
                return ((DisplayDirectory) obj).name;
            case 8:
                return ((ResultsSource) obj).getResults();
            case 9:
                return ((ResultsListSource) obj).getResults();
            case 10:
                return ((DiagnosticResult) obj).name;
            case 11:
                throw new UnsupportedOperationException("SwitchFunction2 kind 11: nothing in the tree creates it, see SwitchFunction2Spare");
            case 12:
                throw new UnsupportedOperationException("SwitchFunction2 kind 12: nothing in the tree creates it, see SwitchFunction2Spare");
            case 13:
                throw new UnsupportedOperationException("SwitchFunction2 kind 13: nothing in the tree creates it, see SwitchFunction2Spare");
            case 14:
                return (Boolean) ((Map.Entry) obj).getValue();
            case 15:
                return ((DiagnosticResult) obj).name;
            case 16:
                // A null entry value comes back as null, not as an empty list.
                return (ImmutableList) ((Map.Entry) obj).getValue();
            case 17:
                // Returns a Stream rather than a single value, so it fits flatMap; used with map,
                // it would give a stream of streams.
                return ((ImmutableList) obj).stream();
            case 18:
                // The activity name is the lookup key, and the String cast throws
                // ClassCastException if the value found is of another type.
                return (String) IsolationCheckerPlanner.ACTIVITY_TO_CHECK_TYPE
                        .get(((IsolationActivityData) obj).activityName);
            case 19:
                return ((DeviceIdentity) obj).getName();
            default:
                // Given a non-ItemGroup input, this branch throws ClassCastException, since
                // nothing earlier in apply rejects an out-of-range type.
                return ((ItemGroup) obj).index;
        }
    }

    /**
     * Every branch gives the default result: a function that runs the given function first and
     * feeds its output into this apply.
     */
    public final Function compose(Function function) {
        switch (this.type) {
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
