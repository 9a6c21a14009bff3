package unnamed;

import android.hardware.Sensor;

import java.util.Collection;
import java.util.function.Predicate;

/**
 * A predicate over a captured operand, by kind:
 * <ul>
 *   <li>7: the sensor is one of the spec's candidates: its name is in the operand (the candidate
 *       names), as the sensor check view model picks the sensor of each spec.
 *   <li>10: the same test, as the sequential sensor check picks its non-wake-up sensor.
 * </ul>
 */
public final class RectPredicate implements Predicate {
    private final Object operand;
    private final int kind;

    public RectPredicate(Object operand, int kind) {
        this.operand = operand;
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        switch (kind) {
            case 7:
            case 10:
                return ((Collection) operand).contains(((Sensor) obj).getName());
            default:
                throw new IllegalArgumentException("No test of kind " + kind);
        }
    }
}
