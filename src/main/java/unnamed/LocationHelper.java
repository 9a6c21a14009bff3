/*
 * Turns location and GNSS callbacks into results in one of two modes, chosen by the constructor.
 * With a GpsResultCallback, each update is written into the single gpsResult object and handed to
 * that callback. With a SensorLifecycleObserver, updates go into the gnssData snapshot and are
 * published as the GnssViewModel's gnssData value. Both modes keep the latest location in
 * lastLocation. The static helpers register sensor and provider-change listeners and remove them
 * when a lifecycle owner is destroyed.
 */
package unnamed;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.common.flogger.GoogleLogger;

public final class LocationHelper implements LocationListener {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/gps/logic/LocationHelper");
    /**
     * Null in the checker mode; in the view-model mode its context field must hold the
     * GnssViewModel that publish casts to.
     */
    private final SensorLifecycleObserver viewModelProvider;
    public final Context context;
    public final GpsSnapshot gnssData;
    public final GnssStatusCallback gnssCallback;
    public LocationManager locationManager;
    public Location lastLocation;

    /** The GPS checker's mode: results go to this callback instead of a GnssViewModel. */
    private final GpsResultCallback resultCallback;
    /** The result the GPS checker's callback gets; one object, updated before each report. */
    public final GpsResult gpsResult = new GpsResult();
    /**
     * Checker-mode satellite updates report status 4 but never lower a reported fix: after
     * reportLocation has set 3 it stays 3, while from 0 (provider disabled) it becomes 4.
     */
    public final GnssStatus.Callback gnssStatusCallback = new GnssStatus.Callback() {
        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            gpsResult.gnssStatus = status;
            gpsResult.status = gpsResult.status == 3 ? 3 : 4;
            notifyResult(gpsResult);
        }
    };

    /** The GPS checker's location helper: see {@link #notifyResult}. */
    public LocationHelper(Context context, GpsResultCallback callback) {
        this.context = context;
        this.viewModelProvider = null;
        this.gnssData = new GpsSnapshot();
        this.gnssCallback = new GnssStatusCallback(this);
        this.resultCallback = callback;
    }

    public LocationHelper(Context context, SensorLifecycleObserver viewModel) {
        this.context = context;
        this.viewModelProvider = viewModel;
        this.gnssData = new GpsSnapshot();
        this.gnssCallback = new GnssStatusCallback(this);
        this.resultCallback = null;
    }

    /**
     * Each publish sets the same snapshot object again, so observers always receive one instance
     * that changes in place.
     */
    public final void publish(GpsSnapshot snapshot) {
        ((GnssViewModel) this.viewModelProvider.context).gnssData.setValue(snapshot);
    }

    /**
     * Reads lastLocation, so it needs a location to have been received first.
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
        // The comparison is exact: a location with the stored coordinates returns false and
        // publishes nothing, while any difference, however small, counts as a move and copies the
        // new coordinates.
        if (data.latitude == lastLocation.getLatitude() && data.longitude == lastLocation.getLongitude()) {
            return false;
        }
        data.latitude = lastLocation.getLatitude();
        data.longitude = lastLocation.getLongitude();
        return true;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // In checker mode a location is reported only when it is a fix, so a (0, 0) reading is
        // stored but not sent.
        if (resultCallback != null) {
            lastLocation = location;
            if (isLocationReady()) {
                reportLocation();
            }
            return;
        }
        this.lastLocation = location;
        // updateLocation has already copied the coordinates; publishFix copies them again, sets
        // fix status 3 and publishes.
        if (!updateLocation()) {
            return;
        }
        publishFix();
    }

    @Override
    public final void onProviderDisabled(String provider) {
        if (resultCallback != null) {
            // Status 0 tells the checker that the provider was disabled.
            gpsResult.status = 0;
            notifyResult(gpsResult);
            return;
        }
        GpsSnapshot data = this.gnssData;
        data.fixStatus = 0;
        publish(data);
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        if (resultCallback != null) {
            return;
        }
        // Any provider status other than 2 sets fixStatus 4; a status of 2 publishes nothing.
        if (status != 2) {
            GpsSnapshot data = this.gnssData;
            data.fixStatus = 4;
            publish(data);
        }
    }

    /** Hands {@code result} to the GPS checker's callback. */
    public final void notifyResult(GpsResult result) {
        // Needs the checker-mode constructor; in the view-model mode resultCallback is null.
        resultCallback.onGpsResult(result);
    }

    /** Whether the last location is a fix (a non-zero position). */
    public final boolean isLocationReady() {
        // Only both coordinates at zero count as no fix: (0, 12.5) is ready and (0, 0) is not, and
        // null means nothing has been received yet.
        return lastLocation != null
                && (lastLocation.getLatitude() != 0.0 || lastLocation.getLongitude() != 0.0);
    }

    /** Reports the last location as a fix. */
    public final void reportLocation() {
        // The same gpsResult object is updated and sent each time, so a callback that keeps it
        // will see later changes.
        gpsResult.status = 3;
        gpsResult.latitude = lastLocation.getLatitude();
        gpsResult.longitude = lastLocation.getLongitude();
        notifyResult(gpsResult);
    }

    /** Feeds the GPS checker's view model from the location service while {@code owner} is resumed. */
    public static void bind(Activity activity, LifecycleOwner owner, GpsViewModel viewModel) {
        new com.google.android.apps.diagnosticstool.checker.gps.logic.BoundLocationManager
                .LocationListener(activity, owner, viewModel);
    }

    /**
     * Listens to the default sensor of {@code sensorType} with {@code listener} at the normal rate
     * until {@code owner} is destroyed.
     *
     * @return whether the device has such a sensor and the listener was registered
     */
    public static boolean requestSensorEnable(Activity activity, LifecycleOwner owner, int sensorType,
            SensorEventListener listener) {
        SensorManager sensorManager = activity.getSystemService(SensorManager.class);
        // A missing SensorManager and a missing sensor both return false without registering
        // anything.
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(sensorType);
        if (sensor == null) {
            return false;
        }
        boolean registered =
                sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        // The destroy observer is added only when registration succeeded, so unregistering happens
        // only for a listener that was registered.
        if (registered) {
            owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner lifecycleOwner) {
                    sensorManager.unregisterListener(listener);
                }
            });
        }
        return registered;
    }

    /**
     * Reports whether location is on (the GPS provider; kind 1, the only kind the screens use) to
     * {@code observer}: once now and again at each change, until {@code owner} is destroyed.
     */
    public static void observe(android.content.Context context, LifecycleOwner owner, int kind,
            androidx.lifecycle.Observer observer) {
        // Registering and unregistering both use the application context, because a receiver must
        // be unregistered on the same context it was registered with.
        android.content.Context appContext = context.getApplicationContext();
        LocationManager manager = appContext.getSystemService(LocationManager.class);
        android.content.BroadcastReceiver receiver = new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context receiverContext, android.content.Intent intent) {
                // The broadcast's contents are not read; each time, the GPS provider's enabled
                // flag is queried again, and a missing LocationManager reports false.
                observer.onChanged(manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER));
            }
        };
        appContext.registerReceiver(receiver,
                new android.content.IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner lifecycleOwner) {
                appContext.unregisterReceiver(receiver);
            }
        });
        // This first report comes after registration, so a change in between still reaches the
        // observer through the receiver.
        observer.onChanged(manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER));
    }
}
