package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/** The callback that handles the connectivity changes. */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {

  public final ate state;

  public ConnectivityCallback(ate state) {
    this.state = state;
  }

  @Override
  public void onAvailable(Network network) {
    // Network callbacks arrive off the main thread; locking on `state` serializes the availability
    // updates.
    synchronized (state) {
      state.k(true);
    }
  }

  @Override
  public void onLost(Network network) {
    synchronized (state) {
      state.k(false);
    }
  }
}
