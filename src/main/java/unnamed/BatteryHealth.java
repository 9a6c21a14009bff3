/*
 * Battery health states, each tied to an integer code from 1 to 7, with a static map from code
 * back to constant that is built once at class load.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public enum BatteryHealth {
    BATTERY_HEALTH_UNKNOWN(1),

    BATTERY_HEALTH_GOOD(2),

    BATTERY_HEALTH_OVERHEAT(3),

    BATTERY_HEALTH_DEAD(4),

    BATTERY_HEALTH_OVER_VOLTAGE(5),

    BATTERY_HEALTH_UNSPECIFIED_FAILURE(6),

    BATTERY_HEALTH_COLD(7);

    private final int value;

    /**
     * Keyed by the boxed int code; a code with no constant, such as 0 or 8, gets null from get.
     */
    public static final ImmutableMap lookup;

    private BatteryHealth(int value) {
        this.value = value;
    }

    static {
        ImmutableMap.Builder builder = new ImmutableMap.Builder();
        BatteryHealth[] values = BatteryHealth.values();
        int length = values.length;

        for (int index = 0; index < length; ++index) {
            BatteryHealth health = values[index];
            builder.put(health.value, health);
        }

        lookup = builder.build();
    }
}
