/*
 * Predicate over HardwareSpec entries. It accepts one whose device_name, sensor_id and test_type
 * strings equal the execution label, the sensor label and the given test type.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.util.function.Predicate;

/**
 * Matches the hardware spec of a given execution, sensor and test type.
 */
public final class AudioSensorPredicate implements Predicate {

  public final TestType executionName;
  public final SensorId sensorId;
  public final String testType;

  public AudioSensorPredicate(TestType executionName, SensorId sensorId, String testType) {
    this.executionName = executionName;
    this.sensorId = sensorId;
    this.testType = testType;
  }

  @Override
  public final boolean test(Object hardwareSpec) {
    // Casts the raw argument, so a non-HardwareSpec argument throws ClassCastException; all three
    // comparisons must hold.
    return ((HardwareSpec) hardwareSpec).get("device_name").getAsString().equals(executionName.label) && ((HardwareSpec) hardwareSpec).get("sensor_id").getAsString().equals(sensorId.label) && ((HardwareSpec) hardwareSpec).get("test_type").getAsString().equals(testType);
  }
}
