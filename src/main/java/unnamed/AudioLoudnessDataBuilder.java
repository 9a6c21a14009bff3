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

  public final void setAllFrequencyLoudnessResultTable(ImmutableMap allFrequencyLoudnessResultTable
  ) {
    // Null is rejected here, so a non-null field means the setter ran.
    if (allFrequencyLoudnessResultTable == null) {
      throw new NullPointerException("Null allFrequencyLoudnessResultTable");
    } else {
      this.allFrequencyLoudnessResultTable = allFrequencyLoudnessResultTable;
    }
  }

  public final void setMaxLoudnessStrength(double maxLoudnessStrength) {
    this.maxLoudnessStrength = maxLoudnessStrength;
    // The bits record that a double was set, since 0.0 can't tell set from unset; OR keeps the
    // other bit.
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
}
