package unnamed;

import android.hardware.Sensor;

import java.util.Collection;
import java.util.function.Predicate;

/**
 * Kind 2: whether a sensor's name is one of the given names (a hardware spec's sensor candidates),
 * as the sensor checker picks the device's sensor for each spec (DisplayFunctionAdapter's default
 * kind). The same test as CameraIdPredicate kind 19, under another build's name.
 */
public final class ListPredicate implements Predicate {
    private final Object names;
    private final int kind;

    public ListPredicate(Object names, int kind) {
        this.names = names;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        return ((Collection) this.names).contains(((Sensor) obj).getName());
    }
}
