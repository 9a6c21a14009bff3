/*
 * Sensor and camera helpers. Two methods list the device's sensors through CheckerPredicate
 * filters, and one converts a display rotation into the angle by which to rotate a camera image.
 */
package unnamed;

import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import com.google.common.collect.ImmutableList;


/**
 * This class contains the utility methods related to sensor.
 */
public final class SensorUtils2 {

    /**
     * Lists the sensors accepted by the sensor filter.
     */
    public static ImmutableList listSensors(SensorManager sm) {
        // -1 is Sensor.TYPE_ALL, so every sensor is offered to the filter.
        return (ImmutableList) sm.getSensorList(-1).stream().filter(new CheckerPredicate(8)).collect(ImmutableList.toImmutableList());
    }

    /**
     * Lists the sensors that pass both sensor filters.
     */
    public static ImmutableList listFilteredSensors(SensorManager sensorManager) {
        return (ImmutableList) sensorManager.getSensorList(-1).stream()
                .filter(new CheckerPredicate(5))
                .filter(new CheckerPredicate(6))
                .collect(ImmutableList.toImmutableList());
    }

    public static int getImageOrientation(CameraCharacteristics characteristics, int i) {
        int rotation = 0;
        // i is a Surface rotation constant: 0 to 3 stand for 0 to 270 degrees, and any other value
        // throws.
        switch (i) {
            case 0:
                break;
            case 1:
                rotation = 90;
                break;
            case 2:
                rotation = 180;
                break;
            case 3:
                rotation = 270;
                break;
            default:
                throw new IllegalArgumentException(
                        String.format("Unsupported surface rotation: %d", new Object[]{Integer.valueOf(i)}));
        }
        int intValue = ((Integer) characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)).intValue();
        // LENS_FACING 0 is a front lens, and for it the display rotation is subtracted instead of
        // added.
        if (((Integer) characteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 0) {
            rotation = -rotation;
        }
        // Adding 360 keeps the sum non-negative. Example: a front sensor at 270 with rotation 1
        // gives (270 - 90 + 360) % 360 = 180.
        return (intValue + rotation + 360) % 360;
    }
}
