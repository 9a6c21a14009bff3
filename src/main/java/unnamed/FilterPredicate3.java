/*
 * Packs many unrelated stream filters into one Predicate. The constructor captures a value and a
 * kind number, and test switches on the kind to decide how the captured value and the tested
 * element are cast and compared. Callers pick the kind at construction, as
 * FeatureFlags.applyStationAndPhase does with kinds 2 and 3 to match one login string against
 * DeviceType and DiagnosticUnit constants. Every cast is unchecked, so pairing a kind with the
 * wrong value or element type fails with ClassCastException when test runs. The and, or and negate
 * methods return the interface defaults for every kind.
 */
package unnamed;

import com.google.gson.JsonPrimitive;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Range;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import com.google.common.base.Ascii;
import com.google.zxing.Result;

import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.login.barcode.BarcodeScanActivity;
import com.google.android.apps.diagnosticstool.main.results.log.AudioCriteriaResultData;


import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public final class FilterPredicate3 implements Predicate {
    /**
     * The captured operand, depending on kind: a JSON element, a string, a list, a range, an
     * activity or a checker item.
     */
    public final Object value;
    // Selects which predicate body test() runs.
    private final int kind;
    /**
     * Kind is not range-checked; any number outside 0 to 19 falls to the default branch of test,
     * which behaves like kind 19.
     */
    public FilterPredicate3(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Each branch returns the same default composition, which short-circuits: the other predicate
     * runs only when this one passes.
     */
    public final Predicate and(Predicate predicate) {
        switch (kind) {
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
            case 17:
                return Predicate.super.and(predicate);
            case 18:
                return Predicate.super.and(predicate);
            case 19:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (kind) {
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
     * This composition also short-circuits: the other predicate runs only when this one fails.
     */
    public final Predicate or(Predicate predicate) {
        switch (kind) {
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

    @Override
    public final boolean test(Object t) {
        switch (kind) {
            case 0:
                // Tests whether the captured JSON value has the tested string as a key;
                // getAsJsonObject throws IllegalStateException if that value is not an object.
                return ((JsonElement) value).getAsJsonObject().has((String) t);
            case 1:
                // A missing key gives null and a JSON null gives JsonNull, so both fail; only
                // strings, numbers and booleans pass.
                return ((JsonObject) value).get((String) t) instanceof JsonPrimitive;
            case 2:
                // Case-insensitive prefix match, with Ascii lowering only A to Z. Example: the
                // value "depot_oqc" passes a constant whose toString is "DEPOT".
                return Ascii.toLowerCase((String) value).startsWith(Ascii.toLowerCase(((DeviceType) t).toString()));
            case 3:
                // Suffix match done the same way: "depot_oqc" passes a constant whose toString is
                // "OQC", so one string yields both the station and the phase.
                return Ascii.toLowerCase((String) value).endsWith(Ascii.toLowerCase(((DiagnosticUnit) t).toString()));
            case 4:
                // Keeps map entries whose key equals the activity's class name; equals is called
                // on that name, so a null name throws.
                return ((ActivityInfo) value).name.equals(((Map.Entry) t).getKey());
            case 5:
                throw new UnsupportedOperationException("FilterPredicate3 kind 5: nothing in the tree creates it, see FilterPredicate3Spare");
            case 6:
                throw new UnsupportedOperationException("FilterPredicate3 kind 6: nothing in the tree creates it, see FilterPredicate3Spare");
            case 7:
                throw new UnsupportedOperationException("FilterPredicate3 kind 7: nothing in the tree creates it, see FilterPredicate3Spare");
            case 8:
                // The sensor name must equal the item's name exactly, case included.
                return ((SensorInfo) t).getName().equals(((CheckerItem) value).name);
            case 9:
                // TextUtils.equals treats two nulls as equal.
                return TextUtils.equals((CharSequence) value, ((DiagnosticGroup) t).title);
            case 10:
                // Kinds 10 and 12 run the same test: they keep pairs whose first element is absent
                // from the captured list.
                return !((ImmutableList) value).contains(((Pair2) t).first);
            case 11:
                // Kinds 11 and 13 likewise both match the pair's first element against the
                // captured text, with two nulls counted as equal.
                return TextUtils.equals((CharSequence) ((Pair2) t).first, (CharSequence) value);
            case 12:
                return !((ImmutableList) value).contains(((Pair2) t).first);
            case 13:
                return TextUtils.equals((CharSequence) ((Pair2) t).first, (CharSequence) value);
            case 14:
                // Case-insensitive equality between the mode's key and the captured text.
                return Ascii.equalsIgnoreCase(((CheckerType) t).key, (CharSequence) value);
            case 15:
                // The pattern is compiled again on every call, and lookingAt needs a match only at
                // the start of the text. Example: the pattern "[A-Z]{2}" accepts the text "AB12".
                return Pattern.compile(((BarcodeScanActivity) value).textPattern).matcher(((Result) t).getText()).lookingAt();
            case 16:
                // Kinds 16 and 17 map the element's name through ExecutionName.fromValue and keep
                // the element when the list contains the result.
                return ((ImmutableList) value).contains(ExecutionName.fromValue(((ResultDetail) t).getName()));
            case 17:
                return ((ImmutableList) value).contains(ExecutionName.fromValue(((IsolationResultItem2) t).getName()));
            case 18:
                // Substring test: the result detail's name must contain the tested string.
                return ((ResultDetail) value).getName().contains((String) t);
            case 19:
                AudioCriteriaResultData data = (AudioCriteriaResultData) t;
                // Kind 19 and the default branch are the same test. Only rows whose result is
                // exactly "fail" can pass, and their Renard series must then lie inside the
                // captured range. Example: with a closed range from 10 to 20, a failing row at 15
                // passes and one at 25 does not.
                if (!TextUtils.equals(data.getResult(), "fail")) {
                    return false;
                }
                return ((Range) value).contains(data.getRenardSeries());
            default:
                AudioCriteriaResultData data2 = (AudioCriteriaResultData) t;
                if (!TextUtils.equals(data2.getResult(), "fail")) {
                    return false;
                }
                return ((Range) value).contains(data2.getRenardSeries());
        }
    }
}
