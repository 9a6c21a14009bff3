package unnamed;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.text.TextUtils;

/**
 * Bluetooth UI data model
 */
public final class BluetoothViewModel extends ary {

    public final ate devices;
    public final ate pairedDevices;
    public final ate status;
    public final ate message;
    public final StringBuilder log;
    BluetoothAdapter bluetoothAdapter;

    public BluetoothViewModel(Application application) {
        super(application);
        this.devices = new ate();
        this.pairedDevices = new ate();
        this.status = new ate();
        this.message = new ate();
        // Stays null when BluetoothManager is unavailable. Discovery calls then do nothing, and
        // reportDiscoveryResult still reports a failure.
        this.bluetoothAdapter = null;
        this.log = new StringBuilder();

        this.devices.e(new CheckerCallback(this, 11));
        this.pairedDevices.e(new CheckerCallback(this, 12));
        this.message.e(new CheckerCallback(this, 13));
        // Holds "not_ready" until a result is reported.
        this.message.j("not_ready");
        
        BluetoothManager systemService = application.getSystemService(BluetoothManager.class);
        if (systemService != null) {
            this.bluetoothAdapter = systemService.getAdapter();
        }
    }

    private final void cancelDiscovery() {
        BluetoothAdapter bluetoothAdapter = this.bluetoothAdapter;
        if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
            this.bluetoothAdapter.cancelDiscovery();
        }
    }

    public final void startDiscovery() {
        // Cancels first so each call starts a fresh scan instead of continuing one already in
        // progress.
        cancelDiscovery();
        BluetoothAdapter bluetoothAdapter = this.bluetoothAdapter;
        if (bluetoothAdapter != null) {
            bluetoothAdapter.startDiscovery();
        }
    }

    public final void reportDiscoveryResult() {
        cancelDiscovery();
        // Fails only when pairedDevices holds no value or an empty one. A non-empty value leaves
        // message and status unchanged.
        if (TextUtils.isEmpty((CharSequence) pairedDevices.a())) {
            this.message.j("fail");
            this.status.j("No bluetooth devices found");
        }
    }
}
