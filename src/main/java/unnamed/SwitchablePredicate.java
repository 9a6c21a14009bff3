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

/**
 * One predicate class whose test is chosen by the int given at construction. Each case casts its
 * argument, so passing a type other than the one that case expects throws ClassCastException.
 */
public final class SwitchablePredicate implements Predicate {
    private final int switching_field;

    public SwitchablePredicate(int i) {
        this.switching_field = i;
    }

    /**
     * and, or and negate are identical in every case. They delegate to the default
     * implementations, and the predicates they return call back into test.
     */
    public final Predicate and(Predicate predicate) {
        switch (this.switching_field) {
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

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        switch (this.switching_field) {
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
     * Same in every case: short-circuits after this predicate's test.
     */
    public final Predicate or(Predicate predicate) {
        switch (this.switching_field) {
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

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.switching_field) {
            case 0:
                AreaInfo areaInfo = (AreaInfo) obj;
                // Only the DEFAULT area kind matches; the comparison is by identity.
                return areaInfo.area == AreaKind.DEFAULT;
            case 1:
                Sensor sensor = (Sensor) obj;
                // Objects.equals tolerates a null string type, so such a sensor simply does not
                // match.
                return Objects.equals(sensor.getStringType(), "com.google.sensor.hall_effect");
            case 2:
                String str = (String) obj;
                // find accepts a match anywhere in the name; the whole name does not have to
                // match.
                return FingerprintSupport.groupNamePattern.matcher(str).find();
            case 3:
                ActivityInfo2 activityInfo2 = (ActivityInfo2) obj;
                Comparator comparator = cyr.a;
                // Cases 3 and 4 are identical. className must be non-null, or equals throws
                // NullPointerException.
                return activityInfo2.className.equals(ChamberTestMainActivity.class.getCanonicalName());
            case 4:
                ActivityInfo2 activityInfo22 = (ActivityInfo2) obj;
                Comparator comparator2 = cyr.a;
                return activityInfo22.className.equals(ChamberTestMainActivity.class.getCanonicalName());
            case 5:
                CheckResult checkResult = (CheckResult) obj;
                Comparator comparator3 = cyr.a;
                // Counts failures other than the auto-touch check. status and key must be
                // non-null.
                return checkResult.status.equals("fail") && !checkResult.key.equals(ExecutionName.AUTO_TOUCH.value);
            case 6:
                CheckResult checkResult2 = (CheckResult) obj;
                Comparator comparator4 = cyr.a;
                return checkResult2.status.equals("untested");
            case 7:
                CheckResult checkResult3 = (CheckResult) obj;
                GoogleLogger fluentLogger = Filters.LOGGER;
                // Anything other than "pass" matches, including "fail" and "untested".
                return !checkResult3.status.equals("pass");
            case 8:
                List list = (List) obj;
                GoogleLogger fluentLogger2 = Filters.LOGGER;
                // Matches only when both execution names are present in the list.
                return list.contains(ExecutionName.AUTO_FRONT_CAMERA.value) && list.contains(ExecutionName.AUTO_DISPLAY.value);
            case 9:
                // Unboxing a null value throws NullPointerException. Cases 9, 10 and 12 share this
                // rule.
                return (Boolean) ((Map.Entry) obj).getValue();
            case 10:
                return !(Boolean) ((Map.Entry) obj).getValue();
            case 11:
                // Reference comparison: only the AUTO_MICROPHONE constant itself is excluded.
                return ((AudioLogData) obj).getExecutionName() != ExecutionName.AUTO_MICROPHONE;
            case 12:
                return (Boolean) ((Map.Entry) obj).getValue();
            case 13:
                return ((TriageCode) obj).checked;
            case 14:
                // Cases 14 and 16 are identical and need a non-null coveredByApp. Cases 17 and 18
                // use TextUtils.equals, which accepts null.
                return !((TriageCode) obj).coveredByApp.equals(TriageCoverage.LOG_ONLY.value);
            case 15:
                return ((TriageCode) obj).coveredByApp.equals(TriageCoverage.LOG_ONLY.value);
            case 16:
                return !((TriageCode) obj).coveredByApp.equals(TriageCoverage.LOG_ONLY.value);
            case 17:
                return TextUtils.equals(((TriageCode) obj).coveredByApp, TriageCoverage.NEITHER.value);
            case 18:
                return TextUtils.equals(((TriageCode) obj).coveredByApp, TriageCoverage.NOT_COVERED_BY_APP.value);
            case 19:
                FilterCandidate candidate = (FilterCandidate) obj;
                // Case 19 accepts every candidate.
                return true;
            default:
                RecordData data = ((RecordWrapper) obj).data;
                throw null;
        }
    }
}
