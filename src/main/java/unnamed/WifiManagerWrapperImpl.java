package unnamed;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/** The device's WifiManager with the Wi-Fi connection the network util reads. */
public final class WifiManagerWrapperImpl {
    private final Context context;
    public final WifiManager service;

    public WifiManagerWrapperImpl(Context context, WifiManager service) {
        this.context = context;
        this.service = service;
    }

    /** The current Wi-Fi connection; null when Wi-Fi is off or not connected to a network. */
    public WifiInfo getWifiInfo() {
        if (!service.isWifiEnabled()) {
            return null;
        }
        WifiInfo info = service.getConnectionInfo();
        return info == null || info.getNetworkId() == -1 ? null : info;
    }
}
