package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.common.flogger.GoogleLogger;

/**
 * Turns location callbacks into updates of one shared GpsSnapshot, published to GnssViewModel.
 */
public final class LocationHelper implements LocationListener {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/gps/logic/LocationHelper");
    private final SensorLifecycleObserver viewModelProvider;
    public final Context context;
    public final GpsSnapshot gnssData;
    public final GnssStatusCallback gnssCallback;
    public LocationManager locationManager;
    public Location lastLocation;

    public LocationHelper(Context context, SensorLifecycleObserver viewModel) {
        this.context = context;
        this.viewModelProvider = viewModel;
        this.gnssData = new GpsSnapshot();
        this.gnssCallback = new GnssStatusCallback(this);
    }

    /**
     * Requires viewModelProvider.context to be a GnssViewModel; otherwise the cast throws.
     */
    public final void publish(GpsSnapshot snapshot) {
        ((GnssViewModel) this.viewModelProvider.context).gnssData.setValue(snapshot);
    }

    /**
     * Requires lastLocation to be set.
     */
    public final void publishFix() {
        GpsSnapshot data = this.gnssData;
        data.fixStatus = 3;
        data.latitude = lastLocation.getLatitude();
        data.longitude = lastLocation.getLongitude();
        publish(data);
    }

    public final boolean updateLocation() {
        GpsSnapshot data = this.gnssData;
        // Exact comparison; a fix with unchanged coordinates is not republished.
        if (data.latitude == lastLocation.getLatitude() && data.longitude == lastLocation.getLongitude()) {
            return false;
        }
        data.latitude = lastLocation.getLatitude();
        data.longitude = lastLocation.getLongitude();
        return true;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Set first because updateLocation and publishFix both read it.
        this.lastLocation = location;
        if (!updateLocation()) {
            return;
        }
        publishFix();
    }

    @Override
    public final void onProviderDisabled(String provider) {
        GpsSnapshot data = this.gnssData;
        data.fixStatus = 0;
        publish(data);
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        // 2 is LocationProvider.AVAILABLE; any other status is published as fixStatus 4.
        if (status != 2) {
            GpsSnapshot data = this.gnssData;
            data.fixStatus = 4;
            publish(data);
        }
    }
}
