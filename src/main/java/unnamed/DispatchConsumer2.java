/*
 * Runs one of several fixed actions on a stored target each time accept is called, with the action
 * chosen by the integer kind given at construction. Some kinds treat the target as a List and
 * append the accepted value to it. Others treat the target as a hidden checker and pass the
 * accepted value, as a CompleteListener, to that checker class's static notifyListener. The caller
 * must pair each kind with a target and an argument of the matching types, because the branches
 * cast both without checking, so a mismatched pair throws ClassCastException.
 */
package unnamed;

import android.content.ServiceConnection;
import android.widget.ProgressBar;

import com.google.android.apps.diagnosticstool.hiddencheck.checker.battery.WirelessChargingHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.bluetooth.BluetoothHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.gps.GpsHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.other.SimHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor.SensorHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.wifi.WiFiHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.dependencychecker.battery.BatteryHealthHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.dependencychecker.deviceinformation.ImeiHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.dependencychecker.deviceinformation.PhoneModelHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.dependencychecker.deviceinformation.SoftwareVersionHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.dependencychecker.other.ESimHiddenChecker;
import com.google.android.apps.diagnosticstool.main.ProcessMonitorService;

import java.util.Optional;

import java.util.List;
import java.util.function.Consumer;

public final class DispatchConsumer2 implements Consumer {

  /**
   * Selects the switch branch in accept and never changes after construction.
   */
  private final int kind;
  /**
   * A List for kinds 1, 14 and 15, or the hidden checker instance for kinds 3 to 13.
   */
  public final Object target;

  public DispatchConsumer2(Object dispatcher, int kind) {
    this.kind = kind;
    this.target = dispatcher;
  }

  @Override
  public final void accept(Object mapper) {
    // Example: with a List target and kind 1, accept(check) adds check to that list; with a
    // WiFiHiddenChecker target and kind 8, accept(listener) calls
    // WiFiHiddenChecker.notifyListener(target, listener).
    switch (this.kind) {

      case 0:
        throw new UnsupportedOperationException("DispatchConsumer2 kind 0: nothing in the tree creates it (CheckerServiceHolder's); see DispatchConsumer2Spare");

      case 1:
        {
          // The cast to DiagnosticCheck comes before the add, so a value of another type fails
          // here and never enters the list.
          DiagnosticCheck check = (DiagnosticCheck) mapper;
          ((List) this.target).add(check);
        }
      break;

      case 2:
        throw new UnsupportedOperationException("DispatchConsumer2 kind 2: only ProcessMonitorConnection kind 0 (CheckerServiceHolder's, which nothing creates) makes it; see DispatchConsumer2Spare");

      case 3:
        // Kinds 3 to 13 follow one pattern: the target is cast to the checker class named in the
        // branch, and the accepted value is cast to CompleteListener.
        WirelessChargingHiddenChecker.notifyListener((WirelessChargingHiddenChecker) this.target, (CompleteListener) mapper);
      break;

      case 4:
        BluetoothHiddenChecker.notifyListener((BluetoothHiddenChecker) this.target, (CompleteListener) mapper);
      break;

      case 5:
        GpsHiddenChecker.notifyListener((GpsHiddenChecker) this.target, (CompleteListener) mapper);
      break;

      case 6:
        SimHiddenChecker.notifyListener((SimHiddenChecker) this.target, (CompleteListener) mapper);
      break;

      case 7:
        SensorHiddenChecker.notifyListener((SensorHiddenChecker) this.target, (CompleteListener) mapper);
      break;

      case 8:
        WiFiHiddenChecker.notifyListener((WiFiHiddenChecker) this.target, (CompleteListener) mapper);
      break;

      case 9:
        BatteryHealthHiddenChecker.notifyListener((BatteryHealthHiddenChecker) this.target, (CompleteListener) mapper);
      break;

      case 10:
        ImeiHiddenChecker.notifyListener((ImeiHiddenChecker) this.target, (CompleteListener) mapper);
      break;

      case 11:
        PhoneModelHiddenChecker.notifyListener((PhoneModelHiddenChecker) this.target, (CompleteListener) mapper);
      break;

      case 12:
        SoftwareVersionHiddenChecker.notifyListener((SoftwareVersionHiddenChecker) this.target, (CompleteListener) mapper);
      break;

      case 13:
        ESimHiddenChecker.notifyListener((ESimHiddenChecker) this.target, (CompleteListener) mapper);
      break;

      case 14:
        // Kinds 14 and 15 behave the same: each adds a ResultDetailAlertInfoItemData to the target
        // list.
        ResultDetailAlertInfoItemData resultDetailAlertInfoItemData = (ResultDetailAlertInfoItemData) mapper;
        ((List) this.target).add(resultDetailAlertInfoItemData);
      break;

      case 15:
        ResultDetailAlertInfoItemData resultDetailAlertInfoItemData2 = (ResultDetailAlertInfoItemData) mapper;
        ((List) this.target).add(resultDetailAlertInfoItemData2);
      break;

      case 16:
        throw new UnsupportedOperationException("DispatchConsumer2 kind 16: nothing in the tree creates it, see DispatchConsumer2Spare");

      default:
        throw new UnsupportedOperationException("DispatchConsumer2 kind 17/default: nothing in the tree creates it, see DispatchConsumer2Spare");
    }
  }

  /**
   * Returns a consumer that runs this accept and then after's accept with the same value; if this
   * one throws, after is not run.
   */
  public final Consumer andThen(Consumer after) {
    return Consumer.super.andThen(after);
  }
}
