/*
 * Checks whether device location is on and, when it is off, shows a non-cancelable
 * InfoDialogFragment that holds an activity-result launcher. That launcher's result goes to
 * ResultCallback(onGranted, 12). The launcher is registered in the constructor, so the checker
 * must be built before the activity starts. isLocationEnabledOrPrompt calls the manager directly,
 * so it needs hasLocationManager to be true.
 */
package unnamed;

import android.location.LocationManager;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import java.time.Duration;

public final class LocationStatusChecker {
    final ActivityResultLauncher resultLauncher;
    private final BaseActivity activity;
    final LocationManager locationManager;
    final ActivityResultCallback resultCallback;
    public static final Duration TIMEOUT;

    static {
        Duration durationMills = Duration.ofMillis(300);
        TIMEOUT = durationMills;
    }

    public LocationStatusChecker(BaseActivity activity, Runnable onGranted) {
        this.activity = activity;
        this.resultCallback = new ResultCallback(onGranted, 12);
        this.resultLauncher = activity.registerForActivityResult(new StartActivityForResult(), this.resultCallback);
        this.locationManager = activity.getSystemService(LocationManager.class);
    }

    public final boolean hasLocationManager() {
        return this.locationManager != null;
    }

    public final boolean isLocationEnabledOrPrompt() {
        boolean result = this.locationManager.isLocationEnabled();
        // Returns false at once; the user's answer reaches the callback later through the launcher
        // the dialog holds.
        if (!result) {
            ActivityResultLauncher launcher = this.resultLauncher;
            InfoDialogFragment dialog = new InfoDialogFragment();
            dialog.callback = launcher;
            dialog.setCancelable(false);
            dialog.show(this.activity.getSupportFragmentManager(), InfoDialogFragment.EMPTY);
        }
        return result;
    }

    /** = isLocationEnabledOrPrompt(), as the main screen's hidden-check precondition calls it. */
    public final boolean check() {
        return isLocationEnabledOrPrompt();
    }
}
