package unnamed;

import android.hardware.SensorManager;
import com.google.common.collect.ImmutableList;

/** The sensor look-up of the sensor check factories, under the name they call it by. */
public final class SensorQueries {

    private SensorQueries() {
    }

    /**
     * The sensors of sensorType whose wake-up flag matches the type's default sensor, sorted by
     * name (SensorUtils.findSensors).
     */
    public static ImmutableList getFilteredSensors(SensorManager sensorManager, int sensorType) {
        return SensorUtils.findSensors(sensorManager, sensorType);
    }
}
