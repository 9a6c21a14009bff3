/*
 * An immutable value that pairs a WAV file path and a list of analysis data with the
 * AcousticDataKey the data belongs to. Equality, hashing and text form all cover these three
 * fields.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

/** A parameter object for array of data to be analyzed. */
public final class AcousticData
{
    private final String wavFilePath;
    public final ImmutableList analysisData;
    public final AcousticDataKey associateDataKey;

    public AcousticData()
    {
        throw null;
    }

    public AcousticData(String wavFilePath,
            ImmutableList analysisData,
            AcousticDataKey associateDataKey)
    {
        this.wavFilePath = wavFilePath;
        this.analysisData = analysisData;
        this.associateDataKey = associateDataKey;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (o instanceof AcousticData)
        {
            AcousticData that = (AcousticData) o;
            // Only analysisData goes through Objects.equal, so two null lists match here. The path
            // and key are dereferenced directly. hashCode dereferences all three fields, so it
            // needs each of them non-null.
            return wavFilePath.equals(that.wavFilePath)
                    && Objects.equal(analysisData, that.analysisData)
                    && associateDataKey.equals(that.associateDataKey);
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        int h = 1;
        // The same multiply-by-1000003-then-XOR fold is used as in the other value types, applied
        // in field order: path, data, key.
        h *= 1000003;
        h ^= wavFilePath.hashCode();
        h *= 1000003;
        h ^= analysisData.hashCode();
        h *= 1000003;
        h ^= associateDataKey.hashCode();
        return h;
    }

    @Override
    public final String toString()
    {
        return "AcousticData{wavFilePath=" + wavFilePath + ", analysisData=" + analysisData
                + ", associateDataKey=" + associateDataKey + "}";
    }
}
