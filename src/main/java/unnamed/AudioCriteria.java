package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Objects;

/**
 * The limits of one audio analysis (a criteria type) for one audio part, per frequency bin: an
 * upper limit list and a lower limit list (empty where the analysis has no lower limit). The
 * chamber's isolation analysis picks the criteria of a part and type (CriteriaMatcher).
 */
public abstract class AudioCriteria {

    public final AudioIsolationType sensorId;
    public final TestType testType;
    public final ImmutableList upperLimits;
    public final ImmutableList lowerLimits;

    /** All four values are required. */
    protected AudioCriteria(AudioIsolationType sensorId, TestType testType, ImmutableList upperLimits, ImmutableList lowerLimits) {
        if (sensorId == null) {
            throw new NullPointerException("Null sensorId");
        }
        this.sensorId = sensorId;
        if (testType == null) {
            throw new NullPointerException("Null testType");
        }
        this.testType = testType;
        if (upperLimits == null) {
            throw new NullPointerException("Null upperLimits");
        }
        this.upperLimits = upperLimits;
        if (lowerLimits == null) {
            throw new NullPointerException("Null lowerLimits");
        }
        this.lowerLimits = lowerLimits;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AudioCriteria)) {
            return false;
        }
        AudioCriteria other = (AudioCriteria) o;
        return sensorId.equals(other.sensorId) && testType.equals(other.testType)
                && upperLimits.equals(other.upperLimits) && lowerLimits.equals(other.lowerLimits);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sensorId, testType, upperLimits, lowerLimits);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{sensorId=" + sensorId + ", testType=" + testType
                + ", upperLimits=" + upperLimits + ", lowerLimits=" + lowerLimits + "}";
    }
}
