/*
 * Mutable builder for AudioLoudnessData: callers set each of the four fields, then build() checks
 * that all were given before creating the immutable value. The two doubles have no null state, so
 * the initBits mask records whether their setters ran. The collection fields count as set once
 * they are non-null.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class AudioLoudnessDataBuilder {

  public double maxLoudnessStrength;

  public double meanLoudnessStrength;

  public ImmutableList proceedLoudnessResultList;

  public ImmutableMap allFrequencyLoudnessResultTable;

  // Bit 1: max loudness strength is set, bit 2: mean loudness strength is set.
  public byte initBits;

  /**
   * Rejects null at once, so a null collection field in build() can only mean that its setter was
   * never called.
   */
  public final void setAllFrequencyLoudnessResultTable(ImmutableMap allFrequencyLoudnessResultTable
  ) {
    if (allFrequencyLoudnessResultTable == null) {
      throw new NullPointerException("Null allFrequencyLoudnessResultTable");
    } else {
      this.allFrequencyLoudnessResultTable = allFrequencyLoudnessResultTable;
    }
  }

  public final void setMaxLoudnessStrength(double maxLoudnessStrength) {
    this.maxLoudnessStrength = maxLoudnessStrength;
    // Sets bit 1 so that build() knows the max was given, even when its value is 0.0.
    this.initBits = (byte)(this.initBits | 1);
  }

  public final void setMeanLoudnessStrength(double meanLoudnessStrength) {
    this.meanLoudnessStrength = meanLoudnessStrength;
    this.initBits = (byte)(this.initBits | 2);
  }

  public final void setProceedLoudnessResultList(ImmutableList proceedLoudnessResultList) {
    if (proceedLoudnessResultList == null) {
      throw new NullPointerException("Null proceedLoudnessResultList");
    } else {
      this.proceedLoudnessResultList = proceedLoudnessResultList;
    }
  }

  /**
   * The loudness data with the values set. Every property is required: one whose setter has not
   * run is named in the IllegalStateException ("Missing required properties: ...").
   */
  public final AudioLoudnessData build() {
    // Setting both doubles gives initBits 3. For example, calling only setMaxLoudnessStrength and
    // the two collection setters leaves initBits at 1, which gives "Missing required properties:
    // meanLoudnessStrength".
    if (this.initBits != 3 || this.proceedLoudnessResultList == null || this.allFrequencyLoudnessResultTable == null) {
      StringBuilder missing = new StringBuilder();
      if ((this.initBits & 1) == 0) {
        missing.append(" maxLoudnessStrength");
      }
      if ((this.initBits & 2) == 0) {
        missing.append(" meanLoudnessStrength");
      }
      if (this.proceedLoudnessResultList == null) {
        missing.append(" proceedLoudnessResultList");
      }
      if (this.allFrequencyLoudnessResultTable == null) {
        missing.append(" allFrequencyLoudnessResultTable");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AudioLoudnessData(this.maxLoudnessStrength, this.meanLoudnessStrength,
        this.proceedLoudnessResultList, this.allFrequencyLoudnessResultTable);
  }
}
