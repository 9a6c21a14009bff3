/*
 * Collects one value per sensor reading into values between start() and build(), then packages the
 * elapsed time and the readings as a VibrationData. Readings arrive through the samples LiveData,
 * which CheckerCallback kind 0 observes. stopSampling() unregisters the listener and drops the
 * observer and the readings.
 */
package unnamed;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto;

import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibrationData;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibrationData.Builder;

import java.time.Instant;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import com.google.common.collect.ImmutableList;

public final class VibrationRecorder {

    public final AppCompatActivity activity;
    public final SensorManager sensorManager;
    public final MutableLiveData samples = new MutableLiveData();
    public final List values = new ArrayList();
    public final SensorRequest callback = new SensorRequest(1, samples);
    /** = callback: the accelerometer listener the vibrator self-check registers. */
    public final SensorEventListener sensorListener = callback;
    public boolean recording;
    /**
     * Epoch milliseconds at the last start(); build() measures the duration from it.
     */
    long startTimeMillis;

    public VibrationRecorder(AppCompatActivity activity) {
        this.sensorManager = activity.getSystemService(SensorManager.class);
        WeakReference weak = new WeakReference(activity);
        this.activity = (AppCompatActivity) weak.get();
    }

    public final AutoVibratorProto.VibrationData build() {
        if (recording) {
            this.recording = false;

            AutoVibratorProto.VibrationData.Builder builder = AutoVibratorProto.VibrationData.newBuilder();
            // Subtracting the start time from now gives the elapsed time as epoch milliseconds.
            // Example: a start of 1000 and a now of 1250 give a duration of 250 ms.
            Instant instant = Instant.now().minusMillis(this.startTimeMillis);
            builder.setDurationMs(instant.toEpochMilli());

            List vibrationData = this.values;
            // A copy is taken so that later clearing of values does not change the built message;
            // values itself stays filled until the next start().
            ImmutableList list = ImmutableList.copyOf(vibrationData);

            builder.addAllRawData(list);
            return builder.build();
        }
        // When not recording, the default instance is returned and nothing is reset.
        return AutoVibratorProto.VibrationData.getDefaultInstance();
    }

    /** = start(): the vibrator self-check begins sampling with the idle device. */
    public final void beginSampling() {
        start();
    }

    /**
     * Keeps the listener's readings while recording (CheckerCallback kind 0). LiveData is observed
     * on the main thread, so the runner posts this there (MainThreadTask kind 15).
     */
    public final void observeSamples() {
        samples.observe(activity, new CheckerCallback(this, 0));
    }

    /** Ends sampling: the sensor listener is unregistered and the readings are no longer kept. */
    public final void stopSampling() {
        sensorManager.unregisterListener(callback);
        samples.removeObservers(activity);
        recording = false;
        // The readings are discarded, and since recording is now false, a later build() returns
        // the default instance.
        values.clear();
    }

    public final void start() {
        // A second start() while recording keeps the existing readings and start time.
        if (!this.recording) {
            this.values.clear();

            Instant instant = Instant.now();
            this.startTimeMillis = instant.toEpochMilli();

            this.recording = true;
        }
    }
}
