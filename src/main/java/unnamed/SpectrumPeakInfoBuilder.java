/*
 * Collects the four values of a SpectrumPeakInfo through setters, and each setter also sets one
 * bit in presentFieldsMask: 1 for intensity, 2 for bin, 4 for upper and 8 for lower. build creates
 * the peak only when all four bits are set, so a value set to zero still counts while an unset one
 * does not.
 */
package unnamed;

public final class SpectrumPeakInfoBuilder {
  public double peakIntensity;
  public int frequencyBin;
  public int upperMinimumFrequency;
  public int lowerMinimumFrequency;
  /**
   * Writing a public value field directly sets no bit, so build still reports that value as
   * missing.
   */
  public byte presentFieldsMask;

  public final void setFrequencyBin(int frequencyBin) {
    this.frequencyBin = frequencyBin;
    this.presentFieldsMask = (byte) (this.presentFieldsMask | 2);
  }

  public final void setLowerMinimumFrequency(int lowerMinimumFrequency) {
    this.lowerMinimumFrequency = lowerMinimumFrequency;
    this.presentFieldsMask = (byte) (this.presentFieldsMask | 8);
  }

  public final void setPeakIntensity(double peakIntensity) {
    this.peakIntensity = peakIntensity;
    this.presentFieldsMask = (byte) (this.presentFieldsMask | 1);
  }

  public final void setUpperMinimumFrequency(int upperMinimumFrequency) {
    this.upperMinimumFrequency = upperMinimumFrequency;
    this.presentFieldsMask = (byte) (this.presentFieldsMask | 4);
  }

  /**
   * The peak with the values set. All four are required: each one whose setter has not run is
   * named in the IllegalStateException ("Missing required properties: ...").
   */
  public final SpectrumPeakInfo build() {
    // Mask 15 means all four are set. With only intensity and bin set the mask is 3, and the
    // message reads "Missing required properties: upperMinimumFrequency lowerMinimumFrequency".
    if (this.presentFieldsMask != 15) {
      StringBuilder missing = new StringBuilder();
      if ((this.presentFieldsMask & 1) == 0) {
        missing.append(" peakIntensity");
      }
      if ((this.presentFieldsMask & 2) == 0) {
        missing.append(" frequencyBin");
      }
      if ((this.presentFieldsMask & 4) == 0) {
        missing.append(" upperMinimumFrequency");
      }
      if ((this.presentFieldsMask & 8) == 0) {
        missing.append(" lowerMinimumFrequency");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new SpectrumPeakInfo(this.peakIntensity, this.frequencyBin, this.upperMinimumFrequency,
        this.lowerMinimumFrequency);
  }
}
