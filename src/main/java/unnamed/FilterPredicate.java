/*
 * A single Predicate whose test is chosen by kind, with kid holding the value captured at
 * construction. Each kind casts the tested argument and kid to its own pair of types and compares
 * names, codes, titles, file paths or results. The caller must pair a kind with the matching
 * argument and target types, or test throws ClassCastException. and, negate and or only pass
 * through to the Predicate defaults.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import androidx.appcompat.app.AppCompatActivity;

import com.google.common.collect.Range;
import com.google.protobuf.Timestamp;
import com.google.zxing.Result;

import android.text.TextUtils;
import android.widget.ProgressBar;

import com.google.android.apps.diagnosticstool.login.barcode.BarcodeScanActivity;
import com.google.android.apps.diagnosticstool.main.results.log.AudioCriteriaResultData;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayLogData;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayPredictionLogData;

import java.time.Instant;

import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public final class FilterPredicate implements Predicate {
    /**
     * Selects a case in test; values 0 to 17 have a case, and any other value, negative ones
     * included, reaches the throwing default.
     */
    private final int kind;
    public final Object kid;

    public FilterPredicate(Object target, int kind) {
        this.kind = kind;
        this.kid = target;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public final Predicate negate() {
        return Predicate.super.negate();
    }

    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object arg) {
        switch(kind) {
            case 0:
                DeviceIdentity checker = (DeviceIdentity) arg;
                // True when the DeviceIdentity names the same check as the DisplayDirectory held
                // in kid.
                return checker.getCheckName().equals(((DisplayDirectory) kid).checkName);
            case 1:
                Map.Entry entry = (Map.Entry) arg;
                // The entry's key is itself a predicate, and it is applied to kid rather than to
                // the entry.
                return ((Predicate) entry.getKey()).test(kid);
            case 2:
                return TextUtils.equals((CharSequence) kid, ((ItemGroup) arg).title);
            case 3:
                Object triageCode = ((HiddenCheckItem) arg).value;
                // Kinds 3 and 5 keep items whose value is absent from the list in kid; kinds 4 and
                // 6 keep those whose value equals kid's text.
                return !((ImmutableList) kid).contains(triageCode);
            case 4:
                CharSequence triageCode2 = (CharSequence) ((HiddenCheckItem) arg).value;
                return TextUtils.equals(triageCode2, (CharSequence) kid);
            case 5:
                Object triageCode3 = ((HiddenCheckItem) arg).value;
                return !((ImmutableList) kid).contains(triageCode3);
            case 6:
                CharSequence triageCode4 = (CharSequence) ((HiddenCheckItem) arg).value;
                return TextUtils.equals(triageCode4, (CharSequence) kid);
            case 7:
                return DeviceNameUtils.matchesLabel(((ToolMode) arg).label, (CharSequence) kid);
            case 8:
                Result hasCode = (Result) arg;
                // lookingAt needs the pattern to match only a prefix of the scanned text, so a
                // pattern AB\d accepts AB7XYZ; the pattern is compiled again on every call.
                return Pattern.compile(((BarcodeScanActivity) kid).textPattern).matcher(hasCode.getText()).lookingAt();
            case 9:
                TestType newTriageCode3 = TestType.fromValue(((DiagnosticResult2) arg).getName());
                // Kinds 9 and 10 map the result's name to a TestType and keep results whose type
                // is in kid's list.
                return ((ImmutableList) kid).contains(newTriageCode3);
            case 10:
                TestType newTriageCode4 = TestType.fromValue(((IsolationResultItem) arg).getName());
                return ((ImmutableList) kid).contains(newTriageCode4);
            case 11:
                String checkName3 = ((String) arg);
                // Here the tested string is the part searched for: true when kid's name contains
                // it.
                return ((DiagnosticResult2) kid).getName().contains(checkName3);
            case 12:
                AudioCriteriaResultData audioCriteriaResultData0 = (AudioCriteriaResultData) arg;
                // Kinds 12 and 13 keep only failed audio results whose Renard series value lies
                // inside kid's Range.
                return TextUtils.equals(audioCriteriaResultData0.getResult(), "fail") && ((Range) kid).contains(audioCriteriaResultData0.getRenardSeries());
            case 13:
                AudioCriteriaResultData audioCriteriaResultData = (AudioCriteriaResultData) arg;
                return TextUtils.equals(audioCriteriaResultData.getResult(), "fail") && ((Range) kid).contains(audioCriteriaResultData.getRenardSeries());
            case 14:
                DisplayLogData displayLogData = (DisplayLogData) arg;
                // Kinds 14 and 15 look for kid's text as a substring of the log's file path.
                return displayLogData.getDisplayResultData().getFileFullPath().contains((CharSequence) kid);
            case 15:
                DisplayPredictionLogData displayPredictionLogData = (DisplayPredictionLogData) arg;
                return displayPredictionLogData.getFileFullPath().contains((CharSequence) kid);
            case 16:
                final ProgressBar progressBar = (ProgressBar) arg;
                // The ProgressBar argument is not read; the answer depends only on the flow behind
                // kid: false with no dialog, otherwise true while its activity is neither
                // finishing nor destroyed.
                final Object progressFlow = ((ProgressCallbacks) kid).target;
                final ProgressFlow progressFlow1 = (ProgressFlow) progressFlow;
                if (progressFlow1.dialog != null) {
                    AppCompatActivity activity = progressFlow1.activity;
                    return !activity.isFinishing() && !activity.isDestroyed();
                }
                return false;
            case 17:
                CharSequence triageCode5 = ((TriageCodesModel) arg).triageCodeNumber;
                CharSequence triageCode6 = ((TriageCodesModel) kid).triageCodeNumber;
                // True for each model whose triage code number differs from kid's;
                // TextUtils.equals counts two nulls as equal, so that pair gives false.
                return !TextUtils.equals(triageCode5, triageCode6);
            default:
                throw new UnsupportedOperationException("FilterPredicate default kind (18 and up): nothing in the tree creates it, see FilterPredicateSpare");
        }
    }
}
