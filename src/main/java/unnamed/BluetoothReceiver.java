/*
 * Turns Bluetooth device broadcasts into a status update: for found, name-changed and
 * bond-state-changed intents it reads the device extra and, when the device has both a non-empty
 * name and a non-empty address, posts the name to the view model's status LiveData. A
 * SecurityException thrown while reading device properties is logged as a warning and the
 * broadcast is dropped.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.Objects;
import com.google.common.flogger.GoogleLogger;

/** Broadcast receiver for bluetooth scan results. */
public final class BluetoothReceiver extends BroadcastReceiver {
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/android/apps/diagnosticstool/checker/bluetooth/logic/BluetoothReceiver");
  /**
   * Shared with the screen that observes it; this receiver only ever writes statusLiveData and
   * never reads it.
   */
  private final BluetoothViewModel viewModel;

  public BluetoothReceiver(BluetoothViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    // Objects.equals tolerates a null action, so an intent without one simply falls through and is
    // ignored like any other action.
    if (Objects.equals(action, BluetoothDevice.ACTION_FOUND)
        || Objects.equals(action, BluetoothDevice.ACTION_NAME_CHANGED)
        || Objects.equals(action, BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
      BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
      // An intent without the device extra carries nothing to report, so it is skipped silently.
      if (device == null) {
        return;
      }
      try {
        String deviceName = device.getName();
        String deviceHardwareAddress = device.getAddress(); // MAC address
        // Devices that report no name, or an empty name, never reach the LiveData, so the status
        // shows only named devices; setValue needs the main thread, which is where a receiver
        // registered without a handler runs.
        if (!TextUtils.isEmpty(deviceName) && !TextUtils.isEmpty(deviceHardwareAddress)) {
          viewModel.statusLiveData.setValue(deviceName);
        }
      } catch (SecurityException e) {
        // Reading name or address can throw when the connect permission is missing; the warning is
        // logged with its cause and no status is posted.
        LogHelper.logWithCause(
            logger.atWarning(),
            "Bluetooth connect permission is not granted.",
            "com/google/android/apps/diagnosticstool/checker/bluetooth/logic/BluetoothReceiver",
            "onReceive",
            ',',
            "BluetoothReceiver.java",
            e);
      }
    }
  }
}
