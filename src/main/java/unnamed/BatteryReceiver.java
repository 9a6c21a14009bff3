/*
 * Forwards the plug source of each battery-changed broadcast to the plugged holder of the
 * BatteryState given at construction; other actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BatteryReceiver extends BroadcastReceiver {
    private final BatteryState state;

    public BatteryReceiver(BatteryState batteryState) {
        this.state = batteryState;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.intent.action.BATTERY_CHANGED")) {
            BatteryState batteryState = this.state;
            // A missing "plugged" extra reads as 0, the value for running on battery.
            int intExtra = intent.getIntExtra("plugged", 0);
            batteryState.plugged.j(Integer.valueOf(intExtra));
        }
    }
}
