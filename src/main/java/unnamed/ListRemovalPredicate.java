package unnamed;

import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.util.Collection;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The filters of the chamber's analysis streams (the other build has them in PredicateCase); kind
 * selects the test, and target and the argument must be of the types its case casts to:
 * <ul>
 *   <li>6: a criteria type that has values in the target map;
 *   <li>10: a box quality mask for the target config key (sensor, criteria, applied case);
 *   <li>11: the isolation config of the target audio part;
 *   <li>13: a hardware spec that one of the target specs stands for (same device name, sensor id
 *       and test type), so that the target specs replace it;
 *   <li>17: a display peak info of the same pattern as the target peak info;
 *   <li>18: a file histogram of the target color pattern (its file name holds the pattern).
 * </ul>
 */
public final class ListRemovalPredicate implements Predicate {

    private final Object target;
    private final int kind;

    public ListRemovalPredicate(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    private static boolean sameSpec(HardwareSpec spec, HardwareSpec other) {
        return other.get("device_name").equals(spec.get("device_name"))
                && other.get("sensor_id").equals(spec.get("sensor_id"))
                && other.get("test_type").equals(spec.get("test_type"));
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 6:
                return ((Map) this.target).containsKey(obj);
            case 10: {
                AcousticConfigKey key = (AcousticConfigKey) this.target;
                BoxQualityControlMask mask = (BoxQualityControlMask) obj;
                return TextUtils.equals(mask.sensorName, key.sensorName)
                        && TextUtils.equals(mask.criteriaName, key.criteriaName)
                        && TextUtils.equals(mask.appliedCase, key.appliedCase);
            }
            case 11:
                return ((IsolationConfig) obj).sensorId.equals(this.target);
            case 13: {
                HardwareSpec spec = (HardwareSpec) obj;
                for (Object other : (Collection) this.target) {
                    if (sameSpec(spec, (HardwareSpec) other)) {
                        return true;
                    }
                }
                return false;
            }
            case 17:
                return TextUtils.equals(((ColorPatternPeakInfo) obj).getDisplayPattern(),
                        ((ColorPatternPeakInfo) this.target).getDisplayPattern());
            case 18:
                return ((FileHistogramData) obj).fileName.contains(((ColorPattern) this.target).value);
            default:
                throw new IllegalStateException("No filter " + this.kind);
        }
    }
}
