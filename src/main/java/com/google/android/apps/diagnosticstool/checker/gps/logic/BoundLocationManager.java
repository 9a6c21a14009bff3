package com.google.android.apps.diagnosticstool.checker.gps.logic;

import android.content.Context;
import android.location.LocationManager;
import unnamed.GpsResult;
import unnamed.GpsResultCallback;
import unnamed.GpsViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import unnamed.LocationHelper;

/** Holds the nested classes of BoundLocationManager. */
public final class BoundLocationManager {
    private BoundLocationManager() {}

    //implements GpsResultCallback so caller can get GPS update through the callback
    public static class LocationListener implements DefaultLifecycleObserver, GpsResultCallback {
        /**
         * Receives every GpsResult this listener gets, through its gpsResult holder.
         */
        private final GpsViewModel callback;
        private final LocationHelper locationHelper;

        public LocationListener(Context context, LifecycleOwner owner,
                GpsViewModel ownerCallback) {
            callback = ownerCallback;
            // the helper reports its results back to this listener
            locationHelper = new LocationHelper(context, this);
            // Registered last, so the view model and helper are already set if the lifecycle delivers
            // events to this observer during registration.
            owner.getLifecycle().addObserver(this);
        }

        @Override
        public final void onCreate(LifecycleOwner owner) {
        }

        @Override
        public final void onStart(LifecycleOwner owner) {
        }

        @Override
        public final void onStop(LifecycleOwner owner) {
        }

        @Override
        public final void onDestroy(LifecycleOwner owner) {
        }

        /**
         * Reports status 0 when the GPS provider is off. Reports 1 when the manager lookup, an update
         * registration or the last-location read fails. Reports 2 when there is no last known
         * location. With a last location, a report is made here only if isLocationReady() holds.
         */
        @Override
        public final void onResume(LifecycleOwner unused) {
            LocationHelper helper = locationHelper;
            GpsResult result;
            try {
                helper.locationManager = helper.context.getSystemService(LocationManager.class);
            } catch (RuntimeException e) {
                LocationHelper.logger.atSevere().withCause(e)
                        .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/gps/logic/LocationHelper",
                        "hasLocationService", 117, "LocationHelper.java").log("Check location service");
                // gpsResult is one shared object whose status is overwritten before each notify, so
                // receivers get the same instance every time.
                result = helper.gpsResult;
                result.status = 1;
                helper.notifyResult(result);
                return;
            }
            if (helper.locationManager.isProviderEnabled("gps")) {
                register: {
                    try {
                        // Asks for fixes at most every 1 ms or on any move of 1 m, so updates come as
                        // fast as the provider produces them.
                        helper.locationManager.requestLocationUpdates("gps", 1L, 1.0F, helper);
                    } catch (SecurityException e) {
                        LocationHelper.logger.atSevere().withCause(e)
                                .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/gps/logic/LocationHelper",
                                "hasRegisterLocation", 135, "LocationHelper.java")
                                .log("[hasRegisterLocation]location permission is not granted!");
                        break register;
                    } catch (RuntimeException e) {
                        LocationHelper.logger.atSevere().withCause(e)
                                .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/gps/logic/LocationHelper",
                                "hasRegisterLocation", 138, "LocationHelper.java")
                                .log("[hasRegisterLocation]fail request location update!");
                        break register;
                    }
                    try {
                        // Reached only after requestLocationUpdates succeeded; a permission failure
                        // here still ends in status 1.
                        helper.locationManager.registerGnssStatusCallback(helper.gnssStatusCallback);
                    } catch (SecurityException e) {
                        LocationHelper.logger.atSevere().withCause(e)
                                .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/gps/logic/LocationHelper",
                                "hasRegisterGnssStatus", 149, "LocationHelper.java")
                                .log("[hasRegisterGnssStatus]permission is not granted!");
                        break register;
                    }
                    try {
                        helper.lastLocation = helper.locationManager.getLastKnownLocation("gps");
                    } catch (SecurityException e) {
                        LocationHelper.logger.atSevere().withCause(e)
                                .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/gps/logic/LocationHelper",
                                "isLocationAvailable", 159, "LocationHelper.java")
                                .log("[isLocationAvailable]permission is not granted!");
                        result = helper.gpsResult;
                        result.status = 1;
                        helper.notifyResult(result);
                        return;
                    }
                    if (helper.lastLocation == null) {
                        // no last known GPS location yet
                        result = helper.gpsResult;
                        result.status = 2;
                        helper.notifyResult(result);
                        return;
                    }
                    // When the location is not ready, this method sends no result at all.
                    if (!helper.isLocationReady()) {
                        return;
                    }
                    helper.reportLocation();
                    return;
                }
                // registering for location or GNSS updates failed
                result = helper.gpsResult;
                result.status = 1;
            } else {
                // GPS provider is disabled
                result = helper.gpsResult;
                result.status = 0;
            }
            helper.notifyResult(result);
        }

        @Override
        public final void onPause(LifecycleOwner unused) {
            // The null check makes a repeated pause, or a pause after the lookup in onResume threw, a
            // no-op. Clearing the manager keeps it so until the next resume.
            LocationHelper helper = locationHelper;
            LocationManager manager = helper.locationManager;
            if (manager != null) {
                manager.removeUpdates(helper);
                helper.locationManager.unregisterGnssStatusCallback(helper.gnssStatusCallback);
                helper.locationManager = null;
            }
        }

        @Override
        public final void onGpsResult(GpsResult gpsResult) {
            // Forwards every result unchanged to the view model, failure statuses included.
            callback.gpsResult.setValue(gpsResult);
        }
    }
}
