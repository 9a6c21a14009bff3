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
    /**
     * The entries of the metrics graph's configuration maps (ServiceFactory cases 9 to 11), which
     * the first commit makes under this same name; null for the carrier config.
     */
    public final java.util.Map<?, ?> configEntries;

    public CarrierConfigHolder(
            CarrierConfigManager carrierConfigManager, SubscriptionManager subscriptionManager) {
        this.carrierConfigManager = carrierConfigManager;
        this.subscriptionManager = subscriptionManager;
        this.configEntries = null;
    }

    /** A configuration map of the metrics graph (no carrier services). */
    public CarrierConfigHolder(java.util.Map<?, ?> configEntries) {
        this.carrierConfigManager = null;
        this.subscriptionManager = null;
        this.configEntries = configEntries;
    }
}
