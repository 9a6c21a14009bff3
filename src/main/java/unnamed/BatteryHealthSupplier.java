package unnamed;

import java.util.function.Supplier;

/**
 * Supplier for readable {@link BatteryHealth} statuses, converted from an integer value.
 */
public final class BatteryHealthSupplier implements Supplier {
    private final BatteryHealth health;

    public BatteryHealthSupplier(int health) {
        // Health is looked up once here, so get always returns whatever the lookup held for this
        // code.
        this.health = (BatteryHealth) BatteryHealth.lookup.get(health);
    }

    @Override
    public final Object get() {
        return this.health;
    }
}
