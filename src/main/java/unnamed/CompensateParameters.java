/*
 * An abstract, Parcelable holder of one sensor's compensation statistics. It stores the sensor,
 * criteria and applied-case names, a count of valid calibrations, and four maps: the mean, the
 * variance, and the upper and lower high-sigma bounds. The constructor rejects null for every
 * reference field with a NullPointerException that names the field, so equals, hashCode and
 * toString can dereference them all. One static Gson, built once when the class loads, is shared
 * for JSON handling. It uses the generated AutoValue Gson adapter factory and a custom
 * ImmutableMap deserializer.
 */
package unnamed;

import android.os.Parcelable;

import com.google.android.apps.diagnosticstool.chambertest.calibration.acoustics.AutoValueGson_AutoValueGsonTypeAdapterFactory;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class CompensateParameters implements Parcelable
{
    /**
     * Gson instances are thread-safe once created, so this single shared instance can serve every
     * caller.
     */
    public static final Gson gson;

    public final String sensorName;
    public final String criteriaName;
    public final String appliedCase;
    public final int validCalibrationCount;
    public final ImmutableMap meanOnFrequencyIndex;
    public final ImmutableMap varianceOnFrequencyIndex;
    public final ImmutableMap highSigmaUpperBound;
    public final ImmutableMap highSigmaLowerBound;

    static
    {
        GsonBuilder builder = new GsonBuilder();
        // The factory is registered before the ImmutableMap adapter. Both are fixed before
        // create(), because a built Gson cannot take more adapters.
        builder.registerTypeAdapterFactory(new AutoValueGson_AutoValueGsonTypeAdapterFactory());
        // registerTypeAdapter matches exactly the ImmutableMap.class type, not its subclasses or
        // other map types.
        builder.registerTypeAdapter(ImmutableMap.class, new ListOrMapDeserializer(1));
        gson = builder.create();
    }

    public CompensateParameters()
    {
        throw null;
    }

    public CompensateParameters(String sensorName, String criteriaName, String appliedCase,
            int validCalibrationCount, ImmutableMap meanOnFrequencyIndex, ImmutableMap varianceOnFrequencyIndex,
            ImmutableMap highSigmaUpperBound, ImmutableMap highSigmaLowerBound)
    {
        // The null checks run in parameter order, so when several arguments are null, the message
        // names the first one.
        if (sensorName == null)
        {
            throw new NullPointerException("Null sensorName");
        }
        this.sensorName = sensorName;
        if (criteriaName == null)
        {
            throw new NullPointerException("Null criteriaName");
        }
        this.criteriaName = criteriaName;
        if (appliedCase == null)
        {
            throw new NullPointerException("Null appliedCase");
        }
        this.appliedCase = appliedCase;
        // A primitive count is stored unchecked, so zero or negative values are accepted.
        this.validCalibrationCount = validCalibrationCount;
        if (meanOnFrequencyIndex == null)
        {
            throw new NullPointerException("Null meanOnFrequencyIndex");
        }
        this.meanOnFrequencyIndex = meanOnFrequencyIndex;
        if (varianceOnFrequencyIndex == null)
        {
            throw new NullPointerException("Null varianceOnFrequencyIndex");
        }
        this.varianceOnFrequencyIndex = varianceOnFrequencyIndex;
        if (highSigmaUpperBound == null)
        {
            throw new NullPointerException("Null highSigmaUpperBound");
        }
        this.highSigmaUpperBound = highSigmaUpperBound;
        if (highSigmaLowerBound == null)
        {
            throw new NullPointerException("Null highSigmaLowerBound");
        }
        this.highSigmaLowerBound = highSigmaLowerBound;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (o instanceof CompensateParameters)
        {
            CompensateParameters that = (CompensateParameters) o;
            // instanceof lets subclass instances with equal fields compare equal. The maps are
            // compared by content, not by identity.
            return sensorName.equals(that.sensorName)
                    && criteriaName.equals(that.criteriaName)
                    && appliedCase.equals(that.appliedCase)
                    && validCalibrationCount == that.validCalibrationCount
                    && meanOnFrequencyIndex.equals(that.meanOnFrequencyIndex)
                    && varianceOnFrequencyIndex.equals(that.varianceOnFrequencyIndex)
                    && highSigmaUpperBound.equals(that.highSigmaUpperBound)
                    && highSigmaLowerBound.equals(that.highSigmaLowerBound);
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        int h = 1;
        h *= 1000003;
        h ^= sensorName.hashCode();
        h *= 1000003;
        h ^= criteriaName.hashCode();
        h *= 1000003;
        h ^= appliedCase.hashCode();
        h *= 1000003;
        // The count is XORed in raw, with no hashing, after the three names.
        h ^= validCalibrationCount;
        h *= 1000003;
        h ^= meanOnFrequencyIndex.hashCode();
        h *= 1000003;
        h ^= varianceOnFrequencyIndex.hashCode();
        h *= 1000003;
        h ^= highSigmaUpperBound.hashCode();
        h *= 1000003;
        h ^= highSigmaLowerBound.hashCode();
        return h;
    }

    @Override
    public final String toString()
    {
        // The maps are printed through their own toString, in the same field order as the
        // constructor.
        return "CompensateParameters{sensorName=" + sensorName + ", criteriaName=" + criteriaName
                + ", appliedCase=" + appliedCase + ", validCalibrationCount=" + validCalibrationCount
                + ", meanOnFrequencyIndex=" + meanOnFrequencyIndex.toString()
                + ", varianceOnFrequencyIndex=" + varianceOnFrequencyIndex.toString()
                + ", highSigmaUpperBound=" + highSigmaUpperBound.toString()
                + ", highSigmaLowerBound=" + highSigmaLowerBound.toString() + "}";
    }
}
