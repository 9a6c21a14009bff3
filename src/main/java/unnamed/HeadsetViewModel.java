/*
 * Holds two LiveData values for the headset screen: the plug state set by HeadsetPlugReceiver and
 * the playback completion set by HeadsetPlayerListener.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class HeadsetViewModel extends ViewModel {
  public final MutableLiveData audioStatus;
  public final MutableLiveData pluggedStatus;

    public HeadsetViewModel() {
    this.pluggedStatus = new MutableLiveData();
    this.audioStatus = new MutableLiveData();
  }
}
