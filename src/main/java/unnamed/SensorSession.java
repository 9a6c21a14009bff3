package unnamed;

import android.app.Activity;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * The accelerometer session of a test-unit vibrator run: the recorder's sensor manager and
 * listener, and the screen it keeps the readings on.
 */
public final class SensorSession {
    public final VibrationRecorder recorder;
    public final SensorManager sensorManager;
    public final SensorEventListener listener;
    public final Activity activity;

    public SensorSession(VibrationRecorder recorder) {
        this.recorder = recorder;
        this.sensorManager = recorder.sensorManager;
        this.listener = recorder.sensorListener;
        this.activity = recorder.activity;
    }

    /** The listener is registered: the readings are kept from now on (on the UI thread). */
    public final void onListenerRegistered() {
        recorder.observeSamples();
    }
}
