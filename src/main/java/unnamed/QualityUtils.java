/*
 * Static helpers that build and match acoustic config keys and compare values. Its public fields
 * hold the mask config read by MultiCaseConsumer case 0 and the threshold read by PredicateCase
 * case 2.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.Map;

public final class QualityUtils {
    public BoxQualityConfigLoader config;
    public ValidationResultBuilder limits;
    public ImmutableMap overrideMap;
    public double threshold;

    public static AcousticConfigKey createKey(AcousticDataKey statsKey, String boxQualityCriteriaName, String epoxySensorAppliedCase) {
        return AcousticConfigKey.of(statsKey.sensorIdType, boxQualityCriteriaName, epoxySensorAppliedCase);
    }

    public static String toKeyString(AcousticConfigKey key) {
        // Joins criteria then sensor with an underscore: criteria "c1" and sensor "s2" give
        // "c1_s2".
        return key.criteriaName + "_" + key.sensorName;
    }

    public static boolean isLessThan(double a, double b) {
        // True only when b is strictly below a, so isLessThan(5, 3) is true.
        return b < a;
    }

    public static boolean matchesKey(AcousticConfigKey expectedKey, Map.Entry thresholdsEntry) {
        return ((AcousticDataKey) thresholdsEntry.getKey()).criteriaName.equals(expectedKey.criteriaName) && ((AcousticDataKey) thresholdsEntry.getKey()).sensorIdType.equals(expectedKey.sensorName);
    }

    /**
     * True when value is within limit (at most limit): the overall calibration failure rate
     * against its allowed share.
     */
    public static boolean meetsLimit(double limit, double value) {
        return value <= limit;
    }
}
