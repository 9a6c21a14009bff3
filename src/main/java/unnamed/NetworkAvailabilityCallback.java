/*
 * Turns connectivity callbacks into a Boolean LiveData: true when a matching network becomes
 * available and false when one is lost. postValue is used because LiveData allows it from any
 * thread, while setValue needs the main thread.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import androidx.lifecycle.MutableLiveData;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final MutableLiveData networkState;

    public NetworkAvailabilityCallback(MutableLiveData networkState) {
        this.networkState = networkState;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        MutableLiveData networkState = this.networkState;
        // Locks on the shared LiveData object itself, so code synchronizing on the same instance
        // does not interleave with these posts.
        synchronized (networkState) {
            networkState.postValue(true);
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        MutableLiveData networkState = this.networkState;
        synchronized (networkState) {
            networkState.postValue(false);
        }
    }
}
