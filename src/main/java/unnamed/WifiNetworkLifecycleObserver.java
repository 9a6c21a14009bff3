/*
 * Ties a NetworkAvailabilityCallback to a lifecycle so network state is only watched while the
 * owner is resumed. The constructor subscribes itself to the owner's lifecycle. onResume registers
 * the shared callback for Wi-Fi networks and onPause unregisters it; the other lifecycle hooks do
 * nothing. Registration must stay paired: ConnectivityManager throws IllegalArgumentException when
 * the same callback is registered twice or unregistered while not registered.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public final class WifiNetworkLifecycleObserver implements DefaultLifecycleObserver {
    public final ConnectivityManager connectivityManager;
    public final NetworkAvailabilityCallback networkCallback;

    public WifiNetworkLifecycleObserver(Context context, LifecycleOwner lifecycleOwner, MutableLiveData networkState) {
        // getSystemService can return null, so both the resume and pause handlers check for null
        // before use.
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
        this.networkCallback = new NetworkAvailabilityCallback(networkState);
        // If the owner is already past these states, the lifecycle delivers the catch-up events,
        // including onResume, during this call.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onCreate(LifecycleOwner audioHost) {
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onDestroy(LifecycleOwner audioHost) {
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onPause(LifecycleOwner audioHost) {
        ConnectivityManager connectivityManager = this.connectivityManager;
        if (connectivityManager != null) {
            connectivityManager.unregisterNetworkCallback(this.networkCallback);
        }
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onResume(LifecycleOwner lifecycleOwner) {
        ConnectivityManager connectivityManager = this.connectivityManager;
        if (connectivityManager != null) {
            // Transport type 1 is NetworkCapabilities.TRANSPORT_WIFI, so only Wi-Fi networks
            // update networkState.
            connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addTransportType(1).build(), this.networkCallback);
        }
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onStart(LifecycleOwner audioHost) {
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onStop(LifecycleOwner audioHost) {
    }
}
