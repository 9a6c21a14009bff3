package com.google.android.apps.diagnosticstool.checker.bluetooth;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.launch;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BluetoothViewModel;

/** A device found while the Bluetooth checker is not in front does not reach its view model. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothDeviceReceiverTest {

  @Test
  public void aDeviceFoundWhilePausedIsNotPublished() {
    ActivityController<BluetoothCheckerActivity> controller = launch(BluetoothCheckerActivity.class);
    BluetoothViewModel viewModel = new ViewModelProvider(controller.get()).get(BluetoothViewModel.class);
    BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
    shadowOf(device).setName("Headphones");
    controller.pause();
    controller.get().sendBroadcast(
        new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
    ShadowLooper.idleMainLooper();
    assertNull(viewModel.devices.getValue());
  }
}
