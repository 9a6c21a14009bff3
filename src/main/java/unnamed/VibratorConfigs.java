package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class VibratorConfigs {

    public static final Map CONFIGS = new HashMap();

    /**
     * Builds an eae from the shared static map on every call.
     */
    public static eae configs() {
        Map hashMap = CONFIGS;
        return eae.j(hashMap);
    }
}
