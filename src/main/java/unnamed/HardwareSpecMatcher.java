package unnamed;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.util.function.Predicate;

/**
 * Matches the hardware spec of one audio execution, sensor and test type (HardwareTestConfig's
 * findTriageCode): the spec's device_name, sensor_id and test_type must equal the execution's value,
 * the sensor's id and the test type. A spec that lacks one of the three keys does not match.
 */
public final class HardwareSpecMatcher implements Predicate {
    public final ExecutionName deviceName;
    public final AudioIsolationType sensorId;
    public final String testType;

    public HardwareSpecMatcher(ExecutionName deviceName, AudioIsolationType sensorId, String testType) {
        this.deviceName = deviceName;
        this.sensorId = sensorId;
        this.testType = testType;
    }

    @Override
    public final boolean test(Object obj) {
        HardwareSpec spec = (HardwareSpec) obj;
        return deviceName.value.equals(spec.getStringOrNull("device_name"))
                && sensorId.sensorId.equals(spec.getStringOrNull("sensor_id"))
                && testType.equals(spec.getStringOrNull("test_type"));
    }
}
