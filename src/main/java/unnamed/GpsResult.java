package unnamed;

import android.location.GnssStatus;

/**
 * What the GPS check knows: a status code (0 provider off, 1 no access or registration failed,
 * 2 no location yet, 3 a fix, 4 satellites only), the last fix and the last satellite status.
 */
public final class GpsResult {
    public int status;
    public double latitude;
    public double longitude;
    public GnssStatus gnssStatus;
}
