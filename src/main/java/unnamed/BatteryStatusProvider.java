/*
 * Builds a ContextServiceWrapper on each get call from a Context and a BatteryManager drawn from
 * two injected suppliers.
 */
package unnamed;

import android.content.Context;
import android.os.BatteryManager;

/**
 * Provider that builds a wrapper from the injected Context and BatteryManager.
 */
public final class BatteryStatusProvider implements Provider {
  private final ProviderRef contextSupplier;
  
  private final ProviderRef batteryManagerSupplier;
  
  public BatteryStatusProvider(ProviderRef paramSupplier1, ProviderRef paramSupplier2) {
    this.contextSupplier = paramSupplier1;
    this.batteryManagerSupplier = paramSupplier2;
  }
  
  @Override
  public final ContextServiceWrapper get() {
    // The context supplier must be an ApplicationContextSource, since any other ProviderRef fails
    // this cast with ClassCastException. The BatteryManager is read through the generic get and
    // cast.
    Context context = ((ApplicationContextSource)this.contextSupplier).get();
    BatteryManager batteryManager = (BatteryManager)this.batteryManagerSupplier.get();
    return new ContextServiceWrapper(context, batteryManager);
  }
}
