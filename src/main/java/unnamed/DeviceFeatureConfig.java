package unnamed;

import com.google.common.collect.ImmutableMap;

/**
 * Which checks the device offers, by the string resource id of the check's name (the supported
 * features of DeviceFeatureList); CheckGroup reads it on special and dual-screen devices.
 */
public final class DeviceFeatureConfig extends DeviceFeatureList {
    /** String resource id -> Boolean. */
    public final ImmutableMap featureMap;

    public DeviceFeatureConfig(android.content.Context context) {
        super(context);
        this.featureMap = this.features;
    }
}
