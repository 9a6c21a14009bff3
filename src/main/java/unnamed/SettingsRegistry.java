package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.Map;

/**
 * The chamber vibrator configs by vibrator id under the name the config loader (ConsumerTask) and
 * the vibrator log mapping use: the same map as {@link VibratorConfigs}.
 */
public final class SettingsRegistry {
    private SettingsRegistry() {}

    /** = VibratorConfigs.CONFIGS: the config loader puts each vibrator's config here. */
    public static final Map configs = VibratorConfigs.CONFIGS;

    /** = VibratorConfigs.configs(): a copy of the configs as they are now. */
    public static ImmutableMap getConfigs() {
        return VibratorConfigs.configs();
    }
}
