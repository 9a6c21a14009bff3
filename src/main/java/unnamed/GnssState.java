/*
 * Mutable holder for the GNSS check's data, shared by the location helper and the view model. The
 * Optional accessors wrap the nullable status and location, and text starts empty.
 */
package unnamed;

import android.location.GnssStatus;
import android.location.Location;

import java.util.Optional;

public final class GnssState {
    public boolean enabled;
    public Location location;
    public GnssStatus gnssStatus;
    public int state;
    public String text = "";

    public final Optional getGnssStatus() {
        return Optional.ofNullable(this.gnssStatus);
    }

    public final Optional lastLocation() {
        return Optional.ofNullable(this.location);
    }
}
