package unnamed;

import java.util.HashMap;
import java.util.Map;
import com.google.common.collect.ImmutableMap;

public final class VibratorConfigs {

    public static final Map CONFIGS = new HashMap();

    /** The same map, under the name the server configuration refills it by (vibrator id to config). */
    public static final Map configs = CONFIGS;

    /** = configs(): the vibration steps (vibrator id to VibratorConfig) a self-check run uses. */
    public static ImmutableMap defaults() {
        return configs();
    }

    /**
     * Builds an eae from the shared static map on every call.
     */
    public static ImmutableMap configs() {
        Map hashMap = CONFIGS;
        return ImmutableMap.copyOf(hashMap);
    }
}
