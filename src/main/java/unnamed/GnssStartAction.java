/*
 * Location helper whose last-known-location step sets state 2 on the shared GnssState and passes
 * that same object to the view model's stateData through k.
 */
package unnamed;

import android.content.Context;

public final class GnssStartAction extends LocationHelper {
    @Override // unnamed.LocationHelper
    public final void checkLastKnownLocation() {
        GnssState gnssState = this.state;
        gnssState.state = 2;
        this.listener.stateData.k(gnssState);
    }

    public GnssStartAction(Context context, GnssViewModel gnssViewModel) {
        super(context, gnssViewModel);
    }
}
