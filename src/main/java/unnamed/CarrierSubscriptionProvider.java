/*
 * Produces a fresh CarrierConfigHolder on each get call. It fetches a CarrierConfigManager and a
 * SubscriptionManager from two injected suppliers and passes both to the holder's constructor.
 */
package unnamed;

import android.telephony.CarrierConfigManager;
import android.telephony.SubscriptionManager;

/**
 * Provider of a CarrierConfigHolder built from a CarrierConfigManager and a SubscriptionManager.
 */
public final class CarrierSubscriptionProvider implements Provider {
  private final ProviderRef carrierConfigSupplier;
  
  private final ProviderRef subscriptionSupplier;
  
  public CarrierSubscriptionProvider(ProviderRef paramSupplier1, ProviderRef paramSupplier2) {
    this.carrierConfigSupplier = paramSupplier1;
    this.subscriptionSupplier = paramSupplier2;
  }
  
  @Override
  public final CarrierConfigHolder get() {
    // Both values come through the generic get with a cast, so a supplier yielding another type
    // fails here with ClassCastException.
    CarrierConfigManager carrierConfigManager = (CarrierConfigManager)this.carrierConfigSupplier.get();
    SubscriptionManager subscriptionManager = (SubscriptionManager)this.subscriptionSupplier.get();
    return new CarrierConfigHolder(carrierConfigManager, subscriptionManager);
  }
}
