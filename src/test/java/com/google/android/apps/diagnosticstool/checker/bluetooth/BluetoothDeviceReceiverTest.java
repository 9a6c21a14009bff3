package com.google.android.apps.diagnosticstool.checker.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BluetoothViewModel;

/** While the Bluetooth checker is in front, a found device's name reaches its view model. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothDeviceReceiverTest {

  @Test
  public void foundDeviceIsPublishedWhileResumedOnly() {
    ActivityController<BluetoothCheckerActivity> controller =
        Robolectric.buildActivity(BluetoothCheckerActivity.class).setup();
    BluetoothCheckerActivity checker = controller.get();
    BluetoothViewModel viewModel = new ViewModelProvider(checker).get(BluetoothViewModel.class);
    BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
    shadowOf(device).setName("Headphones");
    Intent found = new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device);

    controller.pause();
    checker.sendBroadcast(found);
    ShadowLooper.idleMainLooper();
    assertNull(viewModel.devices.getValue());

    controller.resume();
    checker.sendBroadcast(found);
    ShadowLooper.idleMainLooper();
    assertEquals("Headphones", viewModel.devices.getValue());
  }
}
