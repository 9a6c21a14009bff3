/*
 * Fixed tables shared by the audio checks: the sensor order, the criteria keys a result key is
 * built from, and the mapping from result message to status.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class SensorQualityConstants {
  /**
   * Six sensors: speaker, top speaker, receiver, then microphones 0 to 2.
   */
  public static final ImmutableList allSensors = ImmutableList.of(SensorId.SPEAKER, SensorId.TOP_SPEAKER, SensorId.RECEIVER, SensorId.MICROPHONE_0, SensorId.MICROPHONE_1, SensorId.MICROPHONE_2);
  /**
   * Nine keys, with indices 0 to 2 for each of the speaker, top speaker and receiver tests; no
   * microphone test appears.
   */
  public static final ImmutableList sensorCriteriaKeys = ImmutableList.of(new AudioSensorId(TestType.AUTO_SPEAKER, 0, SensorId.SPEAKER), new AudioSensorId(TestType.AUTO_SPEAKER, 1, SensorId.SPEAKER), new AudioSensorId(TestType.AUTO_SPEAKER, 2, SensorId.SPEAKER), new AudioSensorId(TestType.AUTO_TOP_SPEAKER, 0, SensorId.TOP_SPEAKER), new AudioSensorId(TestType.AUTO_TOP_SPEAKER, 1, SensorId.TOP_SPEAKER), new AudioSensorId(TestType.AUTO_TOP_SPEAKER, 2, SensorId.TOP_SPEAKER), new AudioSensorId(TestType.AUTO_RECEIVER, 0, SensorId.RECEIVER), new AudioSensorId(TestType.AUTO_RECEIVER, 1, SensorId.RECEIVER), new AudioSensorId(TestType.AUTO_RECEIVER, 2, SensorId.RECEIVER));
  /**
   * Three messages map to "fail", the passing message to "pass", and the audio file error to
   * "not_ready".
   */
  public static final ImmutableMap resultLabels = ImmutableMap.of("Sound quality passed", "pass", "No sound detected", "fail", "Low sound detected", "fail", "Distorted sound detected", "fail", "Audio file error has occurred", "not_ready");
}
