package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.function.Consumer;

/**
 * Watches the battery for as long as its owner is started: each battery-changed broadcast (the
 * sticky one first) becomes a {@link BatteryInfo} (health, status, plug type and the charger's
 * maximum power) handed to the updater.
 */
public class ChargingMonitor extends BroadcastReceiver implements DefaultLifecycleObserver {
    private final Context context;
    private final Consumer<BatteryInfo> updater;
    private boolean registered;

    /**
     * @param updater takes each battery snapshot (e.g. into a view model's state)
     * @param kind 1, the battery-changed broadcast (the only kind)
     */
    public ChargingMonitor(Context context, LifecycleOwner owner, Consumer updater, int kind) {
        this.context = context;
        this.updater = updater;
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        if (!registered) {
            registered = true;
            context.registerReceiver(this, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        if (registered) {
            registered = false;
            context.unregisterReceiver(this);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            return;
        }
        int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        // The charger's limits: current in microamperes, voltage in microvolts.
        long maxCurrent = intent.getIntExtra("max_charging_current", 0);
        long maxVoltage = intent.getIntExtra("max_charging_voltage", 0);
        int maxChargingMicroWatt = (int) (maxCurrent * maxVoltage / 1_000_000L);
        updater.accept(new BatteryInfo(
                new BatteryHealthSupplier(health), status, plugged, maxChargingMicroWatt));
    }
}
