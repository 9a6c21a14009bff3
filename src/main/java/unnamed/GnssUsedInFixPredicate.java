/*
 * Tests whether the satellite at the given index of the captured GnssStatus was used in the latest
 * fix, so a stream of indices can be filtered. and, negate and or use IntPredicate's defaults.
 */
package unnamed;

import android.location.GnssStatus;


import java.util.function.IntPredicate;

public final class GnssUsedInFixPredicate implements IntPredicate {
    public final GnssStatus status;

    public GnssUsedInFixPredicate(GnssStatus status) {
        this.status = status;
    }

    public final IntPredicate and(IntPredicate other) {
        return IntPredicate.super.and(other);
    }

    public final IntPredicate negate() {
        return IntPredicate.super.negate();
    }

    public final IntPredicate or(IntPredicate other) {
        return IntPredicate.super.or(other);
    }

    /**
     * usedInFix takes a satellite index from 0 to getSatelliteCount() minus one.
     */
    @Override
    public final boolean test(int prn) {
        return this.status.usedInFix(prn);
    }
}
