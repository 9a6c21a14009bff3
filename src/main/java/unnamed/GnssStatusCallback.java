/*
 * Feeds satellite-status updates into the helper's shared GpsSnapshot: it sets fixStatus 5, stores
 * the status and republishes the same snapshot object, and it ignores the other GNSS events.
 */
package unnamed;

import android.location.GnssStatus;

final class GnssStatusCallback extends GnssStatus.Callback {
    final LocationHelper helper;

    public GnssStatusCallback(LocationHelper helper) {
        super();
        this.helper = helper;
    }

    public final void onFirstFix(int ttffMillis) {
    }

    public final void onSatelliteStatusChanged(GnssStatus status) {
        LocationHelper helper = this.helper;
        GpsSnapshot gnssData = helper.gnssData;
        gnssData.fixStatus = 5;
        gnssData.satelliteStatus = status;
        helper.publish(gnssData);
    }

    public final void onStarted() {
    }

    public final void onStopped() {
    }
}
