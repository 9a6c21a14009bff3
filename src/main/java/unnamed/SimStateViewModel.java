package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the SIM and data state texts that both SIM checkers write.
 */
public final class SimStateViewModel extends ViewModel {
    public final MutableLiveData simStateText = new MutableLiveData();
    public final MutableLiveData dataStateText = new MutableLiveData();
    /** = simStateText and dataStateText, as the SIM check screen observes them. */
    public final MutableLiveData simState = simStateText;
    public final MutableLiveData result = dataStateText;

    public SimStateViewModel() {
    }
}
