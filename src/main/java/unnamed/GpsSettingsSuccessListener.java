/*
 * Success callback for the high-accuracy settings check. It marks high accuracy as enabled on the
 * GPS checker activity, then starts the location check.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.gps.GpsCheckerActivity;

public final class GpsSettingsSuccessListener implements duj {
    public final HighAccuracyChecker checker;

    public GpsSettingsSuccessListener(HighAccuracyChecker highAccuracyChecker) {
        this.checker = highAccuracyChecker;
    }

    @Override // unnamed.duj
    public final void d(Object obj) {
        fdx response = (fdx) obj;
        GpsCheckerActivity activity = (GpsCheckerActivity) this.checker.host.value;
        // The flag is set before startLocationCheck runs.
        activity.highAccuracyEnabled = true;
        activity.startLocationCheck();
    }
}
