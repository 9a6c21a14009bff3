/*
 * Immutable spectrum peak made of an intensity, a frequency bin and two minimum-frequency values,
 * compared and hashed by value; SpectrumPeakInfoBuilder creates it after checking that all four
 * are set.
 */
package unnamed;

public final class SpectrumPeakInfo {
  public final double peakIntensity;
  public final int frequencyBin;
  public final int upperMinimumFrequency;
  public final int lowerMinimumFrequency;

  public SpectrumPeakInfo() {
    // throw null raises NullPointerException, leaving only the four-argument constructor.
    throw null;
  }

  public SpectrumPeakInfo(double peakIntensity, int frequencyBin, int upperMinimumFrequency,
      int lowerMinimumFrequency) {
    this.peakIntensity = peakIntensity;
    this.frequencyBin = frequencyBin;
    this.upperMinimumFrequency = upperMinimumFrequency;
    this.lowerMinimumFrequency = lowerMinimumFrequency;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SpectrumPeakInfo) {
      SpectrumPeakInfo spectrumPeakInfo = (SpectrumPeakInfo) o;
      // Comparing bit patterns makes NaN equal to NaN and 0.0 differ from -0.0, which matches
      // hashCode.
      return Double.doubleToLongBits(this.peakIntensity) == Double.doubleToLongBits(spectrumPeakInfo.peakIntensity)
          && this.frequencyBin == spectrumPeakInfo.frequencyBin
          && this.upperMinimumFrequency == spectrumPeakInfo.upperMinimumFrequency
          && this.lowerMinimumFrequency == spectrumPeakInfo.lowerMinimumFrequency;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    double peak = this.peakIntensity;
    // Folds the 64 bits to 32 by XOR of the two halves, as Double.hashCode does: 1.0 has bits
    // 0x3FF0000000000000, giving 0x3FF00000, before the 1000003 steps over the three ints.
    long highBits = Double.doubleToLongBits(peak) >>> 32;
    return ((((((((int) (Double.doubleToLongBits(peak) ^ highBits)) ^ 1000003) * 1000003) ^ this.frequencyBin) * 1000003)
        ^ this.upperMinimumFrequency) * 1000003) ^ this.lowerMinimumFrequency;
  }

  @Override
  public final String toString() {
    int upper = this.upperMinimumFrequency;
    int lower = this.lowerMinimumFrequency;
    double intensity = this.peakIntensity;
    int bin = this.frequencyBin;
    return "SpectrumPeakInfo{peakIntensity=" + intensity + ", frequencyBin=" + bin + ", upperMinimumFrequency=" + upper + ", lowerMinimumFrequency=" + lower + "}";
  }
}
