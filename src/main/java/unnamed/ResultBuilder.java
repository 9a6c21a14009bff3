package unnamed;

import com.google.common.collect.ImmutableMap;

/**
 * Collects the fields of a quality result. Every object setter rejects null with a
 * NullPointerException that names the field, so a missing value fails at the setter rather than
 * later.
 */
public final class ResultBuilder {
    public String sensorName;
    public String criteriaName;
    public String appliedCase;
    public ImmutableMap highSigmaUpperBound;
    public ImmutableMap highSigmaLowerBound;
    public ImmutableMap varianceOnFrequencyIndex;
    public ImmutableMap meanOnFrequencyIndex;
    public int sampleCount;
    public byte flagSet;

    public final void setAppliedCase(String appliedCase) {
        if (appliedCase != null) {
            this.appliedCase = appliedCase;
            return;
        }
        throw new NullPointerException("Null appliedCase");
    }

    public final void setCriteriaName(String criteriaName) {
        if (criteriaName != null) {
            this.criteriaName = criteriaName;
            return;
        }
        throw new NullPointerException("Null criteriaName");
    }

    public final void setHighSigmaLowerBound(ImmutableMap highSigmaLower) {
        if (highSigmaLower != null) {
            this.highSigmaLowerBound = highSigmaLower;
            return;
        }
        throw new NullPointerException("Null highSigmaLowerBound");
    }

    public final void setHighSigmaUpperBound(ImmutableMap highSigmaUpper) {
        if (highSigmaUpper != null) {
            this.highSigmaUpperBound = highSigmaUpper;
            return;
        }
        throw new NullPointerException("Null highSigmaUpperBound");
    }

    public final void setMeanOnFrequencyIndex(ImmutableMap meanOnFreq) {
        if (meanOnFreq != null) {
            this.meanOnFrequencyIndex = meanOnFreq;
            return;
        }
        throw new NullPointerException("Null meanOnFrequencyIndex");
    }

    public final void setSensorName(String sensorName) {
        if (sensorName != null) {
            this.sensorName = sensorName;
            return;
        }
        throw new NullPointerException("Null sensorName");
    }

    public final void setSampleCount(int sampleCount) {
        this.sampleCount = sampleCount;
        // An int cannot be null, so flagSet records that sampleCount was set. Without it, a count
        // of 0 could not be told apart from one never set.
        this.flagSet = (byte) 1;
    }

    public final void setVarianceOnFrequencyIndex(ImmutableMap varianceOnFreq) {
        if (varianceOnFreq != null) {
            this.varianceOnFrequencyIndex = varianceOnFreq;
            return;
        }
        throw new NullPointerException("Null varianceOnFrequencyIndex");
    }
}
