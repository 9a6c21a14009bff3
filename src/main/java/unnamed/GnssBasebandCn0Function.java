/*
 * Maps a satellite index of the captured GnssStatus to its baseband carrier-to-noise density in
 * dB-Hz, for use where an IntToDoubleFunction is expected.
 */
package unnamed;

import android.location.GnssStatus;

import java.util.function.IntToDoubleFunction;

public final class GnssBasebandCn0Function implements IntToDoubleFunction {
    public final GnssStatus status;

    public GnssBasebandCn0Function(GnssStatus status) {
        this.status = status;
    }

    @Override
    public final double applyAsDouble(int i) {
        return this.status.getBasebandCn0DbHz(i);
    }
}
