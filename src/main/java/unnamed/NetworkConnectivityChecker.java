/*
 * Decides whether the device has a usable network and, if it does not, shows a confirm dialog that
 * can open settings through a launcher registered with the activity. The launcher's result goes
 * through ActivityResultHandler variant 14 to onChange. Network state comes from a
 * WifiNetworkLifecycleObserver built with the timeout signal of the activity's WifiCheckViewModel.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import java.time.Duration;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

public final class NetworkConnectivityChecker {

  public static final Duration TIMEOUT_DELAY = Duration.ofMillis(300);

  private final AppCompatActivity context;

  final WifiNetworkLifecycleObserver networkMonitor;

  final ActivityResultLauncher settingsLauncher;

  public final Runnable onChange;

  final ActivityResultCallback permissionCallback;

  public NetworkConnectivityChecker(
      AppCompatActivity activity,
      Runnable onChange) {
    context = activity;
    this.onChange = onChange;
    // ViewModelProvider(activity) returns the activity-scoped WifiCheckViewModel, so the observer
    // shares that instance's timeoutSignal with any other user of it in this activity.
    networkMonitor =
      new WifiNetworkLifecycleObserver(activity.getApplicationContext(), activity, new ViewModelProvider(activity).get(
        WifiCheckViewModel.class
      ).timeoutSignal);
    permissionCallback = new ActivityResultHandler(onChange, 14);
    // Activity result registration must happen before the activity is started, so this constructor
    // belongs in activity creation.
    settingsLauncher =
        activity.registerForActivityResult(new StartActivityForResult(), permissionCallback);
  }

  public boolean checkNetworkOrPrompt() {
    WifiNetworkLifecycleObserver monitor = this.networkMonitor;
    ConnectivityManager connectivityManager = monitor.connectivityManager;
    Network activeNetwork = connectivityManager.getActiveNetwork();
    boolean available = false;
    // Availability needs an active network that has capabilities and a true value in the
    // observer's LiveData; a LiveData that has never been set returns null and counts as
    // unavailable.
    if (activeNetwork != null && connectivityManager.getNetworkCapabilities(activeNetwork) != null) {
      LiveData wifiEnabled = monitor.networkCallback.networkState;
      if (wifiEnabled.getValue() != null && (Boolean) wifiEnabled.getValue()) {
        available = true;
      }
    }
    if (!available) {
      // The dialog is shown on each call that finds no network, and DialogClickListener variant 1
      // receives this checker.
      ConfirmDialogFragment.newInstance(
              settingsLauncher,
              new DialogClickListener(this, 1))
              .show(context.getSupportFragmentManager(), ConfirmDialogFragment.TAG);
    }
    return available;
  }
}
