/*
 * Answers a suspended caller with whether Bluetooth tethering is on once the PAN profile proxy
 * connects. The shared AtomicBoolean lets only the first connection resume the continuation, and
 * the proxy is closed after every connection callback.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothPan;
import android.bluetooth.BluetoothProfile;
import kotlinx.atomicfu.AtomicBoolean;
import kotlinx.coroutines.CancellableContinuation;

/**
 * BluetoothProfile.ServiceListener for querying Bluetooth tethering state via BluetoothPan.
 */
public final class BluetoothPanListener implements BluetoothProfile.ServiceListener {
  final AtomicBoolean stateChecker;
  
  final CancellableContinuation callback;
  
  final BluetoothAdapter adapter;
  
  public BluetoothPanListener(AtomicBoolean paramStateChecker, CancellableContinuation paramCallback, BluetoothAdapter paramAdapter) {
    this.stateChecker = paramStateChecker;
    this.callback = paramCallback;
    this.adapter = paramAdapter;
  }
  
  @Override
  public void onServiceConnected(int paramInt, BluetoothProfile paramBluetoothProfile) {
    ViewCompatHelper.formatLogMessage("BluetoothWrapper", "IsBluetoothTetheringOn: onServiceConnected");
    // compareAndSet moves the flag from false to true exactly once. A repeated onServiceConnected
    // therefore cannot resume the continuation a second time, which would throw.
    if (this.stateChecker.compareAndSet(false, true)) {
      boolean isTethered = ((BluetoothPan)paramBluetoothProfile).isTetheringOn();
      this.callback.resumeWith(Boolean.valueOf(isTethered));
    } 
    // Runs whether or not this call delivered the result, releasing the profile proxy handed to
    // the listener.
    this.adapter.closeProfileProxy(paramInt, paramBluetoothProfile);
  }
  
  @Override
  public void onServiceDisconnected(int paramInt) {
    // Only logs, so a disconnect before any connection leaves the continuation unresumed.
    ViewCompatHelper.formatLogMessage("BluetoothWrapper", "IsBluetoothTetheringOn: onServiceDisconnected");
  }
}
