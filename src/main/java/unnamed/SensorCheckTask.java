package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.collect.ImmutableList;
import java.util.function.Supplier;

/**
 * One sensor check: when made, it looks for a sensor of the given type whose name is one of the
 * candidate names (the hardware spec's sensor candidates) and records whether one is there in
 * passed, and listens to it, putting each reading into the screen's state (the light and
 * proximity screens' readings). CheckerResultUtils.runSensorCheck reads passed right after
 * construction; CameraIdPredicate kind 17 matches sensors against sensorNames.
 */
public final class SensorCheckTask {
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final int sensorType;
    /** The candidate sensor names (an ImmutableList). */
    public final Supplier sensorNames;
    public final ResultCallback callback;
    /** Whether the device has a sensor of sensorType with one of the candidate names. */
    public final boolean passed;

    public SensorCheckTask(Context context, LifecycleOwner lifecycleOwner, int sensorType,
            ImmutableList candidateNames, ResultCallback callback) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.sensorType = sensorType;
        this.sensorNames = () -> candidateNames;
        this.callback = callback;
        SensorManager sensorManager = context.getSystemService(SensorManager.class);
        Sensor found = null;
        if (sensorManager != null) {
            for (Sensor sensor : sensorManager.getSensorList(sensorType)) {
                // No candidate names (a screen started without a spec, or the barometer's check):
                // any sensor of the type will do.
                if (candidateNames == null || candidateNames.contains(sensor.getName())) {
                    found = sensor;
                    break;
                }
            }
        }
        this.passed = found != null;
        // The readings go to the screen's state while the screen lives. The barometer's controller
        // listens to its sensor itself, and its state holds the status text, not readings.
        if (found != null && sensorType != Sensor.TYPE_PRESSURE && callback != null
                && callback.sensorState instanceof MutableLiveData) {
            MutableLiveData<float[]> readings = (MutableLiveData<float[]>) callback.sensorState;
            SensorEventListener listener = new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent event) {
                    readings.setValue(event.values.clone());
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {}
            };
            sensorManager.registerListener(listener, found, SensorManager.SENSOR_DELAY_NORMAL);
            lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner owner) {
                    sensorManager.unregisterListener(listener);
                }
            });
        }
    }
}
