/*
 * Holds two observable integer states for the headset check, each starting at 0.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class HeadsetCheckViewModel extends ViewModel {
    public final MutableLiveData pluggedState = new MutableLiveData(0);
    public final MutableLiveData signalState = new MutableLiveData(0);
}
