/*
 * Identifies an audio sensor by execution name, microphone number and sensor, with value-based
 * equality and a string key built from the first two.
 */
package unnamed;

/**
 * The sensor ID used for audio analysis.
 */
public final class AudioSensorId {

  public final TestType executionName;

  public final int microphoneId;

  public final SensorId sensorId;

  public AudioSensorId(TestType executionName, int microphoneId, SensorId sensorId) {
    if (executionName == null) {
      throw new NullPointerException("Null executionName");
    }
    this.executionName = executionName;
    this.microphoneId = microphoneId;
    if (sensorId == null) {
      throw new NullPointerException("Null sensorId");
    }
    this.sensorId = sensorId;
  }

  /**
   * Joins the execution label and the microphone number with an underscore: label L and microphone
   * 2 give "L_2". sensorId is not part of the key, so ids that differ only by sensor share a key.
   */
  public final String getKey() {
    return String.format("%s_%s", executionName.label, Integer.valueOf(microphoneId));
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AudioSensorId) {
      AudioSensorId other = (AudioSensorId) o;
      if (executionName.equals(other.executionName)
          && microphoneId == other.microphoneId
          && sensorId.equals(other.sensorId)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the three fields in equals order with 1000003; the int microphoneId enters unchanged.
    return ((executionName.hashCode() ^ 1000003) * 1000003 ^ microphoneId) * 1000003 ^ sensorId.hashCode();
  }

  @Override
  public final String toString() {
    return "AudioSensorId{executionName=" + executionName.toString() + ", microphoneId=" + microphoneId
        + ", sensorId=" + sensorId.toString() + "}";
  }
}
