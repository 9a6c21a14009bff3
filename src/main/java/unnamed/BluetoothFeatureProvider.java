/*
 * Creates a ContextServiceWrapper on every get call. It reads a Context, a BluetoothManager and a
 * PackageManager from three injected suppliers, in that order, and hands all three to the
 * wrapper's constructor.
 */
package unnamed;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import javax.inject.Provider;

/**
 * Provider that builds a wrapper from the injected Context, BluetoothManager and PackageManager.
 */
public final class BluetoothFeatureProvider implements Provider {
  private final ProviderRef contextSupplier;
  
  private final ProviderRef bluetoothManagerSupplier;
  
  private final ProviderRef packageManagerSupplier;
  
  public BluetoothFeatureProvider(ProviderRef paramSupplier1, ProviderRef paramSupplier2, ProviderRef paramSupplier3) {
    this.contextSupplier = paramSupplier1;
    this.bluetoothManagerSupplier = paramSupplier2;
    this.packageManagerSupplier = paramSupplier3;
  }
  
  @Override
  public final ContextServiceWrapper get() {
    // Only the first supplier is cast to ApplicationContextSource, so it must be that type or a
    // ClassCastException follows. The other two go through the generic get and are cast to their
    // service types.
    Context context = ((ApplicationContextSource)this.contextSupplier).get();
    BluetoothManager bluetoothManager = (BluetoothManager)this.bluetoothManagerSupplier.get();
    PackageManager packageManager = (PackageManager)this.packageManagerSupplier.get();
    return new ContextServiceWrapper(context, bluetoothManager, packageManager);
  }
}
