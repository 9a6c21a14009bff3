/*
 * Holds the dock state as observable live data, starting at 0.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class DockStateViewModel extends ViewModel {
    public final MutableLiveData dockState = new MutableLiveData(0);
}
