/*
 * Holds one audio analysis criterion: the sensor, the test category, and lists of upper and lower
 * bounds, each required to be non-null at construction. Instances are compared, hashed and printed
 * by value over those four fields. equals, hashCode and toString are final, so subclasses such as
 * the Parcelable form keep that behaviour.
 */
package unnamed;

import android.os.Parcelable;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

/**
 * The criteria used for audio analysis result.
 */
public abstract class AudioAnalysisCriteria implements Parcelable {

  public final SensorId sensorId;

  public final TestCategory testType;

  /**
   * The bound values, held with a raw element type; equality uses the list's own equals, so both
   * order and length matter.
   */
  public final ImmutableList upperBound;

  public final ImmutableList lowerBound;

  /**
   * Checks each argument in turn, so when several are null the NullPointerException names the
   * earliest one in parameter order.
   */
  public AudioAnalysisCriteria(SensorId sensorId, TestCategory testType, ImmutableList upperBound, ImmutableList lowerBound) {
    if (sensorId == null) {
      throw new NullPointerException("Null sensorId");
    }
    this.sensorId = sensorId;
    if (testType == null) {
      throw new NullPointerException("Null testType");
    }
    this.testType = testType;
    if (upperBound == null) {
      throw new NullPointerException("Null upperBound");
    }
    this.upperBound = upperBound;
    if (lowerBound == null) {
      throw new NullPointerException("Null lowerBound");
    }
    this.lowerBound = lowerBound;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AudioAnalysisCriteria) {
      AudioAnalysisCriteria other = (AudioAnalysisCriteria) o;
      if (sensorId.equals(other.sensorId)
          && testType.equals(other.testType)
          && Objects.equal(upperBound, other.upperBound)
          && Objects.equal(lowerBound, other.lowerBound)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return (((sensorId.hashCode() ^ 1000003) * 1000003 ^ testType.hashCode()) * 1000003
        ^ upperBound.hashCode()) * 1000003 ^ lowerBound.hashCode();
  }

  @Override
  public final String toString() {
    return "AudioAnalysisCriteria{sensorId=" + sensorId.toString() + ", testType=" + testType.toString()
        + ", upperBound=" + upperBound.toString() + ", lowerBound=" + lowerBound.toString() + "}";
  }
}
