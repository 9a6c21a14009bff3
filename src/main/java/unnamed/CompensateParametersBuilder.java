/*
 * Collects the fields of a compensation parameter set one setter at a time. Every object setter
 * rejects null at once with a NullPointerException naming the field, so a missing value shows up
 * where it is set rather than later. The int count cannot be null, so parametersSet records
 * separately whether it was given.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class CompensateParametersBuilder {
    public String sensorName;
    public String criteriaName;
    public String appliedCase;
    public int validCalibrationCount;
    public ImmutableMap meanOnFrequencyIndex;
    public ImmutableMap varianceOnFrequencyIndex;
    public ImmutableMap highSigmaUpperBound;
    public ImmutableMap highSigmaLowerBound;
    /**
     * Zero until setValidCalibrationCount runs, then 1, so a count of 0 passed in explicitly can
     * be told apart from one that was never set.
     */
    public byte parametersSet;

    public final void setAppliedCase(String str) {
        if (str == null) {
            throw new NullPointerException("Null appliedCase");
        }
        this.appliedCase = str;
    }

    public final void setCriteriaName(String str) {
        if (str == null) {
            throw new NullPointerException("Null criteriaName");
        }
        this.criteriaName = str;
    }

    public final void setHighSigmaLowerBound(ImmutableMap immutableMap) {
        if (immutableMap == null) {
            throw new NullPointerException("Null highSigmaLowerBound");
        }
        this.highSigmaLowerBound = immutableMap;
    }

    public final void setHighSigmaUpperBound(ImmutableMap immutableMap) {
        if (immutableMap == null) {
            throw new NullPointerException("Null highSigmaUpperBound");
        }
        this.highSigmaUpperBound = immutableMap;
    }

    public final void setMeanOnFrequencyIndex(ImmutableMap immutableMap) {
        if (immutableMap == null) {
            throw new NullPointerException("Null meanOnFrequencyIndex");
        }
        this.meanOnFrequencyIndex = immutableMap;
    }

    public final void setSensorName(String str) {
        if (str == null) {
            throw new NullPointerException("Null sensorName");
        }
        this.sensorName = str;
    }

    public final void setValidCalibrationCount(int i) {
        // Any int is accepted, including zero or negative values, and the flag is raised even when
        // the value equals the default.
        this.validCalibrationCount = i;
        this.parametersSet = (byte) 1;
    }

    public final void setVarianceOnFrequencyIndex(ImmutableMap immutableMap) {
        if (immutableMap == null) {
            throw new NullPointerException("Null varianceOnFrequencyIndex");
        }
        this.varianceOnFrequencyIndex = immutableMap;
    }
}
