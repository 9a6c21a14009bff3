package unnamed;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

import com.google.android.apps.diagnosticstool.checker.gps.GpsCheckerActivity;

public final class GpsSettingsSuccessListener implements OnSuccessListener {
    public final HighAccuracyChecker checker;

    public GpsSettingsSuccessListener(HighAccuracyChecker highAccuracyChecker) {
        this.checker = highAccuracyChecker;
    }

    @Override // unnamed.duj
    public final void onSuccess(Object obj) {
        LocationSettingsResponse response = (LocationSettingsResponse) obj;
        GpsCheckerActivity activity = (GpsCheckerActivity) this.checker.host.value;
        // Set before startLocationCheck so the check runs with high accuracy marked on.
        activity.highAccuracyEnabled = true;
        activity.startLocationCheck();
    }
}
