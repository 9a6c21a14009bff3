/*
 * Packs many zero-argument factories into one Supplier, chosen by the case id. Most ids return a
 * new object on each get, such as an empty collection or a new checker. Ids 18 and 19 read feature
 * flags at call time, so their result can change from one call to the next.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.function.Supplier;
import java.util.regex.Pattern;

public final class IndexedSupplier implements Supplier {
    private final int caseId;

    public IndexedSupplier(int i) {
        this.caseId = i;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0:
                return new ArrayList<>();
            case 1:
                return new ArrayList<>();
            case 2:
                return new ArrayList<>();
            case 3:
                return new ArrayMap<>();
            case 4:
                // Each call creates a new checker, so callers never share checker state; ids 5 and
                // 8 to 17 follow the same pattern with other checker types.
                return new StrictThreeAxisChecker();
            case 5:
                return new ThreeAxisChecker();
            case 6:
                Pattern pattern = FingerprintSupport.hashPattern;
                // Reads the static pattern, then always returns Boolean true.
                return true;
            case 7:
                // The exception is returned, not thrown, so the caller decides whether to throw
                // it.
                return new IllegalArgumentException();
            case 8:
                return new StrictThreeAxisChecker();
            case 9:
                return new ThreeAxisChecker();
            case 10:
                return new BarometerLikeChecker();
            case 11:
                return new BarometerChecker();
            case 12:
                return new XAxisChecker();
            case 13:
                return new HingeChecker();
            case 14:
                return new RepeatedValueChecker();
            case 15:
                return new TriAxisChecker();
            case 16:
                return new RepeatedReadingChecker();
            case 17:
                return new AmbientObjectChecker();
            case 18:
                return Boolean.valueOf(!FeatureFlags.isSimplifiedOrHardwareChamber());
            case 19:
                // The flag is read on every get, and the default branch always gives
                // PeakInfoResultProvider.
                if (FeatureFlags.isCameraPredictionApplied()) {
                    return new GainResultProvider();
                }
                return new PeakInfoResultProvider();
            default:
                return new PeakInfoResultProvider();
        }
    }
}
