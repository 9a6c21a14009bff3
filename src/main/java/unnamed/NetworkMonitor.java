/*
 * Ties a Wi-Fi network callback to a lifecycle: the callback is registered on resume and
 * unregistered on pause, so the shared LiveData changes only while the owner is resumed. The
 * constructor registers this object as a lifecycle observer. The same callback instance is used
 * for both calls, because unregistering needs the object that was registered.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

/** A monitor detects the network availability change. */
public final class NetworkMonitor implements DefaultLifecycleObserver {

  public final ConnectivityManager connectivityManager;
  public final ConnectivityCallback callback;

  public NetworkMonitor(Context context, LifecycleOwner lifecycleOwner, MutableLiveData state) {
    // getSystemService can return null; the guards in onResume and onPause then skip registration.
    connectivityManager = context.getSystemService(ConnectivityManager.class);
    callback = new ConnectivityCallback(state);
    lifecycleOwner.getLifecycle().addObserver(this);
  }

  @Override
  public void onCreate(LifecycleOwner owner) {}

  @Override
  public void onStart(LifecycleOwner owner) {}

  @Override
  public void onResume(LifecycleOwner owner) {
    if (connectivityManager != null) {
      // Only networks with the Wi-Fi transport match, so other networks do not change the state.
      NetworkRequest request =
          new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build();
      connectivityManager.registerNetworkCallback(request, callback);
    }
  }

  @Override
  public void onPause(LifecycleOwner owner) {
    if (connectivityManager != null) {
      connectivityManager.unregisterNetworkCallback(callback);
    }
  }

  @Override
  public void onStop(LifecycleOwner owner) {}

  @Override
  public void onDestroy(LifecycleOwner owner) {}
}
