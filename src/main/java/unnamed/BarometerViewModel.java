package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** Keeps the barometer check's status across the screen's re-creation. */
public final class BarometerViewModel extends ViewModel {
    public final MutableLiveData<String> status = new MutableLiveData<>();
    /** = status, under the name the screen's sensor check (ActionRunnable) reads it by. */
    public final MutableLiveData<String> value = status;
}
