/*
 * Value object that ties a sensor to the fixed low-sound and no-sound thresholds. Only the sensor
 * varies, while equals, hashCode and toString still fold in both constant thresholds.
 */
package unnamed;

/**
 * The result thresholds to determine the level of no sound or low sound warning.
 * The low sound threshold is -85.0 and the no sound threshold is -90.0.
 */
public final class AudioNoSoundLowSoundThresholds {

  public final SensorId sensorId;

  public AudioNoSoundLowSoundThresholds(SensorId sensorId) {
    if (sensorId == null) {
      throw new NullPointerException("Null sensorId");
    }
    this.sensorId = sensorId;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AudioNoSoundLowSoundThresholds) {
      AudioNoSoundLowSoundThresholds other = (AudioNoSoundLowSoundThresholds) o;
      // The threshold terms compare constants, so two instances are equal exactly when their
      // sensorId values are equal.
      if (sensorId.equals(other.sensorId)
          && Double.doubleToLongBits(-85.0) == Double.doubleToLongBits(-85.0)
          && Double.doubleToLongBits(-90.0) == Double.doubleToLongBits(-90.0)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each constant threshold is folded high-XOR-low into an int and mixed with the sensor hash
    // using 1000003.
    long lowSoundBits = Double.doubleToLongBits(-85.0);
    long noSoundBits = Double.doubleToLongBits(-90.0);
    return ((sensorId.hashCode() ^ 1000003) * 1000003 ^ (int) (lowSoundBits ^ (lowSoundBits >>> 32))) * 1000003
        ^ (int) (noSoundBits ^ (noSoundBits >>> 32));
  }

  @Override
  public final String toString() {
    return "AudioNoSoundLowSoundThresholds{sensorId=" + sensorId.toString()
        + ", lowSoundThreshold=-85.0, noSoundThreshold=-90.0}";
  }
}
