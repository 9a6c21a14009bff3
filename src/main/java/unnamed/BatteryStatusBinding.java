package unnamed;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.apps.diagnosticstool.checker.battery.batterymanager.BoundBatteryStatusManager;

/** Registers a battery receiver while its owner is resumed. */
public final class BatteryStatusBinding {
    private BatteryStatusBinding() {}

    public static void bind(Context context, LifecycleOwner owner, BatteryStatusReceiver receiver) {
        new BoundBatteryStatusManager.BoundBatteryStatusReceiver(context, owner, receiver);
    }
}
