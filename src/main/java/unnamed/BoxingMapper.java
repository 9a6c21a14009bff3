package unnamed;

import com.google.android.apps.diagnosticstool.main.results.log.AudioLogData;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.GsonBuilder;

import java.util.Map;
import java.util.function.Function;

/**
 * The mapping steps of the audio analysis streams; kind selects the step, and the argument must
 * be of the type its case casts to:
 * <ul>
 *   <li>4 and 5: a map entry's key and value (to rebuild a map from entries);
 *   <li>6: a compensation parameter set's config key (sensor, criteria, applied case);
 *   <li>7: whether a frequency bin passed its limits, boxed;
 *   <li>8: the entries of an item list, as a stream (to flatten several lists into one);
 *   <li>9: the error text of a failed audio part;
 *   <li>10: an audio log reduced to the fields the analysis reports, as a JSON tree;
 *   <li>11: a frequency, boxed, as the key of its series value;
 *   <li>13: a measured number as a double, boxed;
 *   <li>16: the sensor quality mask keys of an isolation type: one per criteria type, with the
 *       limits that bound it.
 * </ul>
 */
public final class BoxingMapper implements Function {

    /**
     * The upper and lower limits of each criteria type, in that order (the order in which a
     * SensorQualityMaskKey takes them).
     */
    private static final ImmutableMap criteriaLimits = ImmutableMap.of(
            TestType.FREQUENCY_RESPONSE, ImmutableList.of(LimitValue.FR_UPPER_BOUND, LimitValue.FR_LOWER_BOUND),
            TestType.RUB_AND_BUZZ, ImmutableList.of(LimitValue.RNB_UPPER_BOUND, LimitValue.RNB_LOWER_BOUND),
            TestType.TOTAL_HARMONIC_DISTORTION, ImmutableList.of(LimitValue.THD_UPPER_BOUND, LimitValue.THD_LOWER_BOUND));

    private final int kind;

    public BoxingMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 4:
                return ((Map.Entry) obj).getKey();
            case 5:
                return ((Map.Entry) obj).getValue();
            case 6: {
                CompensateParameters parameters = (CompensateParameters) obj;
                return AcousticConfigKey.of(parameters.sensorName, parameters.criteriaName, parameters.appliedCase);
            }
            case 7:
                return Boolean.valueOf(((ValidationLog) obj).validationResult);
            case 8:
                return ((ItemList) obj).getEntriesList().stream();
            case 9:
                return ((AudioTestResult) obj).audioErrorType;
            case 10:
                return new GsonBuilder()
                        .setExclusionStrategies(new SupportedKeyFilter())
                        .create()
                        .toJsonTree((AudioLogData) obj);
            case 11:
                return Integer.valueOf(((Integer) obj).intValue());
            case 13:
                return Double.valueOf(((Number) obj).doubleValue());
            case 16:
                return criteriaLimits.entrySet().stream().map(new DispatchFunction(obj, 11));
            default:
                throw new IllegalStateException("No mapping step " + this.kind);
        }
    }
}
