/*
 * Holds calibration fields and static helpers that turn acoustic data keys into config keys, build
 * strings from them and match them.
 */
package unnamed;

import java.util.Map;
import com.google.common.collect.ImmutableMap;

public final class CalibrationData {
    public BoxQualityConfig config;
    public ValidationResultBuilder calibrationSource;
    public double scale;
    public ImmutableMap frequencyIndex;

    public static AcousticConfigKey createCalibrationKey(AcousticDataKey acousticDataKey, String str, String str2) {
        return AcousticConfigKey.create(acousticDataKey.sensorIdType, str, str2);
    }

    public static String toKeyString(AcousticConfigKey acousticConfigKey) {
        // For criteriaName "rms" and sensorName "mic1" the result is "rms_mic1".
        return acousticConfigKey.criteriaName + "_" + acousticConfigKey.sensorName;
    }

    /**
     * True when the second argument is strictly smaller: isBelow(1.0, 0.5) is true and
     * isBelow(1.0, 1.0) is false.
     */
    public static boolean isBelow(double d, double d2) {
        return d2 < d;
    }

    public static boolean matchesKey(AcousticConfigKey acousticConfigKey, Map.Entry entry) {
        // The data key's sensorIdType is compared with the config key's sensorName, the same
        // pairing that createCalibrationKey uses.
        return ((AcousticDataKey) entry.getKey()).criteriaName.equals(acousticConfigKey.criteriaName) && ((AcousticDataKey) entry.getKey()).sensorIdType.equals(acousticConfigKey.sensorName);
    }
}
