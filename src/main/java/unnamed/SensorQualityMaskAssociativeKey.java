/*
 * Immutable four-part value of sensor id, test category and two criteria bounds, all required,
 * with equals and hashCode over every part so it can key a HashMap.
 */
package unnamed;

public final class SensorQualityMaskAssociativeKey {
  public final SensorId sensorId;
  public final TestCategory testType;
  public final CriteriaBound upperBound;
  public final CriteriaBound lowerBound;

  public SensorQualityMaskAssociativeKey() {
    // throw null raises NullPointerException; only the four-argument constructor builds a key.
    throw null;
  }

  public SensorQualityMaskAssociativeKey(SensorId sensorId, TestCategory testCategory, CriteriaBound upperBound,
      CriteriaBound lowerBound) {
    if (sensorId == null) {
      throw new NullPointerException("Null sensorId");
    }
    this.sensorId = sensorId;
    if (testCategory == null) {
      // The messages and toString call the test category testType and the bounds
      // correspondentUpperBound and correspondentLowerBound, which is the text to look for in
      // logs.
      throw new NullPointerException("Null testType");
    }
    this.testType = testCategory;
    if (upperBound == null) {
      throw new NullPointerException("Null correspondentUpperBound");
    }
    this.upperBound = upperBound;
    if (lowerBound == null) {
      throw new NullPointerException("Null correspondentLowerBound");
    }
    this.lowerBound = lowerBound;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SensorQualityMaskAssociativeKey) {
      SensorQualityMaskAssociativeKey sensorQualityMaskAssociativeKey = (SensorQualityMaskAssociativeKey) o;
      return this.sensorId.equals(sensorQualityMaskAssociativeKey.sensorId)
          && this.testType.equals(sensorQualityMaskAssociativeKey.testType)
          && this.upperBound.equals(sensorQualityMaskAssociativeKey.upperBound)
          && this.lowerBound.equals(sensorQualityMaskAssociativeKey.lowerBound);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Same scheme as SensorQualityMask: sensorId's hash XOR 1000003, then multiply by 1000003 and
    // XOR in each next part in turn, wrapping on overflow.
    return ((((((this.sensorId.hashCode() ^ 1000003) * 1000003) ^ this.testType.hashCode()) * 1000003)
        ^ this.upperBound.hashCode()) * 1000003) ^ this.lowerBound.hashCode();
  }

  @Override
  public final String toString() {
    CriteriaBound criteriaBound = this.lowerBound;
    CriteriaBound criteriaBound2 = this.upperBound;
    TestCategory testCategory = this.testType;
    // Parts print in declaration order even though the locals are read in reverse.
    return "SensorQualityMaskAssociativeKey{sensorId=" + this.sensorId.toString() + ", testType="
        + testCategory.toString() + ", correspondentUpperBound=" + criteriaBound2.toString()
        + ", correspondentLowerBound=" + criteriaBound.toString() + "}";
  }
}
