/*
 * An IntPredicate over list indexes: the kind chosen at construction picks which list element is
 * fetched at the index and what it must equal, and first and second hold the objects that branch
 * casts. and, negate and or return the interface defaults in every branch, so only test depends on
 * the kind.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.chambertest.TestUnitActivity;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;


import java.util.List;
import java.util.function.IntPredicate;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

public final class MatchPredicate2 implements IntPredicate {

    private final int kind;
    public final Object first;
    public final Object second;

    /**
     * Stores first and second as given; the byte[] overload further down takes them in the
     * opposite order, so each caller must match the order its kind expects.
     */
    public MatchPredicate2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final IntPredicate and(IntPredicate intPredicateCommons) {
        // Every branch and the fallthrough return the same default, so the kind has no effect
        // here, and likewise in negate and or.
        int i = this.kind;
        switch (i) {
            case 0:
                return IntPredicate.super.and(intPredicateCommons);
            case 1:
                return IntPredicate.super.and(intPredicateCommons);
            case 2:
                return IntPredicate.super.and(intPredicateCommons);
            case 3:
                return IntPredicate.super.and(intPredicateCommons);
            case 4:
                return IntPredicate.super.and(intPredicateCommons);
            case 5:
                return IntPredicate.super.and(intPredicateCommons);
            case 6:
                return IntPredicate.super.and(intPredicateCommons);
        };
        return IntPredicate.super.and(intPredicateCommons);
    }

    @Override
    public final IntPredicate negate() {
        int i = this.kind;
        switch (i) {
            case 0:
                return IntPredicate.super.negate();
            case 1:
                return IntPredicate.super.negate();
            case 2:
                return IntPredicate.super.negate();
            case 3:
                return IntPredicate.super.negate();
            case 4:
                return IntPredicate.super.negate();
            case 5:
                return IntPredicate.super.negate();
            case 6:
                return IntPredicate.super.negate();
        };
        return IntPredicate.super.negate();
    }

    @Override
    public final IntPredicate or(IntPredicate intPredicateCommons) {
        int i = this.kind;
        switch (i) {
            case 0:
                return IntPredicate.super.or(intPredicateCommons);
            case 1:
                return IntPredicate.super.or(intPredicateCommons);
            case 2:
                return IntPredicate.super.or(intPredicateCommons);
            case 3:
                return IntPredicate.super.or(intPredicateCommons);
            case 4:
                return IntPredicate.super.or(intPredicateCommons);
            case 5:
                return IntPredicate.super.or(intPredicateCommons);
            case 6:
                return IntPredicate.super.or(intPredicateCommons);
        };
        return IntPredicate.super.or(intPredicateCommons);
    }

    @Override
    public final boolean test(int i) {
        switch (this.kind) {
            case 0: {
                VibratorTestRun vibratorTestRun = (VibratorTestRun) this.first;
                // Kind 0: the spec at index i of the run's frequencies list supplies its
                // vibrator_id string, and the index matches when second, a list of ids, contains
                // that string.
                HardwareSpec spec = (HardwareSpec) vibratorTestRun.frequencies.get(i);
                String vibratorId = spec.get("vibrator_id").getAsString();
                List list = (List) this.second;
                return list.contains(vibratorId);
            }
            case 1: {
                GoogleLogger logger = TestUnitActivity.logger;
                List list = (List) this.second;
                // Kind 1: the result at index i of the list in second matches when its typeName
                // equals the value of the TestType in first.
                DiagnosticResult diagnosticResult = (DiagnosticResult) list.get(i);
                return diagnosticResult.typeName.equals(((TestType) this.first).value);
            }
            case 2: {
                ImmutableList immutableList = (ImmutableList) this.first;
                DisplayDirectory displayDirectory = (DisplayDirectory) immutableList.get(i);
                String tag = displayDirectory.tag;
                // TextUtils.equals handles null, so a directory with a null tag matches a null
                // second; kinds 2 and 6 are identical.
                return TextUtils.equals((CharSequence) this.second, tag);
            }
            case 3: {
                Object obj = this.first;
                Object directory = this.second;
                GoogleLogger logger = IsolationCheckerPlanner.logger;
                DisplayDirectory displayDirectory = (DisplayDirectory) ((ImmutableList) obj).get(i);
                // Kind 3 compares the same pair as kind 2 with the arguments to the symmetric
                // TextUtils.equals swapped, so the results are the same.
                return TextUtils.equals((CharSequence) directory, displayDirectory.tag);
            }
            case 4: {
                IsolationCheckerPlanner planner = (IsolationCheckerPlanner) this.second;
                DiagnosticResult diagnosticResult = (DiagnosticResult) planner.results.get(i);
                String resultA = diagnosticResult.typeName;
                DisplayDirectory displayDirectory = (DisplayDirectory) this.first;
                String activity = displayDirectory.activity;
                // Kind 4: the planner's result at i matches when its typeName equals the check
                // type mapped from the directory's activity; a null mapped value never matches,
                // because String.equals(null) is false.
                return resultA.equals(IsolationCheckerPlanner.activityToCheckType.get(activity));
            }
            case 5: {
                IsolationCheckerPlanner planner = (IsolationCheckerPlanner) this.second;
                // Kind 5 repeats kind 4 over queuedResults instead of results.
                DiagnosticResult diagnosticResult = (DiagnosticResult) planner.queuedResults.get(i);
                String resultA = diagnosticResult.typeName;
                DisplayDirectory displayDirectory = (DisplayDirectory) this.first;
                String activity3 = displayDirectory.activity;
                return resultA.equals(IsolationCheckerPlanner.activityToCheckType.get(activity3));
            }
            case 6: {
                ImmutableList immutableList = (ImmutableList) this.first;
                DisplayDirectory displayDirectory = (DisplayDirectory) immutableList.get(i);
                String tag = displayDirectory.tag;
                return TextUtils.equals((CharSequence) this.second, tag);
            }
        }
        // Any other kind compares triage codes with the first character dropped on both sides.
        // Example: second "A105" and code number "B105" both become "105" and match, while "A105"
        // against "A15" does not.
        String code = ((String) this.second).substring(1);
        TriageCodeDetailFragment detailFragment = (TriageCodeDetailFragment) this.first;
        // The fragment's codes list is indexed by i, so i must lie within it or get throws.
        TriageCodesModel codeModel = (TriageCodesModel) detailFragment.codes.get(i);
        String codeNum = codeModel.triageCodeNumber.substring(1);
        return code.equals(codeNum);
    }

    // the byte[] argument only selects this overload, which takes its objects in swapped order
    public MatchPredicate2(Object second, Object first, int kind, byte[] marker) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
