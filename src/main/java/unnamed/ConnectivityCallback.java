/*
 * Turns network callbacks into a boolean LiveData: true when a network becomes available, false
 * when one is lost. The callbacks use postValue, which sets the value from any thread and delivers
 * it to observers later on the main thread.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import androidx.lifecycle.MutableLiveData;

/** The callback that handles the connectivity changes. */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {

  public final MutableLiveData state;

  public ConnectivityCallback(MutableLiveData state) {
    this.state = state;
  }

  @Override
  public void onAvailable(Network network) {
    synchronized (state) {
      state.postValue(true);
    }
  }

  @Override
  public void onLost(Network network) {
    synchronized (state) {
      state.postValue(false);
    }
  }
}
