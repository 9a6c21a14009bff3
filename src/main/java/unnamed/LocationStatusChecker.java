package unnamed;

import android.location.LocationManager;

import java.time.Duration;

public final class LocationStatusChecker {
    final ActivityLauncher resultLauncher;
    private final BaseActivity activity;
    final LocationManager locationManager;
    final ResultCallback3 resultCallback;
    public static final Duration TIMEOUT;

    static {
        Duration durationMills = Duration.ofMillis(300);
        TIMEOUT = durationMills;
    }

    /**
     * The launcher is registered during construction. locationManager may be null, so check
     * hasLocationManager before isLocationEnabledOrPrompt.
     */
    public LocationStatusChecker(BaseActivity activity, Runnable onGranted) {
        this.activity = activity;
        this.resultCallback = new ResultCallback(onGranted, 12);
        this.resultLauncher = activity.registerForResult(new StartActivityContract(), this.resultCallback);
        this.locationManager = activity.getSystemService(LocationManager.class);
    }

    public final boolean hasLocationManager() {
        return this.locationManager != null;
    }

    /**
     * Returns the current state at once. When location is off it shows a dialog holding the
     * launcher, and the registered callback receives the later result.
     */
    public final boolean isLocationEnabledOrPrompt() {
        boolean result = this.locationManager.isLocationEnabled();
        if (!result) {
            ActivityLauncher launcher = this.resultLauncher;
            InfoDialogFragment dialog = new InfoDialogFragment();
            dialog.callback = launcher;
            dialog.prepare();
            dialog.show(this.activity.getSupportFragmentManager(), InfoDialogFragment.EMPTY);
        }
        return result;
    }
}
