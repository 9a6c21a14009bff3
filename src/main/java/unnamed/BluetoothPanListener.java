package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothPan;
import android.bluetooth.BluetoothProfile;

/**
 * BluetoothProfile.ServiceListener for querying Bluetooth tethering state via BluetoothPan.
 */
public final class BluetoothPanListener implements BluetoothProfile.ServiceListener {
  final StateChecker stateChecker;
  
  final CallbackHolder callback;
  
  final BluetoothAdapter adapter;
  
  public BluetoothPanListener(StateChecker paramStateChecker, CallbackHolder paramCallback, BluetoothAdapter paramAdapter) {
    this.stateChecker = paramStateChecker;
    this.callback = paramCallback;
    this.adapter = paramAdapter;
  }
  
  @Override
  public void onServiceConnected(int paramInt, BluetoothProfile paramBluetoothProfile) {
    HealthStatsUtils.formatLogMessage("BluetoothWrapper", "IsBluetoothTetheringOn: onServiceConnected");
    // Tethering state is delivered only while the checker passes; otherwise no result is sent.
    if (this.stateChecker.check()) {
      // This cast assumes the listener was registered for the PAN profile.
      boolean isTethered = ((BluetoothPan)paramBluetoothProfile).isTetheringOn();
      this.callback.deliver(Boolean.valueOf(isTethered));
    } 
    // The proxy is closed in both branches, so each connection serves exactly one query.
    this.adapter.closeProfileProxy(paramInt, paramBluetoothProfile);
  }
  
  @Override
  public void onServiceDisconnected(int paramInt) {
    // Nothing is delivered on disconnect.
    HealthStatsUtils.formatLogMessage("BluetoothWrapper", "IsBluetoothTetheringOn: onServiceDisconnected");
  }
}
