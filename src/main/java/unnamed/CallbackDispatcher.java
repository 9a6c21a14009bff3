package unnamed;

import com.google.android.apps.diagnosticstool.hiddencheck.checker.battery.WirelessChargingHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.bluetooth.BluetoothHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.gps.GpsHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor.SensorHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.wifi.WiFiHiddenChecker;
import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.android.apps.diagnosticstool.main.RequestFoldStateActivity;
import com.google.android.apps.diagnosticstool.triagecode.TriageCodesActivity;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import androidx.lifecycle.Observer;

/**
 * switchId selects the handler. The target and payload must match the types that handler casts to.
 */
public final class CallbackDispatcher implements Observer {
  private final int switchId;
  public final Object target;

  public CallbackDispatcher(final Object target, final int switchId) {
    this.switchId = switchId;
    this.target = target;
  }

  @Override
  public final void onChanged(final Object o) {
    switch (this.switchId) {
      // Every id outside 0–7 lands here and expects a TriageCodesActivity and an ImmutableList of
      // selected codes.
      default: {
        final TriageCodesActivity triageCodesActivity = (TriageCodesActivity)this.target;
        triageCodesActivity.selectedCodes = ImmutableList.copyOf((ImmutableList)o);
        // Confirm is enabled when at least one code is selected or custom input is present.
        triageCodesActivity.confirmButton.setEnabled(!triageCodesActivity.selectedCodes.isEmpty() || triageCodesActivity.hasCustomInput());
        return;
      }
      case 1: {
        WirelessChargingHiddenChecker.$r8$lambda$ZNh9GTm7LRQBtGts2ukzGUIXMio((WirelessChargingHiddenChecker)this.target, (BatteryInfo)o);
        return;
      }
      case 2: {
        GpsHiddenChecker.$r8$lambda$Z82ALFJ7o1xTQoolYbEVn3kpuNY((GpsHiddenChecker)this.target, (String)o);
        return;
      }
      case 3: {
        SensorHiddenChecker.$r8$lambda$F6dRAIFxu3HbWAaH6KRfwkJPev4((SensorHiddenChecker)this.target, (float[])o);
        return;
      }
      case 4: {
        WiFiHiddenChecker.$r8$lambda$OKgLj6lpYMXBGGyI7lMm6qg3G9A((WiFiHiddenChecker)this.target, (String)o);
        return;
      }
      case 5: {
        WiFiHiddenChecker.$r8$lambda$RdpKBq5wP8HryWJGHRT4qM7ybsg((WiFiHiddenChecker)this.target, (String)o);
        return;
      }
      case 6: {
        ((MainActivity)this.target).updateGroupsEnabledState();
        return;
      }
      case 7: {
        final Boolean foldState = (Boolean)o;
        // Unboxing throws NullPointerException if the payload is null.
        final boolean booleanValue = foldState;
        final RequestFoldStateActivity requestFoldStateActivity = (RequestFoldStateActivity)this.target;
        final GoogleLogger logger = RequestFoldStateActivity.logger;
        ((GoogleLogger.Api)((GoogleLogger.Api)logger.atInfo()).withInjectedLogSite("com/google/android/apps/diagnosticstool/main/RequestFoldStateActivity", "checkFoldingState", 108, "RequestFoldStateActivity.java")).log("Check folding state = %s", foldState);
        // The activity finishes only when the reported state equals the requested one. Other
        // reports are just logged.
        if (requestFoldStateActivity.requestedFoldState == booleanValue) {
          ((GoogleLogger.Api)((GoogleLogger.Api)logger.atInfo()).withInjectedLogSite("com/google/android/apps/diagnosticstool/main/RequestFoldStateActivity", "checkFoldingState", 110, "RequestFoldStateActivity.java")).log("Folding state match request fold mode %s, close it.", requestFoldStateActivity.requestedFoldState);
          // -1 is RESULT_OK, and the launching intent is returned as the result data.
          requestFoldStateActivity.setResult(-1, requestFoldStateActivity.getIntent());
          requestFoldStateActivity.finish();
        }
        return;
      }
      case 0: {
        BluetoothHiddenChecker.$r8$lambda$_3hr5lo8dIp0pVXfZoakm3z3tb4((BluetoothHiddenChecker)this.target, (String)o);
        return;
      }
    }
  }
}
