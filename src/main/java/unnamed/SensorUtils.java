/*
 * Looks up Android sensors for hardware checks. It builds a HardwareSpec from a device's default
 * sensor, lists the sensors of a type that share the default sensor's wake-up flag, and finds a
 * sensor type from a list of names. findSensorType falls back to 65553, a value findSensors
 * handles as its own case, so the two can be chained.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.util.Optional;
import java.util.stream.Stream;

import java.util.Comparator;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;

public final class SensorUtils {
    public static SensorController sensorController;

    public static HardwareSpec createHardwareSpec(Context context,
            String deviceName, int sensorType, String triageCode) {
        SensorManager sensorManager = context.getSystemService(SensorManager.class);

        // When no sensor of the type exists, the name falls back to SensorNamePlaceHolder. Either
        // way the spec holds one string under sensor_candidates, which getSensorCandidates returns
        // as a one-element list.
        Sensor sensor = sensorManager.getDefaultSensor(sensorType);
        Optional optional = Optional.ofNullable(sensor);
        SwitchingFunction function = new SwitchingFunction(16);
        Optional builtSensorName = optional.map(function);
        String sensorNamePlaceHolder =
                (String) builtSensorName.orElse("SensorNamePlaceHolder");
        // ImmutableMap.of rejects null keys and values, so a null deviceName or triageCode throws
        // NullPointerException here.
        HardwareSpec hardwareSpec = new HardwareSpec(
                ImmutableMap.of("sensor_candidates", sensorNamePlaceHolder,
                        "device_name", deviceName,
                        "triage_code", triageCode));
        return hardwareSpec;
    }

    public static ImmutableList findSensors(SensorManager sensorManager, int sensorType) {
        Sensor defaultSensor;
        // 65553 is above 0x10000 and would otherwise take the list branch; here
        // getDefaultSensor(type, false) asks for the non-wake-up default. Other types below
        // 0x10000 use the plain default sensor. Higher types take the first listed sensor, or null
        // when the list is empty.
        if (sensorType == 65553) {
            defaultSensor = sensorManager.getDefaultSensor(65553, false);
        } else if (sensorType < 0x10000) {
            defaultSensor = sensorManager.getDefaultSensor(sensorType);
        } else {
            defaultSensor = (Sensor) Iterables.getFirst(sensorManager.getSensorList(sensorType), null);
        }
        // With no default sensor the result is empty, even if the list for the type has entries.
        if (defaultSensor == null) {
            ImmutableList builtImmutableList = ImmutableList.of();
            return builtImmutableList;
        }
        boolean isWake = defaultSensor.isWakeUpSensor();
        Stream sensorStream =
                sensorManager.getSensorList(sensorType).stream();
        // The filter receives the default sensor's wake-up flag, and the sort order comes from the
        // key produced by mapping function 14.
        WakeUpSensorFilter checkWakeUpSensor =
                new WakeUpSensorFilter(isWake, 2);
        sensorStream = sensorStream.filter(checkWakeUpSensor);
        SwitchingFunction convertSensorName = new SwitchingFunction(14);
        Comparator comparingName = Comparator.comparing(convertSensorName);
        sensorStream = sensorStream.sorted(comparingName);
        ImmutableList result = (ImmutableList) sensorStream.collect(ImmutableList.toImmutableList());
        return result;
    }

    public static int findSensorType(SensorManager sensorManager, ImmutableList sensorNames) {
        // -1 is Sensor.TYPE_ALL, so every sensor on the device is searched. Sensors are filtered
        // by the given names and mapped with function 15; the first result is returned, or 65553
        // when nothing matches.
        Stream sensorStream =
                sensorManager.getSensorList(-1).stream();
        MatchPredicate3 matchSensorName = new MatchPredicate3(sensorNames, 1);
        sensorStream = sensorStream.filter(matchSensorName);
        SwitchingFunction convertSensorType = new SwitchingFunction(15);
        sensorStream = sensorStream.map(convertSensorType);
        int TYPE_UNKNOWN = 65553;
        return ((Integer) sensorStream.findFirst().orElse(TYPE_UNKNOWN)).intValue();
    }
}
