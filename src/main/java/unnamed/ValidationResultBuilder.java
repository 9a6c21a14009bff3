/*
 * Mutable public fields mirror ValidationResult's seven constructor values, plus two byte fields
 * used as flag bits.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class ValidationResultBuilder
{
    public boolean overallResult;
    public ImmutableMap sensorCriteriaFailureRatesMap;
    public double overallFailureRate;
    public ImmutableMap sensorCriteriaFailureResultsMap;
    public ImmutableMap failureResultLogsOnEachCalibrationMap;
    public ImmutableMap validateResultOnEachCalibrationMap;
    public ImmutableMap frequencyBinFailureRateOnEachCalibrationMap;
    public byte flags;
    /** Which properties are set: bit 1 overallResult, bit 2 overallFailureRate (CalibrationResultHandler). */
    public byte setBits;

}
