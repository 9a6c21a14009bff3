package unnamed;

import android.telephony.CarrierConfigManager;
import android.telephony.SubscriptionManager;

/**
 * The carrier-config and subscription services that the phone-call settings read (the carrier
 * config of each active subscription, e.g. whether Wi-Fi calling is available).
 */
public final class CarrierConfigHolder {
    public final CarrierConfigManager carrierConfigManager;
    public final SubscriptionManager subscriptionManager;

    public CarrierConfigHolder(
            CarrierConfigManager carrierConfigManager, SubscriptionManager subscriptionManager) {
        this.carrierConfigManager = carrierConfigManager;
        this.subscriptionManager = subscriptionManager;
    }
}
