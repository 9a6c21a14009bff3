package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import androidx.lifecycle.MutableLiveData;

/** Posts true when a Wi-Fi network becomes available and false when it is lost. */
public final class WiFiNetworkCallback extends ConnectivityManager.NetworkCallback {
    private final MutableLiveData result;

    public WiFiNetworkCallback(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void onAvailable(Network network) {
        result.postValue(Boolean.TRUE);
    }

    @Override
    public void onLost(Network network) {
        result.postValue(Boolean.FALSE);
    }

    @Override
    public void onUnavailable() {
        result.postValue(Boolean.FALSE);
    }
}
