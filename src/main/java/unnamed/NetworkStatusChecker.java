/*
 * Decides whether the device has a usable network and, if not, shows a ButtonDialogFragment
 * carrying an activity-result launcher whose result runs ResultCallback(onSuccess, 13). The
 * constructor fetches the host's WifiCheckViewModel and builds a NetworkMonitor from the
 * application context, the host and the model's scanFinished data. It then registers the launcher,
 * so the checker must be built before the host starts. isSupported and check both return
 * isNetworkAvailable, so each call can show the dialog again.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import java.time.Duration;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

public final class NetworkStatusChecker {
    private final BaseActivity host;
    final ActivityResultLauncher resultLauncher;
    final ActivityResultCallback resultCallback;
    final NetworkMonitor networkState;
    public final Runnable callback;
    public static final Duration TIMEOUT;

    static {
        Duration durationMills = Duration.ofMillis(300);
        TIMEOUT = durationMills;
    }

    public NetworkStatusChecker(BaseActivity host, Runnable onSuccess) {
        this.host = host;
        this.callback = onSuccess;
        Context appContext = host.getApplicationContext();
        WifiCheckViewModel viewModel = (WifiCheckViewModel) new ViewModelProvider(host).get(WifiCheckViewModel.class);
        NetworkMonitor networkMonitor = new NetworkMonitor(appContext, host, viewModel.scanFinished);
        this.networkState = networkMonitor;
        this.resultCallback = new ResultCallback(onSuccess, 13);
        this.resultLauncher = host.registerForActivityResult(new StartActivityForResult(), this.resultCallback);
    }

    public final boolean isNetworkAvailable() {
        NetworkMonitor networkMonitor = this.networkState;
        ConnectivityManager connectivityManager = networkMonitor.connectivityManager;
        Network activeNetwork = connectivityManager.getActiveNetwork();
        boolean connected = false;
        // Counts as connected only with an active network, capabilities for it, and a latest
        // monitor state of true; a state still null counts as not connected.
        if (activeNetwork != null && connectivityManager.getNetworkCapabilities(activeNetwork) != null) {
            LiveData latestState = networkMonitor.callback.state;
            if (latestState.getValue() != null && (Boolean) latestState.getValue()) {
                connected = true;
            }
        }

        // Shows the dialog and returns false immediately; DialogClickHandler(this, 16) receives
        // the button press.
        if (!connected) {
            ActivityResultLauncher launcher = this.resultLauncher;
            DialogClickHandler handler = new DialogClickHandler(this, 16);
            ButtonDialogFragment dialog = ButtonDialogFragment.newInstance(launcher, handler);
            dialog.show(this.host.getSupportFragmentManager(), ButtonDialogFragment.EMPTY);
        }
        return connected;
    }

    /**
     * = isNetworkAvailable(), as the Wi-Fi screen's start step asks whether the check can run (when
     * it cannot, the dialog's callback starts it again later).
     */
    public final boolean isSupported() {
        return isNetworkAvailable();
    }

    /** = isNetworkAvailable(), as the main screen's hidden-check precondition calls it. */
    public final boolean check() {
        return isNetworkAvailable();
    }
}
