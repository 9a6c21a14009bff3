/*
 * Holds the LiveData of the Bluetooth check and drives discovery through the default adapter. The
 * constructor attaches forever observers to the device, paired-device and message data before it
 * sets the message to not_ready, so that first value already reaches its observer. It then fetches
 * the adapter, which stays null when there is no BluetoothManager. startDiscovery and
 * reportDiscoveryResult both stop a running discovery first, and neither touches the adapter when
 * it is null.
 */
package unnamed;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.text.TextUtils;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Bluetooth UI data model
 */
public final class BluetoothViewModel extends AndroidViewModel {

    /**
     * Written by the device receiver on the main thread, where setValue must be called. deviceList
     * and statusLiveData are this same object, so a name set through any of the three reaches
     * every observer.
     */
    public final MutableLiveData devices;
    /** = devices (each found device's name), as the automatic Bluetooth check observes it. */
    public final MutableLiveData deviceList;
    /** = devices: the scan receiver publishes each found device's name here. */
    public final MutableLiveData statusLiveData;
    public final MutableLiveData pairedDevices;
    public final MutableLiveData status;
    public final ObservedLiveData<String> message;
    public final StringBuilder log;
    BluetoothAdapter bluetoothAdapter;

    public BluetoothViewModel(Application application) {
        super(application);
        this.devices = new MutableLiveData();
        this.deviceList = this.devices;
        this.statusLiveData = this.devices;
        this.pairedDevices = new MutableLiveData();
        this.status = new MutableLiveData();
        this.message = new ObservedLiveData<>();
        this.bluetoothAdapter = null;
        this.log = new StringBuilder();

        this.devices.observeForever(new CheckerCallback(this, 11));
        this.pairedDevices.observeForever(new CheckerCallback(this, 12));
        this.message.observeForever(new CheckerCallback(this, 13));
        this.message.setValue("not_ready");
        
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
        cancelDiscovery();
        BluetoothAdapter bluetoothAdapter = this.bluetoothAdapter;
        if (bluetoothAdapter != null) {
            bluetoothAdapter.startDiscovery();
        }
    }

    public final void reportDiscoveryResult() {
        cancelDiscovery();
        // A null or empty pairedDevices value counts as no device found: the message becomes fail
        // and status gets the reason text. Otherwise neither value is changed, although discovery
        // has still been cancelled above.
        if (TextUtils.isEmpty((CharSequence) pairedDevices.getValue())) {
            this.message.setValue("fail");
            this.status.setValue("No bluetooth devices found");
        }
    }
}
