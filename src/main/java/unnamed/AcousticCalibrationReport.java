/*
 * An immutable report value that holds a results string, its ValidationResult and a status string.
 * The adjustment suggestion is always set to the empty string. equals, hashCode and toString all
 * cover the same four fields in the same order, so two reports built from equal arguments compare
 * equal and hash alike.
 */
package unnamed;

/** For acoustic calibration result */
public final class AcousticCalibrationReport
{
    public final String calibrationResults;
    private final ValidationResult validationResult;
    private final String acousticCalibrationStatus;
    private final String adjustmentSuggestion;

    public AcousticCalibrationReport()
    {
        // `throw null` raises a NullPointerException, so a report can only be made through the
        // three-argument constructor.
        throw null;
    }

    public AcousticCalibrationReport(
            String calibrationResults, ValidationResult validationResult, String status)
    {
        this.calibrationResults = calibrationResults;
        this.validationResult = validationResult;
        this.acousticCalibrationStatus = status;
        // Every report built here has "" as its suggestion, so this field never tells two such
        // reports apart in equals or hashCode.
        this.adjustmentSuggestion = "";
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (o instanceof AcousticCalibrationReport)
        {
            AcousticCalibrationReport that = (AcousticCalibrationReport) o;
            // Each field's own equals is called, so every field must be non-null in this report.
            return calibrationResults.equals(that.calibrationResults)
                    && validationResult.equals(that.validationResult)
                    && acousticCalibrationStatus.equals(that.acousticCalibrationStatus)
                    && adjustmentSuggestion.equals(that.adjustmentSuggestion);
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        int h = 1;
        // Each step multiplies by 1000003 and then XORs in the next field's hash, so swapping two
        // fields' values changes the result.
        h *= 1000003;
        h ^= calibrationResults.hashCode();
        h *= 1000003;
        h ^= validationResult.hashCode();
        h *= 1000003;
        h ^= acousticCalibrationStatus.hashCode();
        h *= 1000003;
        h ^= adjustmentSuggestion.hashCode();
        return h;
    }

    @Override
    public final String toString()
    {
        return "AcousticCalibrationReport{calibrationResults=" + calibrationResults
                + ", validationResult=" + validationResult
                + ", acousticCalibrationStatus=" + acousticCalibrationStatus
                + ", adjustmentSuggestion=" + adjustmentSuggestion + "}";
    }
}
