/*
 * Ties one sensor listener to a lifecycle: onResume registers it and onPause unregisters it, so
 * each resume-pause pair leaves nothing registered. The type picks the resource: 0 a Bluetooth
 * device receiver, 1 a headset-plug receiver, 2 a LocationHelper for GPS, and any other value a
 * Wi-Fi scan receiver. Each constructor stores the context and target, then adds itself to the
 * lifecycle. The caller must pass a type that matches the target, because the switch casts target
 * by type. Create, start, stop and destroy do nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.location.LocationListener;
import android.location.LocationManager;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * This is the lifecycle observer for several sensors listed below:
 *
 * <p>BluetoothDeviceReceiver HeadsetPlugReceiver LocationHelper ScanResultsReceiver
 */
public final class SensorLifecycleObserver implements DefaultLifecycleObserver {

    private final int type;
    /**
     * Holds the Context for the receiver types. For the GNSS constructor it holds the view model
     * instead, and the location branches never read it.
     */
    public final Object context;
    private final Object target;

    public SensorLifecycleObserver(final Context context, final LifecycleOwner lifecycleOwner, final BluetoothDeviceReceiver target, final int type) {
        this.type = type;
        this.context = context;
        this.target = target;
        // The fields are set before addObserver because a LifecycleRegistry brings a new observer
        // up to the owner's current state at once, which can call onResume inside this
        // constructor.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    public SensorLifecycleObserver(final Context context, final LifecycleOwner lifecycleOwner, final GnssViewModel model, final int type) {
        this.type = type;
        this.context = model;
        // The helper receives this observer, and its own Context comes from the constructor
        // argument, not from the context field.
        this.target = new LocationHelper(context, this);
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    public SensorLifecycleObserver(final Context context, final LifecycleOwner lifecycleOwner, final ScanResultsReceiver target, final int type) {
        this.type = type;
        this.context = context;
        this.target = target;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * The owner must be a ComponentActivity here; any other LifecycleOwner throws
     * ClassCastException.
     */
    public SensorLifecycleObserver(final Context context, final LifecycleOwner lifecycleOwner, final HeadsetPlugReceiver target, final int type) {
        this.type = type;
        this.context = context;
        this.target = target;
        ((ComponentActivity) lifecycleOwner).getLifecycle().addObserver(this);
    }

    @Override
    public final void onCreate(final LifecycleOwner lifecycleOwner) {
        return;
    }

    @Override
    public final void onDestroy(final LifecycleOwner lifecycleOwner) {
        return;
    }

    @Override
    public final void onPause(final LifecycleOwner lifecycleOwner) {
        // Each branch undoes what the matching onResume branch did. unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, so a pause must follow a
        // resume that registered it.
        switch (type) {
            case 0:
                ((Context) context).unregisterReceiver((BroadcastReceiver) target);
                break;
            case 1:
                ((Context) context).unregisterReceiver((BroadcastReceiver) target);
                break;
            case 2:
                LocationHelper locationHelper = (LocationHelper) target;
                {
                    LocationManager locationManager = locationHelper.locationManager;
                    // A null locationManager means onResume obtained no manager or the helper was
                    // already paused, so nothing is removed.
                    if(locationManager != null){
                        locationManager.removeUpdates((LocationListener) target);
                        locationHelper.locationManager.unregisterGnssStatusCallback(locationHelper.gnssCallback);
                        // Clearing the manager makes a second pause do nothing.
                        locationHelper.locationManager = null;
                    }
                }
                break;
            default:
                ((Context) context).unregisterReceiver((BroadcastReceiver) target);
                break;
        }
    }

    @Override
    public final void onResume(final LifecycleOwner lifecycleOwner) {
        IntentFilter intentFilter;
        switch (type) {
            case 0:
                // These three actions are the ones BluetoothDeviceReceiver accepts, so it handles
                // every broadcast this filter lets through.
                intentFilter = new IntentFilter();
                intentFilter.addAction("android.bluetooth.device.action.FOUND");
                intentFilter.addAction("android.bluetooth.device.action.NAME_CHANGED");
                intentFilter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
                ((Context) context).registerReceiver((BroadcastReceiver) target, intentFilter);
                break;
            case 1:
                intentFilter = new IntentFilter("android.intent.action.HEADSET_PLUG");
                ((Context) context).registerReceiver((BroadcastReceiver) target, intentFilter);
                break;
            case 2:
                // GPS startup runs as a chain of steps. Each step stops at its first failure after
                // writing a fixStatus code to the shared GNSS data and publishing it: 1 after an
                // exception, 0 for a disabled provider, and 2 when there is no last known
                // location.
                LocationHelper locationHelper = (LocationHelper) target;

                //check location service
                try {
                    locationHelper.locationManager = locationHelper.context.getSystemService(LocationManager.class);
                } catch (RuntimeException e) {
                    LocationHelper.logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/gps/logic/LocationHelper", "hasLocationService", 117, "LocationHelper.java").log("Check location service");
                    locationHelper.gnssData.fixStatus = 1;
                    ((LocationHelper) target).publish(locationHelper.gnssData);
                    return;
                }

                // From here on the manager is stored, so the next onPause removes updates and the
                // GNSS callback even when a step below returned early.
                if (!locationHelper.locationManager.isProviderEnabled("gps")) {
                    locationHelper.gnssData.fixStatus = 0;
                    ((LocationHelper) target).publish(locationHelper.gnssData);
                    return;
                }

                //register location updates
                try {
                    // Asks the gps provider for updates at most every 1 ms and 1 m of movement,
                    // delivered to the helper as its LocationListener. A missing location
                    // permission raises SecurityException.
                    locationHelper.locationManager.requestLocationUpdates("gps", 1L, 1.0F, (LocationListener) target);
                } catch (SecurityException e) {
                    LocationHelper.logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/gps/logic/LocationHelper", "hasRegisterLocation", 134, "LocationHelper.java").log("[hasRegisterLocation]location permission is not granted!");
                    locationHelper.gnssData.fixStatus = 1;
                    ((LocationHelper) target).publish(locationHelper.gnssData);
                    return;
                }catch (RuntimeException e){
                    LocationHelper.logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/gps/logic/LocationHelper", "hasRegisterLocation", 137, "LocationHelper.java").log("[hasRegisterLocation]fail request location update!");
                    locationHelper.gnssData.fixStatus = 1;
                    ((LocationHelper) target).publish(locationHelper.gnssData);
                    return;
                }

                //register gnssCallback
                try {
                    locationHelper.locationManager.registerGnssStatusCallback(locationHelper.gnssCallback);
                } catch (SecurityException e) {
                    LocationHelper.logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/gps/logic/LocationHelper", "hasRegisterGnssStatus", 148, "LocationHelper.java").log("[hasRegisterGnssStatus]permission is not granted!");
                    locationHelper.gnssData.fixStatus = 1;
                    ((LocationHelper) target).publish(locationHelper.gnssData);
                    return;
                }

                //check last known location
                try {
                    locationHelper.lastLocation = locationHelper.locationManager.getLastKnownLocation("gps");
                } catch (SecurityException e) {
                    LocationHelper.logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/gps/logic/LocationHelper", "isLocationAvailable", 158, "LocationHelper.java").log("[isLocationAvailable]permission is not granted!");
                    locationHelper.gnssData.fixStatus = 1;
                    locationHelper.publish(locationHelper.gnssData);
                    return;
                }

                // A null result ends the chain with fixStatus 2, while the updates requested above
                // stay registered.
                if (locationHelper.lastLocation == null) {
                    locationHelper.gnssData.fixStatus = 2;
                    locationHelper.publish(locationHelper.gnssData);
                    return;
                }

                if (locationHelper.updateLocation()) {
                    locationHelper.publishFix();
                }
                break;
            default:
                // All other types listen for Wi-Fi scan results and Wi-Fi state changes.
                intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.wifi.SCAN_RESULTS");
                intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
                ((Context) context).registerReceiver((BroadcastReceiver) target, intentFilter);
                break;
        }
    }

    @Override
    public final void onStart(final LifecycleOwner lifecycleOwner) {
        return;
    }

    @Override
    public final void onStop(final LifecycleOwner lifecycleOwner) {
        return;
    }
}
