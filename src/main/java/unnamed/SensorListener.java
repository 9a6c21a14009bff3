package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.Optional;

/**
 * Registers itself with the host lifecycle on construction. The sensor listener is active only
 * between onResume and onPause.
 */
public final class SensorListener implements LifecycleCallbacks {
    private final SensorTypeListener listener;
    public final Optional<FrozenList> sensorFilter;
    private final SensorManager sensorManager;
    private final int sensorType;
    public boolean registered = false;

    public SensorListener(Context context, AudioHost audioHost, int sensorType, FrozenList filters, SensorTypeListener sensorTypeListener) {
        this.sensorType = sensorType;
        this.sensorFilter = Optional.ofNullable(filters);
        this.listener = sensorTypeListener;
        this.sensorManager = context.getSystemService(SensorManager.class);
        audioHost.getLifecycle().addCallback(this);
    }

    @Override
    public final void onStart(AudioHost audioHost) {
    }

    @Override
    public final void onCreate(AudioHost audioHost) {
    }

    @Override
    public final void onStop(AudioHost audioHost) {
    }

    @Override
    public final void onResume(AudioHost audioHost) {
        SensorManager sensorManager = this.sensorManager;
        int type = this.sensorType;
        Sensor defaultSensor = sensorManager.getDefaultSensor(type);
        // With filters present, the default sensor is replaced by any sensor of this type that
        // passes both filters, or null if none does.
        if (defaultSensor != null && !this.sensorFilter.isEmpty()) {
            boolean isWakeUpSensor = defaultSensor.isWakeUpSensor();
            defaultSensor = (Sensor) sensorManager.getSensorList(type).stream().filter(new SensorWakeUpFilter(isWakeUpSensor, 0)).filter(new FilterPredicate2(this, 5)).findAny().orElse(null);
        }
        // Delay 3 is SENSOR_DELAY_NORMAL. A null sensor makes registration return false, which
        // registered records.
        this.registered = sensorManager.registerListener(this.listener, defaultSensor, 3);
    }

    @Override
    public final void onPause(AudioHost audioHost) {
        // Unregisters from every sensor, even when registration had failed.
        this.sensorManager.unregisterListener(this.listener);
    }

    @Override
    public final void onDestroy(AudioHost audioHost) {
    }
}
