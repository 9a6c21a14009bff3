package unnamed;

import android.hardware.SensorManager;

import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibrationData;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibrationData.Builder;

import java.time.Instant;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects one axis of sensor readings between start() and build(). CheckerCallback kind 0 adds to
 * values only while recording is true.
 */
public final class VibrationRecorder {

    public final cv activity;
    public final SensorManager sensorManager;
    public final ate samples = new ate();
    public final List values = new ArrayList();
    public final ResultCallback callback = new ResultCallback(1, samples);
    public boolean recording;
    long startTimeMillis;

    public VibrationRecorder(cv activity) {
        this.sensorManager = activity.getSystemService(SensorManager.class);
        WeakReference weak = new WeakReference(activity);
        this.activity = (cv) weak.get();
    }

    /**
     * Returns the default instance unless recording, so a second call yields no data. The duration
     * is now minus the start time in epoch millis: started at 1,000 and built at 4,250 gives 3,250
     * ms.
     */
    public final AutoVibratorProto.VibrationData build() {
        if (recording) {
            this.recording = false;

            AutoVibratorProto.VibrationData.Builder builder = AutoVibratorProto.VibrationData.newBuilder();
            Instant instant = Instant.now().minusMillis(this.startTimeMillis);
            builder.setDurationMs(instant.toEpochMilli());

            List vibrationData = this.values;
            dzy list = dzy.o(vibrationData);

            builder.addAllRawData(list);
            return builder.build();
        }
        return AutoVibratorProto.VibrationData.getDefaultInstance();
    }

    public final void start() {
        // Calling start() again while recording does nothing, so the earlier samples and start
        // time are kept.
        if (!this.recording) {
            this.values.clear();

            Instant instant = Instant.now();
            this.startTimeMillis = instant.toEpochMilli();

            this.recording = true;
        }
    }
}
