package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.provider.Settings;

/**
 * The device's ConnectivityManager with the readings the network util takes from the active
 * (default) network, and the network settings it reads.
 */
public final class ConnectivityManagerWrapperImpl {
    private final Context context;
    public final ConnectivityManager service;

    public ConnectivityManagerWrapperImpl(Context context, ConnectivityManager service) {
        this.context = context;
        this.service = service;
    }

    /** The capabilities of the active network; null when there is none. */
    public NetworkCapabilities getNetworkCapabilities() {
        Network network = service.getActiveNetwork();
        return network == null ? null : service.getNetworkCapabilities(network);
    }

    /** Whether the active network has Internet access. */
    public boolean isConnected() {
        NetworkCapabilities capabilities = getNetworkCapabilities();
        return capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Whether the active network is a cellular one. */
    public boolean isCellular() {
        NetworkCapabilities capabilities = getNetworkCapabilities();
        return capabilities != null
                && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    /**
     * Whether the active network redirects its traffic to a sign-in page (a captive portal) instead
     * of reaching the Internet.
     */
    public boolean isNetworkRedirected() {
        NetworkCapabilities capabilities = getNetworkCapabilities();
        return capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL);
    }

    /** The global setting named key.key (e.g. private_dns_mode); null when it is not set. */
    public String getSetting(SettingsKey key) {
        return Settings.Global.getString(context.getContentResolver(), key.key);
    }
}
