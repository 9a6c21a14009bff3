/*
 * Ties either NFC foreground dispatch or GPS location tracking to an activity's resume and pause,
 * so each runs only while the activity is in the foreground. Each constructor stores its helper as
 * the target and registers this observer on the owner's lifecycle, and caseIndex then picks the
 * branch in every callback: 0 for NFC, any other value for location. On resume the location branch
 * fetches a LocationManager and requests updates and GNSS status, publishing a GnssState on
 * failure or when GPS is off. On pause it removes both and clears the manager.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import android.location.LocationListener;
import android.location.LocationManager;
import android.nfc.NfcAdapter;

public final class ForegroundDeviceObserver implements DefaultLifecycleObserver {
    /**
     * Selects the branch: 0 treats target as an NfcDispatchManager, any other value as a
     * LocationHelper, so it must match the constructor used or the casts fail.
     */
    private final int caseIndex;
    private final Object target;

    public ForegroundDeviceObserver(LifecycleOwner baseCheckerActivity, NfcDispatchManager nfcDispatchManager, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = nfcDispatchManager;
        ((BaseActivity) baseCheckerActivity).lifecycle.addObserver(this);
    }

    public ForegroundDeviceObserver(LifecycleOwner baseCheckerActivity, LocationHelper locationHelper, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = locationHelper;
        baseCheckerActivity.getLifecycle().addObserver(this);
    }

    @Override
    public final void onCreate(LifecycleOwner baseCheckerActivity) {
    }

    @Override
    public final void onDestroy(LifecycleOwner baseCheckerActivity) {
    }

    @Override
    public final void onPause(LifecycleOwner baseCheckerActivity) {
        int i = this.caseIndex;
        Object obj = this.target;
        if (i != 0) {
            LocationHelper locationHelper = (LocationHelper)obj;
            LocationManager locationManager = locationHelper.locationManager;
            // Skipped when the manager is already null, as after an earlier pause, so updates are
            // not removed twice.
            if (locationManager != null) {
                locationManager.removeUpdates((LocationListener)obj);
                locationHelper.locationManager.unregisterGnssStatusCallback(locationHelper.gnssCallback);
                // Clearing the manager marks tracking as stopped; the next resume fetches a fresh
                // one.
                locationHelper.locationManager = null;
            }
        } else {
            NfcDispatchManager nfcDispatchManager2 = (NfcDispatchManager)obj;
            nfcDispatchManager2.nfcAdapter.disableForegroundDispatch(nfcDispatchManager2.activity);
        }
    }

    @Override
    public final void onResume(LifecycleOwner baseCheckerActivity) {
        int i = caseIndex;
        Object obj = target;
        if (i != 0) {
            GnssState gnssState;
            LocationHelper locationHelper = (LocationHelper)obj;
            locationHelper.locationManager = ((LocationManager)locationHelper.context.getSystemService(LocationManager.class));
            // When the GPS provider is off, no updates are requested and state 0 is published
            // instead.
            if (locationHelper.locationManager.isProviderEnabled("gps")) {
                // Asks for a fix at most every 1 ms or 1 m of movement, delivered to the helper
                // itself as the LocationListener.
                try {
                    ((LocationHelper)obj).locationManager.requestLocationUpdates("gps", (long)1, (float)1.0f, (LocationListener)obj);
                }
                catch (SecurityException securityException) {
                    LogUtil.log(LocationHelper.log.getTag(), "[hasRegisterLocation]location permission is not granted!", "com/google/android/apps/diagnosticstool/checker/gps/logic/LocationHelper", "hasRegisterLocation", 'f', "LocationHelper.java", securityException);
                    // Any failure to register publishes state 1 and returns, so the GNSS callback
                    // is not registered and the last known location is not checked.
                    gnssState = locationHelper.state;
                    gnssState.state = 1;
                    locationHelper.listener.sink.publish(gnssState);
                    return;
                }
                catch (RuntimeException runtimeException) {
                    LogUtil.log(LocationHelper.log.getTag(), "[hasRegisterLocation]fail request location update!", "com/google/android/apps/diagnosticstool/checker/gps/logic/LocationHelper", "hasRegisterLocation", 'i', "LocationHelper.java", runtimeException);
                    gnssState = locationHelper.state;
                    gnssState.state = 1;
                    locationHelper.listener.sink.publish(gnssState);
                    return;
                }
                // Runs only after location updates were accepted; a missing permission here also
                // publishes state 1.
                try {
                    ((LocationHelper)obj).locationManager.registerGnssStatusCallback(((LocationHelper)obj).gnssCallback);
                }
                catch (SecurityException securityException) {
                    LogUtil.log(LocationHelper.log.getTag(), "[hasRegisterGnssStatus]permission is not granted!", "com/google/android/apps/diagnosticstool/checker/gps/logic/LocationHelper", "hasRegisterGnssStatus", 's', "LocationHelper.java", securityException);
                    gnssState = locationHelper.state;
                    gnssState.state = 1;
                    locationHelper.listener.sink.publish(gnssState);
                    return;
                }
                // Reached only when both registrations succeeded.
                locationHelper.checkLastKnownLocation();
            } else {
                gnssState = locationHelper.state;
                gnssState.state = 0;
                locationHelper.listener.sink.publish(gnssState);
            }
        } else {
            NfcDispatchManager nfcDispatchManager2 = (NfcDispatchManager)obj;
            NfcAdapter nfcAdapter = nfcDispatchManager2.nfcAdapter;
            // Dispatch is enabled only when NFC is on, while pause disables it without this check.
            if (nfcAdapter.isEnabled()) {
                nfcAdapter.enableForegroundDispatch(nfcDispatchManager2.activity, nfcDispatchManager2.pendingIntent, nfcDispatchManager2.intentFilters, null);
            }
        }
    }

    @Override
    public final void onStart(LifecycleOwner baseCheckerActivity) {
    }

    @Override
    public final void onStop(LifecycleOwner baseCheckerActivity) {
    }
}
