package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.Objects;

/**
 * The battery health criteria of the server configuration (its thresholds.battery_health): the
 * health status criteria and the health, capacity and performance index criteria.
 */
public final class HealthCriteria {

    public final ImmutableList healthStatusCriteria;
    public final int healthIndexCriteria;
    public final int capacityIndexCriteria;
    public final int performanceIndexCriteria;

    public HealthCriteria(ImmutableList healthStatusCriteria, int healthIndexCriteria,
            int capacityIndexCriteria, int performanceIndexCriteria) {
        this.healthStatusCriteria = Objects.requireNonNull(healthStatusCriteria, "Null healthStatusCriteria");
        this.healthIndexCriteria = healthIndexCriteria;
        this.capacityIndexCriteria = capacityIndexCriteria;
        this.performanceIndexCriteria = performanceIndexCriteria;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof HealthCriteria)) {
            return false;
        }
        HealthCriteria other = (HealthCriteria) o;
        return healthStatusCriteria.equals(other.healthStatusCriteria)
                && healthIndexCriteria == other.healthIndexCriteria
                && capacityIndexCriteria == other.capacityIndexCriteria
                && performanceIndexCriteria == other.performanceIndexCriteria;
    }

    @Override
    public int hashCode() {
        return Objects.hash(healthStatusCriteria, healthIndexCriteria, capacityIndexCriteria,
                performanceIndexCriteria);
    }

    @Override
    public String toString() {
        return "HealthCriteria{healthStatusCriteria=" + healthStatusCriteria + ", healthIndexCriteria="
                + healthIndexCriteria + ", capacityIndexCriteria=" + capacityIndexCriteria
                + ", performanceIndexCriteria=" + performanceIndexCriteria + "}";
    }
}
