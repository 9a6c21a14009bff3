package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/** The readings of one kind of sensor for a controller, at the normal rate. */
public final class SensorSource {
    private SensorManager sensorManager;
    private SensorEventListener listener;

    /**
     * Starts listening to the default sensor of {@code sensorType}; false when the device has none
     * (then nothing is registered).
     */
    public boolean start(Context context, int sensorType, SensorEventListener listener) {
        stop();
        SensorManager manager = context.getSystemService(SensorManager.class);
        Sensor sensor = manager == null ? null : manager.getDefaultSensor(sensorType);
        if (sensor == null) {
            return false;
        }
        this.sensorManager = manager;
        this.listener = listener;
        return manager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stop() {
        if (sensorManager != null && listener != null) {
            sensorManager.unregisterListener(listener);
        }
        sensorManager = null;
        listener = null;
    }
}
