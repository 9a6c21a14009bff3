package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The automatic Wi-Fi checker's state: whether a scan found networks, whether Wi-Fi is connected. */
public final class WiFiViewModel extends ViewModel {
    public final MutableLiveData<Boolean> scanResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> connectionStatus = new MutableLiveData<>();
}
