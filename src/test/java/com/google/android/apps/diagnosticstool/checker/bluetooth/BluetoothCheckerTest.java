package com.google.android.apps.diagnosticstool.checker.bluetooth;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.idle;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.result;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.location.LocationManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Bluetooth check scans for devices on Robolectric's Bluetooth adapter. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothCheckerTest {

  private BluetoothAdapter adapter;

  @Before
  public void bluetoothAndLocationOn() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.ACCESS_FINE_LOCATION);
    adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
    shadowOf(adapter).setEnabled(true);
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
        .setLocationEnabled(true);
  }

  private BluetoothCheckerActivity startScan() {
    BluetoothCheckerActivity activity = start(BluetoothCheckerActivity.class);
    idle(300);
    return activity;
  }

  /** A device found ends the scan early (at the next tick of its countdown) with "pass". */
  @Test
  public void passesWhenTheScanFindsADevice() {
    BluetoothCheckerActivity activity = startScan();
    BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:AA:BB");
    shadowOf(device).setName("Headset");
    RuntimeEnvironment.getApplication().sendBroadcast(
        new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
    idle(2_000);
    assertEquals("pass", result(activity).primaryResult);
  }

  /** Outside the triage modes a scan that finds nothing returns "fail" itself. */
  @Test
  public void failsWhenTheScanFindsNothing() {
    BluetoothCheckerActivity activity = startScan();
    idle(16_000);
    assertEquals("fail", result(activity).primaryResult);
  }
}
