package unnamed;

import java.util.function.Supplier;

/**
 * Makes a fresh pass rule for one sensor of a hidden sensor check, chosen by the check's kind.
 * Single-value sensors pass once their value changes; three-axis sensors once every axis moved;
 * the thermometer once both its ambient and object readings are valid. Magnetometer and
 * thermometer use the same rules as their checker screens.
 */
public final class PassCriteriaSupplier implements Supplier<SensorPassCriteria> {
    private final int kind;

    /**
     * @param kind 8 gyroscope in the simplified mode, 9 gyroscope (the registry picks by
     *     FeatureFlags.mode, as the gyroscope screen does), 10 accelerometer, 11 barometer, 12 hall
     *     sensor, 13 hinge angle, 14 light, 15 magnetometer, 16 proximity, 17 thermometer
     */
    public PassCriteriaSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public SensorPassCriteria get() {
        switch (kind) {
            case 8:
                // The simplified mode's gyroscope rule: one movement on each axis is enough.
                return new SensorPassCriteria(new StrictThreeAxisChecker());
            case 9:
                return new SensorPassCriteria(new ThreeAxisChecker());
            case 10:
                return new SensorPassCriteria(new ThreeAxisChecker());
            case 15:
                return new SensorPassCriteria(new TriAxisChecker());
            case 17:
                return new SensorPassCriteria(new AmbientObjectChecker());
            case 11:
            case 12:
            case 13:
            case 14:
            case 16:
                return new SensorPassCriteria(new XAxisChecker());
            default:
                throw new IllegalArgumentException("No pass criteria of kind " + kind);
        }
    }
}
