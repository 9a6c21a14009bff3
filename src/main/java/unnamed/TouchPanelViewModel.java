package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** View model whose {@code powerConnected} value holds the current power connection state. */
public final class TouchPanelViewModel extends ViewModel {
  /**
   * powerConnected holds 0 until PowerStateReceiver stores true or false.
   */
  public final MutableLiveData powerConnected = new MutableLiveData<>();
  public final MutableLiveData touchState = new MutableLiveData<>();
}
