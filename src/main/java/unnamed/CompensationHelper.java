package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableMap;

/**
 * The acoustic compensation of the chamber audio analysis (AudioDataMapper modes 0 and 1): it holds
 * the loaded compensate parameters (AcousticCompensatorLoader) and maps a measured value onto the
 * spread of one parameter set.
 */
public final class CompensationHelper {
    /** The compensate parameters by (sensor, criteria, applied case); an AcousticCompensatorLoader. */
    public final Object loader;

    public CompensationHelper(Context context) {
        this.loader = AcousticCompensatorLoader.getInstance(context);
    }

    /**
     * The high-sigma bound of params at frequency on the side of mean that measured lies on (the
     * upper bound for a value at or above the mean, else the lower bound). AudioDataMapper mode 1
     * divides the distances of the two parameter sets' bounds from their means to get the slope that
     * maps a calibrated value onto the reference scale. Without a bound for the frequency the mean
     * itself is returned, which makes that slope fall back to 1.
     */
    public static Double compensate(CompensateParameters params, String frequency, double measured, double mean) {
        ImmutableMap bounds = measured >= mean ? params.highSigmaUpperBound : params.highSigmaLowerBound;
        Object bound = bounds == null ? null : bounds.get(frequency);
        if (!(bound instanceof Number)) {
            return Double.valueOf(mean);
        }
        return Double.valueOf(((Number) bound).doubleValue());
    }
}
