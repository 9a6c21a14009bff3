/*
 * Keeps one untyped MutableLiveData in a ViewModel, so the state survives configuration changes
 * for its observers.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class TriageCodesViewModel extends ViewModel {
    public final MutableLiveData state = new MutableLiveData();
}
