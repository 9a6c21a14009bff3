package unnamed;

import com.google.android.apps.diagnosticstool.hiddencheck.checker.battery.WirelessChargingHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.bluetooth.BluetoothHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.gps.GpsHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor.SensorHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.wifi.WiFiHiddenChecker;
import com.google.android.apps.diagnosticstool.triagecode.TriageCodesActivity;
import com.google.common.collect.ImmutableList;

/**
 * Cases of CallbackDispatcher that nothing in the tree creates (only kinds 6 and 7 are made: MainActivity, RequestFoldStateActivity): the hidden checkers' observer lambdas of another version (the hidden checkers now observe through method references) and the triage-code screen's selection observer of another version (TriageCodesActivity observes its view model with its own lambda); kept out of the build.
 */
final class CallbackDispatcherSpare {

    // default
    static void caseDefault() {
        final TriageCodesActivity triageCodesActivity = (TriageCodesActivity)this.target;
        triageCodesActivity.selectedCodes = ImmutableList.copyOf((ImmutableList)o);
        // Confirm is enabled when at least one code is selected or custom input is present.
        triageCodesActivity.confirmButton.setEnabled(!triageCodesActivity.selectedCodes.isEmpty() || triageCodesActivity.hasCustomInput());
        return;
    }

    // kind 1
    static void kind_1() {
        WirelessChargingHiddenChecker.$r8$lambda$ZNh9GTm7LRQBtGts2ukzGUIXMio((WirelessChargingHiddenChecker)this.target, (BatteryInfo)o);
        return;
    }

    // kind 2
    static void kind_2() {
        GpsHiddenChecker.$r8$lambda$Z82ALFJ7o1xTQoolYbEVn3kpuNY((GpsHiddenChecker)this.target, (String)o);
        return;
    }

    // kind 3
    static void kind_3() {
        SensorHiddenChecker.$r8$lambda$F6dRAIFxu3HbWAaH6KRfwkJPev4((SensorHiddenChecker)this.target, (float[])o);
        return;
    }

    // kind 4
    static void kind_4() {
        WiFiHiddenChecker.$r8$lambda$OKgLj6lpYMXBGGyI7lMm6qg3G9A((WiFiHiddenChecker)this.target, (String)o);
        return;
    }

    // kind 5
    static void kind_5() {
        WiFiHiddenChecker.$r8$lambda$RdpKBq5wP8HryWJGHRT4qM7ybsg((WiFiHiddenChecker)this.target, (String)o);
        return;
    }

    // kind 0
    static void kind_0() {
        BluetoothHiddenChecker.$r8$lambda$_3hr5lo8dIp0pVXfZoakm3z3tb4((BluetoothHiddenChecker)this.target, (String)o);
        return;
    }
}
