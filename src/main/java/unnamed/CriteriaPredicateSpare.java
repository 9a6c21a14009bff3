package unnamed;

import com.google.android.apps.diagnosticstool.main.results.log.DisplayLogData;

/**
 * Cases of CriteriaPredicate that nothing in the tree creates (kinds made: 2-5, 10, 11, 16; kind 0 only by CriteriaEvaluatorSpare), over classes of other versions (StateValidationLog, TestUnitEntry, DisplayColorPattern); kept out of the build.
 */
final class CriteriaPredicateSpare {

    // kind 0
    static void kind_0() {
                // Passes only entries whose valid flag is false, so it selects failures.
                return !((StateValidationLog) obj).valid;
    }

    // kind 1
    static void kind_1() {
                // TextUtils.equals treats a null value as different from "NA", so entries with a
                // null value pass.
                return !TextUtils.equals("NA", ((TestUnitEntry) obj).value);
    }

    // kind 14
    static void kind_14() {
                return ((DisplayLogData) obj).getDisplayPattern().equals(DisplayColorPattern.GREEN_COLOR_PATTERN.patternName);
    }
}
