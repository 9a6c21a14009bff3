package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

/** A monitor detects the network availability change. */
public final class NetworkMonitor implements asc {

  public final ConnectivityManager connectivityManager;
  public final ConnectivityCallback callback;

  public NetworkMonitor(Context context, ast lifecycleOwner, ate state) {
    connectivityManager = context.getSystemService(ConnectivityManager.class);
    callback = new ConnectivityCallback(state);
    lifecycleOwner.G().a(this);
  }

  @Override
  public void onCreate(ast owner) {}

  @Override
  public void onStart(ast owner) {}

  @Override
  public void onResume(ast owner) {
    // `getSystemService` may return null; then nothing is registered or unregistered.
    if (connectivityManager != null) {
      NetworkRequest request =
          new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build();
      // Registered on every resume and removed on every pause, so updates arrive only while
      // resumed and only for Wi-Fi transports.
      connectivityManager.registerNetworkCallback(request, callback);
    }
  }

  @Override
  public void onPause(ast owner) {
    if (connectivityManager != null) {
      connectivityManager.unregisterNetworkCallback(callback);
    }
  }

  @Override
  public void onStop(ast owner) {}

  @Override
  public void onDestroy(ast owner) {}
}
