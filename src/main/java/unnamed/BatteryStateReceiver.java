package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import java.util.function.Consumer;

/**
 * Turns each battery-changed broadcast into a {@link BatteryInfo} (health, status, plug type and
 * the charger's maximum power) for the updater, e.g. a view model's state (the pin check watches
 * for a dock charger with it). {@link ReceiverRegistrationObserver} registers it while its screen
 * is resumed.
 */
public final class BatteryStateReceiver extends BroadcastReceiver {
    private final Consumer updater;

    public BatteryStateReceiver(Consumer updater) {
        this.updater = updater;
    }

    /** Puts each battery snapshot into the holder's state. */
    public BatteryStateReceiver(MutableStateHolder holder) {
        this(new BatteryStateUpdater(holder));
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
