package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the tracker that DockEventReceiver updates with each docked state.
 */
public final class DockStateHolder extends ViewModel {
    public final MutableLiveData dockStateTracker = new MutableLiveData();
    /** = dockStateTracker, as the pin check screen observes it. */
    public final MutableLiveData dockState = dockStateTracker;
}
