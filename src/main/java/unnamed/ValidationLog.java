/*
 * An immutable record of one frequency bin's check. It holds upper and lower control limits, the
 * bin label, the measured value and a pass flag that is duplicated as isPassed. Equality and
 * hashing cover the five constructor values, and doubles are compared by bit pattern.
 */
package unnamed;

/** Validation for each frequency bin. */
public final class ValidationLog
{
    /**
     * The limits and the measured value are private, so outside code sees them only through
     * toString.
     */
    private final double upperControlLimit;
    private final double lowerControlLimit;
    private final String renardFrequencyBin;
    private final double measuredValueOfFrequencyBin;
    public final boolean validationResult;
    /** = validationResult (whether the bin passed, as the result filters read it). */
    public final boolean isPassed;

    public ValidationLog()
    {
        throw null;
    }

    public ValidationLog(double upperControlLimit, double lowerControlLimit, String renardFrequencyBin,
            double measuredValueOfFrequencyBin, boolean validationResult)
    {
        this.upperControlLimit = upperControlLimit;
        this.lowerControlLimit = lowerControlLimit;
        this.renardFrequencyBin = renardFrequencyBin;
        this.measuredValueOfFrequencyBin = measuredValueOfFrequencyBin;
        this.validationResult = validationResult;
        // isPassed always equals validationResult, so it is left out of equals and hashCode
        // without changing their results.
        this.isPassed = validationResult;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (o instanceof ValidationLog)
        {
            ValidationLog that = (ValidationLog) o;
            // Comparing doubleToLongBits makes NaN equal to NaN but keeps 0.0 and -0.0 apart, just
            // like Double.equals does.
            return Double.doubleToLongBits(upperControlLimit) == Double.doubleToLongBits(that.upperControlLimit)
                    && Double.doubleToLongBits(lowerControlLimit) == Double.doubleToLongBits(that.lowerControlLimit)
                    && renardFrequencyBin.equals(that.renardFrequencyBin)
                    && Double.doubleToLongBits(measuredValueOfFrequencyBin)
                            == Double.doubleToLongBits(that.measuredValueOfFrequencyBin)
                    && validationResult == that.validationResult;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        int h = 1;
        h *= 1000003;
        // This folds the 64 bits into 32 by XORing the high half into the low half, as
        // Double.hashCode does. For 1.0 the bits are 0x3FF0000000000000, which gives 0x3FF00000.
        h ^= (int) ((Double.doubleToLongBits(upperControlLimit) >>> 32) ^ Double.doubleToLongBits(upperControlLimit));
        h *= 1000003;
        h ^= (int) ((Double.doubleToLongBits(lowerControlLimit) >>> 32) ^ Double.doubleToLongBits(lowerControlLimit));
        h *= 1000003;
        h ^= renardFrequencyBin.hashCode();
        h *= 1000003;
        h ^= (int) ((Double.doubleToLongBits(measuredValueOfFrequencyBin) >>> 32)
                ^ Double.doubleToLongBits(measuredValueOfFrequencyBin));
        h *= 1000003;
        // 1231 for true and 1237 for false are the values Boolean.hashCode uses.
        h ^= validationResult ? 1231 : 1237;
        return h;
    }

    @Override
    public final String toString()
    {
        return "ValidationLog{upperControlLimit=" + upperControlLimit + ", lowerControlLimit=" + lowerControlLimit
                + ", renardFrequencyBin=" + renardFrequencyBin
                + ", measuredValueOfFrequencyBin=" + measuredValueOfFrequencyBin
                + ", validationResult=" + validationResult + "}";
    }
}
