package unnamed;

/**
 * Mutable builder whose presentFieldsMask records which setters ran: 1 peakIntensity, 2
 * frequencyBin, 4 upperMinimumFrequency, 8 lowerMinimumFrequency. Setting all four gives 15, and
 * bits are never cleared.
 */
public final class SpectrumPeakInfoBuilder {
  public double peakIntensity;
  public int frequencyBin;
  public int upperMinimumFrequency;
  public int lowerMinimumFrequency;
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
}
