package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The wrapper the graph's providers build around one system service (BatteryStatusProvider: the
 * BatteryManager; BluetoothFeatureProvider: the BluetoothManager with the PackageManager). It is a
 * {@link BatteryManagerWrapper}, the type its users read it as.
 */
public final class ContextServiceWrapper extends BatteryManagerWrapper {
    public ContextServiceWrapper(Context context, Object service) {
        super(context, service);
    }

    public ContextServiceWrapper(Context context, Object service, PackageManager packageManager) {
        super(context, service, packageManager);
    }
}
