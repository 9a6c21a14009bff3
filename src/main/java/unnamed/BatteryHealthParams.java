/*
 * Builds, once at class load, a Bundle of default battery-health input options: use the algorithm,
 * pass it the argument 9, and fall back to the native method if the algorithm fails.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.os.Bundle;

import java.time.Duration;

public final class BatteryHealthParams {
    /**
     * The Bundle is mutable and shared, so a put by any caller changes it for every reader.
     */
    public static final Bundle DEFAULT_PARAMS;

    static {
        Duration.ofMillis(5000L).getClass();
        new Bundle();
        Bundle bundle = new Bundle();
        bundle.putBoolean("input_battery_health_use_with_algorithm", true);
        bundle.putInt("input_battery_health_argument_use_with_algorithm", 9);
        bundle.putBoolean("input_battery_health_use_native_method_if_use_with_algorithm_failed", true);
        DEFAULT_PARAMS = bundle;
        CollectionsKt.listOf(new Integer[]{Integer.valueOf(InputMethodBatteryType.INPUT_METHOD_BATTERY_USAGE.value), Integer.valueOf(InputMethodBatteryType.INPUT_METHOD_BATTERY_HEALTH.value)});
    }
}
