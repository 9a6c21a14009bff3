/*
 * Groups many unrelated yes/no checks on diagnostic results into one Predicate type, where the int
 * given to the constructor picks which check test runs. The object passed to test must be of the
 * type that kind casts to: audio devices, audio test outcomes, criteria results, integers,
 * isolation types, hardware specs, image files, score lists or display-test strings. The and,
 * negate and or overrides send every kind to the Predicate defaults, so combining predicates works
 * the same whatever the kind, and only test differs.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.android.apps.diagnosticstool.main.results.log.AudioCriteriaResultData;
import com.google.android.apps.diagnosticstool.main.results.log.ImagePredictionLogData;

import java.util.Objects;

import java.io.File;
import java.util.List;
import java.util.function.Predicate;
import com.google.common.collect.ImmutableList;

public final /* synthetic */ class CriteriaPredicate implements Predicate {
    /**
     * Set once in the constructor and never changed, so an instance keeps one check for its whole
     * life; values 0 to 19 have their own branches, and any other value, negative included, falls
     * to the default branch.
     */
    private final /* synthetic */ int switching_field;

    public /* synthetic */ CriteriaPredicate(int i) {
        this.switching_field = i;
    }

    /**
     * Every branch returns the standard short-circuit conjunction from Predicate, so the kind has
     * no effect here.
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

    /**
     * Every branch gives the default logical negation; for example, negating a kind-19 instance
     * matches 0 and negative counts.
     */
    @Override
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
     * Every branch gives the default short-circuit disjunction; kind 15 or kind 16 together
     * matches any non-null string, since each matches exactly where the other does not.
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
        // A wrong input type for the chosen kind fails with ClassCastException rather than
        // returning false. A null input makes most branches throw NullPointerException, but kind
        // 10 returns true and the default branch returns false.
        switch (this.switching_field) {
            case 0:
                throw new UnsupportedOperationException("CriteriaPredicate kind 0: nothing in the tree creates it, see CriteriaPredicateSpare");
            case 1:
                throw new UnsupportedOperationException("CriteriaPredicate kind 1: nothing in the tree creates it, see CriteriaPredicateSpare");
            case 2:
                // Matches only the built-in loudspeaker type; wired, Bluetooth or earpiece outputs
                // give false.
                return ((AudioDeviceInfo) obj).getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER;
            case 3:
                // Kind 3 is the exact complement of kind 4: any error type other than the exact,
                // case-sensitive pass text matches, including the file-error text.
                return !((AudioTestResult) obj).audioErrorType.equals("Sound quality passed");
            case 4:
                return ((AudioTestResult) obj).audioErrorType.equals("Sound quality passed");
            case 5:
                // Unlike kind 3, a file error is not counted as a failure. For example, "Audio
                // file error has occurred" gives false, and any other text that differs from the
                // pass text gives true.
                String str = ((AudioTestResult) obj).audioErrorType;
                return (str.equals("Audio file error has occurred") || str.equals("Sound quality passed")) ? false : true;
            case 6:
                // TextUtils.equals accepts a null result and then returns false; kinds 6, 7 and 8
                // run the same check.
                return TextUtils.equals(((AudioCriteriaResultData) obj).getResult(), "pass");
            case 7:
                return TextUtils.equals(((AudioCriteriaResultData) obj).getResult(), "pass");
            case 8:
                return TextUtils.equals(((AudioCriteriaResultData) obj).getResult(), "pass");
            case 9:
                // Inclusive at both ends: 1000 and 10000 match, while 999 and 10001 do not.
                return ((Integer) obj).intValue() >= 1000 && ((Integer) obj).intValue() <= 10000;
            case 10:
                // Compares enum references only, so any value other than NA matches, and so does
                // null, because nothing is dereferenced.
                return ((AudioIsolationType) obj) != AudioIsolationType.NA;
            case 11:
                // Matches when the spec's device_name exactly equals one of the four names taken
                // from ExecutionName; the list is rebuilt on every call.
                return ImmutableList.of(ExecutionName.AUTO_SPEAKER.deviceName, ExecutionName.AUTO_TOP_SPEAKER.deviceName, ExecutionName.AUTO_RECEIVER.deviceName, ExecutionName.AUTO_MICROPHONE.deviceName).contains(((HardwareSpec) obj).get("device_name").getAsString());
            case 12:
                // Checks only the last path component, case-sensitively: b_SA.jpg matches,
                // b_sa.jpg does not.
                return ((File) obj).getName().endsWith("_SA.jpg");
            case 13:
                // Only the first element is read, and it must be a Float; an empty list throws
                // instead of returning false, and 0.0 or below gives false.
                return ((Float) ((List) obj).get(0)).floatValue() > 0.0f;
            case 14:
                throw new UnsupportedOperationException("CriteriaPredicate kind 14: nothing in the tree creates it, see CriteriaPredicateSpare");
            case 15:
                return ((String) obj).equals("Display test passed");
            case 16:
                return !((String) obj).equals("Display test passed");
            case 17:
                // Unlike kinds 6 to 8, equals is called on the input itself, so a null string
                // throws.
                return ((String) obj).equals("pass");
            case 18:
                // Kinds 18 and 19 split counts: 0 matches kind 18, positive values match kind 19,
                // and a negative value matches neither.
                return ((Integer) obj).intValue() == 0;
            case 19:
                return ((Integer) obj).intValue() > 0;
            default:
                // Reached for any kind outside 0 to 19; every non-null ImagePredictionLogData
                // passes, and only null gives false.
                return Objects.nonNull((ImagePredictionLogData) obj);
        }
    }
}
