package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

/**
 * Keeps the network callback registered only while the owner is resumed.
 */
public final class WifiNetworkLifecycleObserver implements LifecycleCallbacks {
    public final ConnectivityManager connectivityManager;
    public final NetworkAvailabilityCallback networkCallback;

    public WifiNetworkLifecycleObserver(Context context, AudioHost lifecycleOwner, LiveValue networkState) {
        // getSystemService may return null. Every use is null-checked, and with null, networkState
        // is never updated.
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
        this.networkCallback = new NetworkAvailabilityCallback(networkState);
        // Registration happens here, so creating this object is enough to start following the
        // lifecycle.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onCreate(AudioHost audioHost) {
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onDestroy(AudioHost audioHost) {
    }

    /**
     * Must stay paired with onResume. Unregistering a callback that is not registered throws
     * IllegalArgumentException, and so does registering it twice.
     */
    @Override // unnamed.LifecycleCallbacks
    public final void onPause(AudioHost audioHost) {
        ConnectivityManager connectivityManager = this.connectivityManager;
        if (connectivityManager != null) {
            connectivityManager.unregisterNetworkCallback(this.networkCallback);
        }
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onResume(AudioHost lifecycleOwner) {
        ConnectivityManager connectivityManager = this.connectivityManager;
        if (connectivityManager != null) {
            // Transport type 1 is TRANSPORT_WIFI, so only Wi-Fi networks trigger onAvailable.
            connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addTransportType(1).build(), this.networkCallback);
        }
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onStart(AudioHost audioHost) {
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onStop(AudioHost audioHost) {
    }
}
