/*
 * Packs many unrelated filters into one Predicate type. The index given at construction picks
 * which check test runs, and test casts its argument to the type that index expects. Indexes 0
 * through 19 each have their own check; any other index, negative or larger, uses the
 * integer-equals-zero check. The composition methods and, negate and or ignore the index and
 * always use the interface defaults, so combined predicates still call back into this object's
 * test.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.android.apps.diagnosticstool.main.results.log.AudioCriteriaResultData;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayLogData;

import java.nio.file.Path;

import java.io.File;
import java.util.List;
import java.util.function.Predicate;
import com.google.common.collect.ImmutableList;

/**
 * Predicates used for filtering in different places, selected by index.
 */
public final class ModeFilterPredicate implements Predicate {
    /**
     * The index is fixed at construction. Giving test an argument of another type than the chosen
     * index expects throws ClassCastException.
     */
    private final int filter_source;

    public ModeFilterPredicate(int filter_source) {
        this.filter_source = filter_source;
    }

    /**
     * Every branch, default included, returns the default short-circuit and. The result is
     * this.test(x) && predicate.test(x), and predicate is skipped when this test is false.
     */
    @Override
    public Predicate and(Predicate predicate) {
        switch (this.filter_source) {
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
     * Every index returns the default logical negation. Negating index 19, for example, accepts
     * every string except "pass".
     */
    @Override
    public Predicate negate() {
        switch (this.filter_source) {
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
     * Every index returns the default short-circuit or. predicate is evaluated only when this test
     * returns false.
     */
    @Override
    public Predicate or(Predicate predicate) {
        switch (this.filter_source) {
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
    public boolean test(Object obj) {
        switch (this.filter_source) {
            case 0:
                // Checks the whole path text, not just the file name: "models/a.tflite" passes,
                // "a.tflite.bak" does not.
                return ((Path) obj).toString().endsWith(".tflite");
            case 1:
                return FeatureFlags.isFeatureEnabled((String) obj);
            case 2:
                // Keeps results whose text is not exactly "NA". TextUtils.equals treats null and
                // "NA" as different, so a null result is kept.
                return !TextUtils.equals("NA", ((DiagnosticResult) obj).result);
            case 3:
                // Keeps only the validation logs that did not pass.
                return !((ValidationLog) obj).isPassed;
            case 4:
                // Type 2 is AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, so only built-in speaker devices
                // pass.
                return ((AudioDeviceInfo) obj).getType() == 2;
            case 5:
                // Indexes 5 and 6 are exact complements on the status text. Both call equals on
                // status, so status must not be null.
                return !((AudioTestResult) obj).status.equals("Sound quality passed");
            case 6:
                return ((AudioTestResult) obj).status.equals("Sound quality passed");
            case 7:
                String str_a = ((AudioTestResult) obj).status;
                // True only for statuses that are neither the passed text nor the audio file
                // error. Unlike index 5, it leaves out file errors when picking failures.
                return (str_a.equals("Audio file error has occurred") || str_a.equals("Sound quality passed")) ? false : true;
            case 8:
                // Indexes 8, 9 and 10 run the same check: the result equals "pass". A null result
                // counts as not passing.
                return TextUtils.equals(((AudioCriteriaResultData) obj).getResult(), "pass") ;
            case 9:
                return TextUtils.equals(((AudioCriteriaResultData) obj).getResult(), "pass");
            case 10:
                return TextUtils.equals(((AudioCriteriaResultData) obj).getResult(), "pass");
            case 11:
                Integer num = (Integer) obj;
                // Both ends are inclusive: 999 fails, 1000 and 10000 pass, 10001 fails.
                return num.intValue() >= 1000 && num.intValue() <= 10000;
            case 12:
                // This is an identity comparison with the enum constant, so every SensorId except
                // NA passes.
                return ((SensorId) obj) != SensorId.NA;
            case 13:
                // Passes when the hardware spec's device_name, read as a string, matches one of
                // the four automatic audio test type values.
                return ImmutableList.of(
                    TestType.AUTO_SPEAKER.value,
                    TestType.AUTO_TOP_SPEAKER.value,
                    TestType.AUTO_RECEIVER.value,
                    TestType.AUTO_MICROPHONE.value)
                    .contains(((HardwareSpec) obj).get("device_name").getAsString());
            case 14:
                // Only the file name is checked, case-sensitively: "x_SA.jpg" passes, "x_sa.jpg"
                // does not.
                String name = ((File) obj).getName();
                return name.endsWith("_SA.jpg");
            case 15:
                // Reads the first element as a Float. An empty list throws
                // IndexOutOfBoundsException, and zero or negative values fail.
                return ((Float) ((List) obj).get(0)).floatValue() > 0.0f;
            case 16:
                // Keeps display log entries whose pattern equals the green color pattern value.
                return ((DisplayLogData) obj).getDisplayPattern().equals(ColorPattern.GREEN_COLOR_PATTERN.value);
            case 17:
                // Indexes 17 and 18 are exact complements on the display test status text.
                return ((String) obj).equals("Display test passed");
            case 18:
                return !((String) obj).equals("Display test passed");
            case 19:
                // The match is exact and case-sensitive, so "Pass" or " pass" fails.
                return ((String) obj).equals("pass");
            default:
                // Used for every index outside 0 to 19. The argument must be an Integer, and only
                // 0 passes.
                return ((Integer) obj).intValue() == 0;
        }
    }
}
