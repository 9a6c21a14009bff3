package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableMap;

/**
 * Which checks the device has, probed live (DeviceFeatureDetector): featureMap by the string
 * resource id of the check's name, and itemOverrides by (check name, group) pair, which wins over
 * the check's entry.
 */
public final class ItemFeatureConfig {
    public final Context context;
    /** String resource id -> Boolean. */
    public final ImmutableMap featureMap;
    /** NamePair (item, group) -> Boolean. */
    public final ImmutableMap itemOverrides;

    public ItemFeatureConfig(Context context) {
        DeviceFeatureDetector detector = new DeviceFeatureDetector(context);
        this.context = context;
        this.featureMap = detector.features;
        this.itemOverrides = detector.pairFeatures;
    }
}
