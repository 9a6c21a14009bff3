/*
 * Turns Bluetooth device broadcasts into device names on the view model. For a found, renamed or
 * bond-changed device it reads the device extra. When both the name and the address are non-empty,
 * it publishes the name to the shared devices LiveData.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.Objects;

/**
 * A broadcast receiver that receives Bluetooth device broadcasts.
 */
public final class BluetoothDeviceReceiver extends BroadcastReceiver {

    private final BluetoothViewModel viewModel;

    public BluetoothDeviceReceiver(BluetoothViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Objects.equals(action, "android.bluetooth.device.action.FOUND") || Objects.equals(action, "android.bluetooth.device.action.NAME_CHANGED") || Objects.equals(action, "android.bluetooth.device.action.BOND_STATE_CHANGED")) {
            BluetoothDevice bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
            String name = bluetoothDevice.getName();
            String address = bluetoothDevice.getAddress();
            // TextUtils.isEmpty counts null as empty, so a device with no name or no address is
            // skipped and nothing is published.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(address)) {
                viewModel.devices.setValue(name);
            }
        }
    }
}
