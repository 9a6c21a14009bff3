package unnamed;

import android.text.TextUtils;
import com.google.android.apps.diagnosticstool.chambertest.ChamberTestMainActivity;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.VibratorRunner;
import com.google.android.apps.diagnosticstool.checker.vibrator.VibratorCheckerActivity;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import java.util.Objects;
import java.util.List;
import java.util.function.IntPredicate;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

/**
 * Kinds of IndexPredicate that nothing in the tree creates (0, 2, 3 and 4): another version's
 * self-check vibrator runner lambda and the sensor screens' result tests (SensorCheckerActivity,
 * SensorChecker2.checkerResults, SensorChecker.result/value), whose members this tree's classes do not
 * have. Kept out of the build.
 */
final class IndexPredicateSpare {

    // case 0:
    static void case0() {
                ImmutableList inputs = (ImmutableList) this.source;
                return VibratorRunner.$r8$lambda$hPag77_1nYn7_ZsHBxwm2gNOSQU(inputs, index);
    }

    // case 2:
    static void case2() {
                SensorChecker sensorChecker =
                        (SensorChecker) ((SensorCheckerActivity) this.source).checkerResults.get(index);
                // Objects.equals accepts a null result, which counts as not failed.
                return Objects.equals(sensorChecker.result, "fail");
    }

    // case 3:
    static void case3() {
                SensorChecker sensorCheckerNotNull =
                        (SensorChecker) ((SensorCheckerActivity) this.source).checkerResults.get(index);
                // True only when a value was recorded that is neither null nor empty.
                return !StringUtils.isNullOrEmpty(sensorCheckerNotNull.value);
    }

    // case 4:
    static void case4() {
                SensorChecker sensorChecker2 =
                        (SensorChecker) ((SensorChecker2) this.source).checkerResults.get(index);
                return Objects.equals(sensorChecker2.result, "fail");
    }
}
