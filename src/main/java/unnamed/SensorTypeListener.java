/*
 * Forwards sensor readings into a MutableLiveData, but only for events whose sensor type equals
 * the type given at construction. Accuracy changes are ignored.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import androidx.lifecycle.MutableLiveData;

public final class SensorTypeListener
    implements SensorEventListener
{

    private final int sensorType;
    private final MutableLiveData liveValue;

    public SensorTypeListener(int sensorType, MutableLiveData liveValue)
    {
        this.sensorType = sensorType;
        this.liveValue = liveValue;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {
    }

    @Override
    public void onSensorChanged(SensorEvent event)
    {
        Sensor sensor = (Sensor) event.sensor;
        int type = sensor.getType();
        if (type == sensorType)
        {
            // The event's own values array is published, not a copy.
            liveValue.setValue((float[]) event.values);
        }
    }

}
