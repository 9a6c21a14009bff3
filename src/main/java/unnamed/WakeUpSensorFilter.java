package unnamed;

import java.util.function.Predicate;

/**
 * Keeps the sensors whose wake-up flag equals the flag given (the flag of the type's default
 * sensor), as SensorWakeUpFilter of the same kind does.
 */
final class WakeUpSensorFilter implements Predicate {
    private final Predicate filter;

    public WakeUpSensorFilter(boolean wakeUp, int kind) {
        this.filter = new SensorWakeUpFilter(wakeUp, kind);
    }

    @Override
    public final boolean test(Object sensor) {
        return filter.test(sensor);
    }
}
