/*
 * An immutable result of an audio validation. It holds an overall pass flag, an overall failure
 * rate, and five maps covering failure rates and results per sensor and criteria, plus logs,
 * results and per-bin failure rates for each calibration. equals compares the maps with
 * Objects.equal, while hashCode calls each map's hashCode, so hashing needs all five maps
 * non-null. Only four fields are public. The last three maps are reachable only through equals,
 * hashCode and toString.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableMap;

/** The result of audio validation. */
public final class ValidationResult
{
    public final boolean overallResult;
    public final ImmutableMap sensorCriteriaFailureRatesMap;
    public final double overallFailureRate;
    public final ImmutableMap sensorCriteriaFailureResultsMap;
    private final ImmutableMap failureResultLogsOnEachCalibrationMap;
    private final ImmutableMap validateResultOnEachCalibrationMap;
    private final ImmutableMap frequencyBinFailureRateOnEachCalibrationMap;

    public ValidationResult()
    {
        throw null;
    }

    public ValidationResult(boolean overallResult,
            ImmutableMap sensorCriteriaFailureRatesMap,
            double overallFailureRate,
            ImmutableMap sensorCriteriaFailureResultsMap,
            ImmutableMap failureResultLogsOnEachCalibrationMap,
            ImmutableMap validateResultOnEachCalibrationMap,
            ImmutableMap frequencyBinFailureRateOnEachCalibrationMap)
    {
        // The values are stored as given, with no null or range checks on the maps or the rate.
        this.overallResult = overallResult;
        this.sensorCriteriaFailureRatesMap = sensorCriteriaFailureRatesMap;
        this.overallFailureRate = overallFailureRate;
        this.sensorCriteriaFailureResultsMap = sensorCriteriaFailureResultsMap;
        this.failureResultLogsOnEachCalibrationMap = failureResultLogsOnEachCalibrationMap;
        this.validateResultOnEachCalibrationMap = validateResultOnEachCalibrationMap;
        this.frequencyBinFailureRateOnEachCalibrationMap = frequencyBinFailureRateOnEachCalibrationMap;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (o instanceof ValidationResult)
        {
            ValidationResult that = (ValidationResult) o;
            // The cheap boolean test runs first, so results with different overall flags are
            // rejected before any map is compared.
            return overallResult == that.overallResult
                    && Objects.equal(sensorCriteriaFailureRatesMap, that.sensorCriteriaFailureRatesMap)
                    && Double.doubleToLongBits(overallFailureRate) == Double.doubleToLongBits(that.overallFailureRate)
                    && Objects.equal(sensorCriteriaFailureResultsMap, that.sensorCriteriaFailureResultsMap)
                    && Objects.equal(failureResultLogsOnEachCalibrationMap, that.failureResultLogsOnEachCalibrationMap)
                    && Objects.equal(validateResultOnEachCalibrationMap, that.validateResultOnEachCalibrationMap)
                    && Objects.equal(frequencyBinFailureRateOnEachCalibrationMap,
                            that.frequencyBinFailureRateOnEachCalibrationMap);
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        int h = 1;
        h *= 1000003;
        // These are the Boolean.hashCode values: 1231 for true and 1237 for false.
        h ^= overallResult ? 1231 : 1237;
        h *= 1000003;
        h ^= sensorCriteriaFailureRatesMap.hashCode();
        h *= 1000003;
        // The rate is folded from 64 bits to 32, as in Double.hashCode. A rate of 1.0 contributes
        // 0x3FF00000.
        h ^= (int) ((Double.doubleToLongBits(overallFailureRate) >>> 32) ^ Double.doubleToLongBits(overallFailureRate));
        h *= 1000003;
        h ^= sensorCriteriaFailureResultsMap.hashCode();
        h *= 1000003;
        h ^= failureResultLogsOnEachCalibrationMap.hashCode();
        h *= 1000003;
        h ^= validateResultOnEachCalibrationMap.hashCode();
        h *= 1000003;
        h ^= frequencyBinFailureRateOnEachCalibrationMap.hashCode();
        return h;
    }

    @Override
    public final String toString()
    {
        // String concatenation prints a null map as "null" rather than throwing.
        return "ValidationResult{overallResult=" + overallResult
                + ", sensorCriteriaFailureRatesMap=" + sensorCriteriaFailureRatesMap
                + ", overallFailureRate=" + overallFailureRate
                + ", sensorCriteriaFailureResultsMap=" + sensorCriteriaFailureResultsMap
                + ", failureResultLogsOnEachCalibrationMap=" + failureResultLogsOnEachCalibrationMap
                + ", validateResultOnEachCalibrationMap=" + validateResultOnEachCalibrationMap
                + ", frequencyBinFailureRateOnEachCalibrationMap=" + frequencyBinFailureRateOnEachCalibrationMap
                + "}";
    }
}
