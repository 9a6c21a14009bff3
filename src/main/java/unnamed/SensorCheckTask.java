package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.collect.ImmutableList;
import java.util.function.Supplier;

/**
 * One sensor check: when made, it looks for a sensor of the given type whose name is one of the
 * candidate names (the hardware spec's sensor candidates) and records whether one is there in
 * passed. CheckerResultUtils.runSensorCheck reads passed right after construction;
 * CameraIdPredicate kind 17 matches sensors against sensorNames.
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
        boolean found = false;
        if (sensorManager != null) {
            for (Sensor sensor : sensorManager.getSensorList(sensorType)) {
                if (candidateNames.contains(sensor.getName())) {
                    found = true;
                    break;
                }
            }
        }
        this.passed = found;
    }
}
