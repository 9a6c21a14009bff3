package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/** Puts the battery health of each battery-changed broadcast into the view model. */
public final class BatteryStatusReceiver extends BroadcastReceiver {
    private final BatteryHealthViewModel viewModel;

    public BatteryStatusReceiver(BatteryHealthViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            viewModel.batteryHealth.setValue(intent.getIntExtra(
                    BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN));
        }
    }
}
