package unnamed;

import androidx.lifecycle.Observer;
import com.google.android.apps.diagnosticstool.checker.gps.GpsChecker;

/** Keeps each location result as the GPS checker's current one and passes it to its listener. */
public final class LocationObserver implements Observer<GpsResult> {
    private final GpsChecker checker;

    public LocationObserver(GpsChecker checker) {
        this.checker = checker;
    }

    @Override
    public void onChanged(GpsResult gpsResult) {
        checker.gpsResult = gpsResult;
        if (checker.onChanged != null) {
            checker.onChanged.onLocationChanged(gpsResult);
        }
    }
}
