/*
 * Ties a broadcast receiver to a host's lifecycle: each instance adds itself as a lifecycle
 * observer on construction, registers its receiver with an intent filter chosen by caseId in
 * onResume, and unregisters it in onPause. caseId 0 uses the three Bluetooth device actions, 1
 * uses the headset-plug action, and any other value uses the Wi-Fi scan-results and Wi-Fi state
 * actions. Because registration follows resume and pause, each resume must be followed by a pause
 * before the next resume.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Register the given receiver when on resume, unregister when on pause.*/
public final class ReceiverRegistrar implements DefaultLifecycleObserver {
    /**
     * Set once by the constructor; picks the intent filter used in onResume.
     */
    private final int caseId;
    private final Context context;
    private final BroadcastReceiver receiver;

    /**
     * The host must be a BaseActivity here, since its lifecycle field is read through a cast
     * rather than through getLifecycle().
     */
    public ReceiverRegistrar(Context context, LifecycleOwner host, HeadsetPlugReceiver headsetPlugReceiver, int i) {
        this.caseId = i;
        this.context = context;
        this.receiver = headsetPlugReceiver;
        ((BaseActivity) host).lifecycle.addObserver(this);
    }

    @Override
    public final void onResume(LifecycleOwner host) {
        // Case 0 is handled after the if block; any value other than 0 or 1 ends up with the Wi-Fi
        // filter.
        int i = this.caseId;
        if (i != 0) {
            if (i == 1) {
                this.context.registerReceiver(this.receiver, new IntentFilter("android.intent.action.HEADSET_PLUG"));
                return;
            }
            // Scan results and Wi-Fi state changes share one filter, so the receiver must check
            // the action to tell them apart.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.wifi.SCAN_RESULTS");
            intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
            this.context.registerReceiver(this.receiver, intentFilter);
            return;
        }
        // These three actions match the ones BluetoothReceiver handles.
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("android.bluetooth.device.action.FOUND");
        intentFilter2.addAction("android.bluetooth.device.action.NAME_CHANGED");
        intentFilter2.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
        this.context.registerReceiver(this.receiver, intentFilter2);
    }

    @Override
    public final void onPause(LifecycleOwner host) {
        // All three branches unregister the same receiver, so unregistering depends only on a
        // matching registration in onResume, not on caseId.
        int i = this.caseId;
        if (i != 0) {
            if (i != 1) {
                this.context.unregisterReceiver(this.receiver);
            } else {
                this.context.unregisterReceiver(this.receiver);
            }
        } else {
            this.context.unregisterReceiver(this.receiver);
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner host) {
    }

    @Override
    public final void onStart(LifecycleOwner host) {
    }

    @Override
    public final void onStop(LifecycleOwner host) {
    }

    @Override
    public final void onCreate(LifecycleOwner host) {
    }

    public ReceiverRegistrar(Context context, LifecycleOwner host, BluetoothReceiver bluetoothReceiver, int i) {
        this.caseId = i;
        this.context = context;
        this.receiver = bluetoothReceiver;
        host.getLifecycle().addObserver(this);
    }

    /**
     * Registers a Wi-Fi scan receiver (the Wi-Fi scan and state actions) while host is resumed, as
     * caseId 2 does, and returns the registrar.
     */
    public static ReceiverRegistrar register(Context context, LifecycleOwner host, BroadcastReceiver receiver) {
        return new ReceiverRegistrar(context, host, receiver, 2);
    }

    /**
     * Private variant with a plain BroadcastReceiver type, reached through register(); like the
     * public ones it observes the host from construction.
     */
    private ReceiverRegistrar(Context context, LifecycleOwner host, BroadcastReceiver receiver, int i) {
        this.caseId = i;
        this.context = context;
        this.receiver = receiver;
        host.getLifecycle().addObserver(this);
    }

    public ReceiverRegistrar(Context context, LifecycleOwner host, ScanResultsReceiver scanResultsReceiver, int i) {
        this.caseId = i;
        this.context = context;
        this.receiver = scanResultsReceiver;
        host.getLifecycle().addObserver(this);
    }
}
