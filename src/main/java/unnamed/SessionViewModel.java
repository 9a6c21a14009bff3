package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The self-diagnostics screen's view model: events carries whether location (the GPS provider) is
 * on, as LocationHelper.observe reports it; the screen's location dialog observes it.
 */
public final class SessionViewModel extends ViewModel {
    public final MutableLiveData events = new MutableLiveData();
}
