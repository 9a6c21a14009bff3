package unnamed;

import android.graphics.Rect;
import android.util.Pair;

import com.google.android.apps.diagnosticstool.hiddencheck.FingerprintHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.battery.WirelessChargingHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.bluetooth.BluetoothHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.gps.GpsHiddenChecker;

/**
 * Kinds of ConsumerTask that nothing in the tree creates (1, 12, 18, 19 and the default): another
 * version's rect collector (RectCollector, valueSource/rectPairs) and its hidden checkers' complete
 * handlers (FingerprintHiddenChecker, WirelessChargingHiddenChecker, BluetoothHiddenChecker and
 * GpsHiddenChecker.handleComplete(checker, CompleteListener)); this tree's hidden checkers hand
 * their results to their listeners themselves. Kept out of the build.
 */
final class ConsumerTaskSpare {

    // case 1:
    static void case1() {
                RectCollector collector = (RectCollector) target;
                // Each rect is paired with the value valueSource holds at the moment it arrives,
                // not when the pairs are read.
                Pair pair = Pair.create((Rect) arg, collector.valueSource.getValue());
                collector.rectPairs.add(pair);
                return;
    }

    // case 12:
    static void case12() {
                FingerprintHiddenChecker.handleComplete(((FingerprintHiddenChecker) target), (CompleteListener) arg);
                return;
    }

    // case 18:
    static void case18() {
                WirelessChargingHiddenChecker.handleComplete((WirelessChargingHiddenChecker) target, (CompleteListener) arg);
                return;
    }

    // case 19:
    static void case19() {
                BluetoothHiddenChecker.handleComplete(((BluetoothHiddenChecker) target), (CompleteListener) arg);
                return;
    }

    // default:
    static void caseDefault() {
        // Any kind outside 0 to 19 falls through to the GPS branch, so an unexpected kind is never
        // rejected.
                GpsHiddenChecker.handleComplete((GpsHiddenChecker) target, (CompleteListener) arg);
                return;
    }
}
