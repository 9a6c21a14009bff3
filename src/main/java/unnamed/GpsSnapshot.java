/*
 * Mutable GNSS reading that the location and satellite callbacks update in place and republish.
 */
package unnamed;

import android.location.GnssStatus;

public final class GpsSnapshot {
    public int fixStatus;
    public double latitude;
    public double longitude;
    public GnssStatus satelliteStatus;
}
