/*
 * ViewModel owning one ObservedLiveData state, created once per holder and kept across
 * configuration changes.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class MutableStateHolder extends ViewModel {
    public final ObservedLiveData<Object> state;

    public MutableStateHolder() {
        this.state = new ObservedLiveData<>();
    }
}
