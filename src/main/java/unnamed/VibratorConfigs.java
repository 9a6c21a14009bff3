package unnamed;

import java.util.HashMap;
import java.util.Map;
import com.google.common.collect.ImmutableMap;

public final class VibratorConfigs {

    public static final Map CONFIGS = new HashMap();

    /**
     * Builds an eae from the shared static map on every call.
     */
    public static ImmutableMap configs() {
        Map hashMap = CONFIGS;
        return ImmutableMap.copyOf(hashMap);
    }
}
