/*
 * Ties a sensor event listener to a lifecycle: the constructor adds itself as an observer,
 * onResume registers the listener for the chosen sensor type and onPause unregisters it. Other
 * lifecycle callbacks do nothing.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.Optional;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.collect.ImmutableList;

public final class SensorListener implements DefaultLifecycleObserver {
    private final SensorTypeListener listener;
    /**
     * Empty when the constructor received null, which makes onResume use the default sensor.
     */
    public final Optional<ImmutableList> sensorFilter;
    private final SensorManager sensorManager;
    private final int sensorType;
    /**
     * Holds the result of the latest registration attempt.
     */
    public boolean registered = false;

    public SensorListener(Context context, LifecycleOwner audioHost, int sensorType, ImmutableList filters, SensorTypeListener sensorTypeListener) {
        this.sensorType = sensorType;
        this.sensorFilter = Optional.ofNullable(filters);
        this.listener = sensorTypeListener;
        this.sensorManager = context.getSystemService(SensorManager.class);
        audioHost.getLifecycle().addObserver(this);
    }

    @Override
    public final void onStart(LifecycleOwner audioHost) {
    }

    @Override
    public final void onCreate(LifecycleOwner audioHost) {
    }

    @Override
    public final void onStop(LifecycleOwner audioHost) {
    }

    @Override
    public final void onResume(LifecycleOwner audioHost) {
        SensorManager sensorManager = this.sensorManager;
        int type = this.sensorType;
        Sensor defaultSensor = sensorManager.getDefaultSensor(type);
        // With a filter, picks any sensor of the type whose wake-up flag matches the default's and
        // that passes the second predicate; if none matches, the sensor becomes null.
        if (defaultSensor != null && !this.sensorFilter.isEmpty()) {
            boolean isWakeUpSensor = defaultSensor.isWakeUpSensor();
            defaultSensor = (Sensor) sensorManager.getSensorList(type).stream().filter(new SensorWakeUpFilter(isWakeUpSensor, 0)).filter(new FilterPredicate2(this, 5)).findAny().orElse(null);
        }
        // Rate 3 is SensorManager.SENSOR_DELAY_NORMAL; registering on each resume pairs with
        // unregistering on each pause.
        this.registered = sensorManager.registerListener(this.listener, defaultSensor, 3);
    }

    @Override
    public final void onPause(LifecycleOwner audioHost) {
        this.sensorManager.unregisterListener(this.listener);
    }

    @Override
    public final void onDestroy(LifecycleOwner audioHost) {
    }
}
