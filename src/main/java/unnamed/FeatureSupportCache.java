/*
 * Static map of feature flags, filled at class load by DispatchingConsumer variant 9 over every
 * supported feature key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class FeatureSupportCache {

  public static final Map<String, String> featureSupportMap = new HashMap<>();

  static {
    FeatureSupportKeys.SUPPORTED_FEATURE_KEYS.forEach(new DispatchingConsumer(9));
  }

  public static boolean isFeatureSupported(String key) {
    // parseBoolean gives false for an absent key (null) and for any value other than a
    // case-insensitive "true".
    return Boolean.parseBoolean(featureSupportMap.get(key));
  }
}
