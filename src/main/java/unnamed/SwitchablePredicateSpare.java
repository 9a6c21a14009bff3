package unnamed;

/**
 * Kinds of SwitchablePredicate that nothing of the app creates (its creators reached from the app
 * use kinds 1, 8 and 11; kinds 16, 17 and 18 are made only by SwitchResultListener and
 * TriageCodesBuilder, which nothing of the app reaches): another version's tests over classes and
 * fields the tree lacks (AreaInfo/AreaKind, ActivityInfo2.className, the status result CheckResult
 * with status/key, TriageCode.checked/coveredByApp, FilterCandidate, RecordWrapper). Kept out of the
 * build.
 */
final class SwitchablePredicateSpare {

    // case default:
    static boolean casedefault(Object obj) {
                RecordData data = ((RecordWrapper) obj).data;
                throw null;
    }

    // case 19:
    static boolean case19(Object obj) {
                FilterCandidate candidate = (FilterCandidate) obj;
                // Case 19 accepts every candidate.
                return true;
    }

    // case 18:
    static boolean case18(Object obj) {
                return TextUtils.equals(((TriageCode) obj).coveredByApp, TriageCoverage.NOT_COVERED_BY_APP.value);
    }

    // case 17:
    static boolean case17(Object obj) {
                return TextUtils.equals(((TriageCode) obj).coveredByApp, TriageCoverage.NEITHER.value);
    }

    // case 16:
    static boolean case16(Object obj) {
                return !((TriageCode) obj).coveredByApp.equals(TriageCoverage.LOG_ONLY.value);
    }

    // case 15:
    static boolean case15(Object obj) {
                return ((TriageCode) obj).coveredByApp.equals(TriageCoverage.LOG_ONLY.value);
    }

    // case 14:
    static boolean case14(Object obj) {
                // Cases 14 and 16 are identical and need a non-null coveredByApp. Cases 17 and 18
                // use TextUtils.equals, which accepts null.
                return !((TriageCode) obj).coveredByApp.equals(TriageCoverage.LOG_ONLY.value);
    }

    // case 13:
    static boolean case13(Object obj) {
                return ((TriageCode) obj).checked;
    }

    // case 7:
    static boolean case7(Object obj) {
                CheckResult checkResult3 = (CheckResult) obj;
                fps fluentLogger = Filters.LOGGER;
                // Anything other than "pass" matches, including "fail" and "untested".
                return !checkResult3.status.equals("pass");
    }

    // case 6:
    static boolean case6(Object obj) {
                CheckResult checkResult2 = (CheckResult) obj;
                Comparator comparator4 = cyr.a;
                return checkResult2.status.equals("untested");
    }

    // case 5:
    static boolean case5(Object obj) {
                CheckResult checkResult = (CheckResult) obj;
                Comparator comparator3 = cyr.a;
                // Counts failures other than the auto-touch check. status and key must be
                // non-null.
                return checkResult.status.equals("fail") && !checkResult.key.equals(ExecutionName.AUTO_TOUCH.value);
    }

    // case 4:
    static boolean case4(Object obj) {
                ActivityInfo2 activityInfo22 = (ActivityInfo2) obj;
                Comparator comparator2 = cyr.a;
                return activityInfo22.className.equals(ChamberTestMainActivity.class.getCanonicalName());
    }

    // case 3:
    static boolean case3(Object obj) {
                ActivityInfo2 activityInfo2 = (ActivityInfo2) obj;
                Comparator comparator = cyr.a;
                // Cases 3 and 4 are identical. className must be non-null, or equals throws
                // NullPointerException.
                return activityInfo2.className.equals(ChamberTestMainActivity.class.getCanonicalName());
    }

    // case 0:
    static boolean case0(Object obj) {
                AreaInfo areaInfo = (AreaInfo) obj;
                // Only the DEFAULT area kind matches; the comparison is by identity.
                return areaInfo.area == AreaKind.DEFAULT;
    }
}
