package unnamed;

import android.net.Uri;
import android.os.Vibrator;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.VibratorRunner;
import com.google.android.apps.diagnosticstool.checker.vibrator.VibratorCheckerActivity;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import java.io.File;
import java.util.List;
import java.util.function.IntFunction;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;

/**
 * Kinds of IndexedItemFunction that nothing in the tree creates (6 and 10): another version's
 * self-check vibrator runner lambda and the sensor screen's check labels over a CheckerSet
 * (size/checks/specs, SensorChecker.label), which this tree does not have. Kept out of the build.
 */
final class IndexedItemFunctionSpare {

    // case 6:
    static void case6() {
          return VibratorRunner.$r8$lambda$1W6D0_NECHvhxOSysVoFUZup8gU((dzy) this.source, i);
    }

    // case 10:
    static void case10() {
          CheckerSet checker = (CheckerSet) this.source;
          // With one check or none, only the label is shown. Otherwise the label is prefixed with
          // the bracketed spec label.
          if (checker.size <= 1) {
            return ((SensorChecker) checker.checks.get(i)).label;
          }
          return String.format("[%s] %s", CheckerResultUtils.getSpecLabel((HardwareSpec) checker.specs.get(i)), ((SensorChecker) checker.checks.get(i)).label);
    }
}
