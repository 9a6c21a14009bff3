package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import java.util.function.Function;

/**
 * A context together with the system service a settings util reads (BatteryManager,
 * BluetoothManager, TelephonyManager...), with the readings the utils take from it. The battery
 * readings combine the service's properties with the sticky battery broadcast: voltages of the
 * broadcast's "max_charging_voltage" are in microvolts, currents in microamperes, and the battery
 * voltage (EXTRA_VOLTAGE) in millivolts.
 */
public class BatteryManagerWrapper {
    public final Context context;
    /** The system service this wrapper holds. */
    public final Object service;
    public final PackageManager packageManager;
    /** The service when it is a TelephonyManager, else null. */
    public final TelephonyManager telephonyManager;
    /** The context's SubscriptionManager for a telephony wrapper, else null. */
    public final SubscriptionManager subscriptionManager;

    public BatteryManagerWrapper(Context context, Object service) {
        this(context, service, context.getPackageManager());
    }

    public BatteryManagerWrapper(Context context, Object service, PackageManager packageManager) {
        this.context = context;
        this.service = service;
        this.packageManager = packageManager;
        this.telephonyManager = service instanceof TelephonyManager ? (TelephonyManager) service : null;
        this.subscriptionManager =
                service instanceof TelephonyManager ? context.getSystemService(SubscriptionManager.class) : null;
    }

    /** The service, under the name the charger util uses (a BatteryManager there). */
    public Object getManager() {
        return service;
    }

    /** The adapter of a BluetoothManager service; null where the device has no Bluetooth. */
    public BluetoothAdapter getBluetoothAdapter() {
        return ((BluetoothManager) service).getAdapter();
    }

    /** The connection state (BluetoothProfile.STATE_*) of a Bluetooth profile. */
    public int getProfileConnectionState(int profile) {
        return getBluetoothAdapter().getProfileConnectionState(profile);
    }

    /** block applied to the BatteryManager service. */
    public <T> T queryBattery(Function<BatteryManager, T> block) {
        return block.apply((BatteryManager) service);
    }

    /** What the device is plugged into: BatteryManager.BATTERY_PLUGGED_*, 0 on battery. */
    public int getChargerType() {
        return batteryIntExtra(BatteryManager.EXTRA_PLUGGED);
    }

    /** The charger's maximum voltage in microvolts, 0 when unknown. */
    public int getChargingVoltage() {
        return batteryIntExtra("max_charging_voltage");
    }

    /** The charger's maximum current in microamperes, 0 when unknown. */
    public int getChargingCurrentMax() {
        return batteryIntExtra("max_charging_current");
    }

    /** The battery voltage in millivolts, 0 when unknown. */
    public int getBatteryVoltage() {
        return batteryIntExtra(BatteryManager.EXTRA_VOLTAGE);
    }

    /** The instantaneous battery current in microamperes (positive while charging). */
    public int getChargingCurrentNow() {
        return queryBattery(manager -> manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW));
    }

    /** An int extra of the sticky battery broadcast; 0 when there is none. */
    private int batteryIntExtra(String name) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery == null ? 0 : battery.getIntExtra(name, 0);
    }
}
