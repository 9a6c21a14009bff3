/*
 * Defines an immutable key of four required parts, whose equals, hashCode and toString all use all
 * four parts, so it can serve as a hash map key.
 */
package unnamed;

/** Key of a sensor quality mask entry; two keys are equal when all four parts are equal. */
public final class SensorQualityMaskKey {

  public final AudioIsolationType sensorId;

  public final TestType testType;

  public final LimitValue correspondentUpperBound;

  public final LimitValue correspondentLowerBound;

  public SensorQualityMaskKey(
      AudioIsolationType sensorId,
      TestType testType,
      LimitValue correspondentUpperBound,
      LimitValue correspondentLowerBound) {
    // The parts are checked in order, so when several are null the exception names the first one,
    // such as sensorId.
    if (sensorId == null) {
      throw new NullPointerException("Null sensorId");
    }
    this.sensorId = sensorId;
    if (testType == null) {
      throw new NullPointerException("Null testType");
    }
    this.testType = testType;
    if (correspondentUpperBound == null) {
      throw new NullPointerException("Null correspondentUpperBound");
    }
    this.correspondentUpperBound = correspondentUpperBound;
    if (correspondentLowerBound == null) {
      throw new NullPointerException("Null correspondentLowerBound");
    }
    this.correspondentLowerBound = correspondentLowerBound;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SensorQualityMaskKey) {
      SensorQualityMaskKey other = (SensorQualityMaskKey) o;
      if (sensorId.equals(other.sensorId)
          && testType.equals(other.testType)
          && correspondentUpperBound.equals(other.correspondentUpperBound)
          && correspondentLowerBound.equals(other.correspondentLowerBound)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds the four hashes: it starts with sensorId's hash XOR a constant, then for each later
    // part multiplies by 1000003 and XORs in that part's hash. Int overflow simply wraps around.
    // Equal keys hash equal because equals compares the same four parts.
    return (((sensorId.hashCode() ^ 0xf4243) * 1000003 ^ testType.hashCode()) * 1000003
            ^ correspondentUpperBound.hashCode())
            * 1000003
        ^ correspondentLowerBound.hashCode();
  }

  @Override
  public final String toString() {
    // Produces text of the form "SensorQualityMaskAssociativeKey{sensorId=..., testType=...,
    // correspondentUpperBound=..., correspondentLowerBound=...}", using each part's own toString.
    return "SensorQualityMaskAssociativeKey{sensorId="
        + sensorId.toString()
        + ", testType="
        + testType.toString()
        + ", correspondentUpperBound="
        + correspondentUpperBound.toString()
        + ", correspondentLowerBound="
        + correspondentLowerBound.toString()
        + "}";
  }

  public SensorQualityMaskKey() {
    // Always throws NullPointerException, because throw null throws one, so no key can be built
    // without its four parts.
    throw null;
  }
}
