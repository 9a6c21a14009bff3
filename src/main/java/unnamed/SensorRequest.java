package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import androidx.lifecycle.MutableLiveData;

/**
 * Listens to the sensors of one type and puts each reading (a copy of the event's values) into
 * the given LiveData, where a checker observes it.
 */
public final class SensorRequest implements SensorEventListener {
    public final int sensorType;
    public final MutableLiveData sensorData;

    /** @param sensorType a {@code Sensor.TYPE_*} value */
    public SensorRequest(int sensorType, MutableLiveData sensorData) {
        this.sensorType = sensorType;
        this.sensorData = sensorData;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor != null && event.sensor.getType() != sensorType) {
            return;
        }
        sensorData.setValue(event.values.clone());
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}
}
