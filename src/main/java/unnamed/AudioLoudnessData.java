/*
 * Immutable value holding the max and mean loudness of an analysis, plus a result list and a
 * per-frequency result table. AudioLoudnessDataBuilder fills and checks every field before calling
 * the constructor. equals and hashCode cover all four fields by value.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * The data holder of audio loudness results.
 */
public final class AudioLoudnessData {

  /**
   * The max loudness strength.
   */
  private final double maxLoudnessStrength;

  /**
   * The mean loudness strength.
   */
  public final double meanLoudnessStrength;

  private final ImmutableList proceedLoudnessResultList;

  private final ImmutableMap allFrequencyLoudnessResultTable;

  /**
   * Stores the arguments without null checks, so callers other than the builder must pass non-null
   * collections, since hashCode and equals dereference them.
   */
  public AudioLoudnessData(double maxLoudnessStrength, double meanLoudnessStrength,
      ImmutableList proceedLoudnessResultList, ImmutableMap allFrequencyLoudnessResultTable) {
    this.maxLoudnessStrength = maxLoudnessStrength;
    this.meanLoudnessStrength = meanLoudnessStrength;
    this.proceedLoudnessResultList = proceedLoudnessResultList;
    this.allFrequencyLoudnessResultTable = allFrequencyLoudnessResultTable;
  }

  /** The max loudness strength (dBFS). */
  public final double maxLoudnessStrength() {
    return maxLoudnessStrength;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AudioLoudnessData) {
      AudioLoudnessData other = (AudioLoudnessData) o;
      // Doubles are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 count as
      // different values.
      if (Double.doubleToLongBits(maxLoudnessStrength) == Double.doubleToLongBits(other.maxLoudnessStrength)
          && Double.doubleToLongBits(meanLoudnessStrength) == Double.doubleToLongBits(other.meanLoudnessStrength)
          && Objects.equal(proceedLoudnessResultList, other.proceedLoudnessResultList)
          && allFrequencyLoudnessResultTable.equals(other.allFrequencyLoudnessResultTable)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each double is folded to an int by XORing its high and low 32 bits, then mixed with the
    // prime 1000003 in the same field order equals uses.
    long maxBits = Double.doubleToLongBits(maxLoudnessStrength);
    long meanBits = Double.doubleToLongBits(meanLoudnessStrength);
    return ((((int) (maxBits ^ (maxBits >>> 32)) ^ 1000003) * 1000003
        ^ (int) (meanBits ^ (meanBits >>> 32))) * 1000003
        ^ proceedLoudnessResultList.hashCode()) * 1000003
        ^ allFrequencyLoudnessResultTable.hashCode();
  }

  @Override
  public final String toString() {
    return "AudioLoudnessData{maxLoudnessStrength=" + maxLoudnessStrength
        + ", meanLoudnessStrength=" + meanLoudnessStrength
        + ", proceedLoudnessResultList=" + String.valueOf(proceedLoudnessResultList)
        + ", allFrequencyLoudnessResultTable=" + String.valueOf(allFrequencyLoudnessResultTable) + "}";
  }
}
