package unnamed;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import java.util.function.Consumer;

/** The battery watch as the hidden charging check names it; see {@link ChargingMonitor}. */
public final class BatteryInfoObserver extends ChargingMonitor {
    public BatteryInfoObserver(Context context, LifecycleOwner owner, Consumer updater, int kind) {
        super(context, owner, updater, kind);
    }
}
