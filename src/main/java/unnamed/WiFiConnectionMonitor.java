package unnamed;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import com.google.android.apps.diagnosticstool.checker.wifi.logic.WiFiConnectChecker;

/** The Wi-Fi connection watch as the automatic Wi-Fi checker names it; see {@link WiFiConnectChecker}. */
public final class WiFiConnectionMonitor extends WiFiConnectChecker {
    public WiFiConnectionMonitor(Context context, LifecycleOwner owner, MutableLiveData result) {
        super(context, owner, result);
    }
}
