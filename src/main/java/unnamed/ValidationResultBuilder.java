package unnamed;

/**
 * Public mutable fields mirroring ValidationResult, plus one flags byte.
 */
public final class ValidationResultBuilder
{
    public boolean overallResult;
    public eae sensorCriteriaFailureRatesMap;
    public double overallFailureRate;
    public eae sensorCriteriaFailureResultsMap;
    public eae failureResultLogsOnEachCalibrationMap;
    public eae validateResultOnEachCalibrationMap;
    public eae frequencyBinFailureRateOnEachCalibrationMap;
    public byte flags;

}
