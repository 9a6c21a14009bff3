package unnamed;

import android.telephony.TelephonyManager;
import java.util.function.Predicate;

/** A test of one SIM ({@link SimInfoBuilder.SimInfo}) by kind: 4 the SIM is ready. */
public final class SimPredicate implements Predicate<Object> {
    private final int kind;

    public SimPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object sim) {
        if (kind == 4) {
            return ((SimInfoBuilder.SimInfo) sim).simState == TelephonyManager.SIM_STATE_READY;
        }
        throw new IllegalArgumentException("No SIM test of kind " + kind);
    }
}
