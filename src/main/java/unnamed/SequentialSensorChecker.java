/*
 * Checks sensors one after another. Each spec is matched to a non-wake-up sensor, and
 * advanceToNextSensor registers only the current one, publishes its hint position and starts its
 * per-index timer. Readings go to the checker at the same index; a pass cancels that timer and
 * moves on, and running past the last index sets finished to true. currentIndex is the shared
 * cursor, so advanceToNextSensor must be called once to begin.
 */
package unnamed;

import android.app.Application;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.CountDownTimer;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import java.util.List;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonObject;

public final class SequentialSensorChecker extends AndroidViewModel implements SensorEventListener {

    private final List sensors;

    public static final int START_INDEX = 0;

    public final MutableLiveData message = new MutableLiveData();
    public final MutableLiveData finished = new MutableLiveData(java.lang.Boolean.FALSE);
    public final MutableLiveData hintPosition = new MutableLiveData();

    private final SensorManager sensorManager;
    public final ImmutableList specs;
    public final ImmutableList checkers;
    public final int count;
    public final CountDownTimer timer;
    private final ImmutableList timers;

    /**
     * Starts at -1 so that the first advance lands on index 0.
     */
    private int currentIndex = -1;
    public boolean done = false;

    public SequentialSensorChecker(Application application, SensorManager sensorManager, ImmutableList specs, ImmutableList adapters) {
        super(application);
        this.sensorManager = sensorManager;
        this.specs = specs;
        ImmutableList nonWakeUpSensors = TriageUtils.getNonWakeUpSensors(sensorManager);

        this.sensors = (List) specs.stream()
                .map(new SpecMapper(16))
                .map(new FunctionDispatcher(nonWakeUpSensors, 19))
                .map(new SpecMapper(13))
                .collect(Collectors.toList());

        this.count = sensors.size();
        this.checkers = adapters;
        TimeoutRunnable runnable = new TimeoutRunnable(this, 6);
        // A single 15-second countdown, separate from the per-index timers; this class only
        // cancels it, in onCleared.
        this.timer = new CountdownTimer(this, runnable);

        this.timers = (ImmutableList) IntStream.range(0, count)
                .mapToObj(new IndexedMapper(this, 11))
                .collect(ImmutableList.toImmutableList());

    }

    private boolean allStatusIs(String status) {
        return checkers.stream()
                .map(new SpecMapper(14))
                .allMatch(new FilterPredicate2(status, 9));
    }

    public final String getOverallStatus() {
        // With no checkers the result is "pass", since allMatch is true on an empty stream. A mix
        // such as one "pass" and one "not_ready" gives "fail".
        if (allStatusIs("pass")) {
            return "pass";
        } else if (allStatusIs("not_ready")) {
            return "not_ready";
        } else {
            return "fail";
        }
    }

    /** = advanceToNextSensor (the name the per-sensor timeout's step, StepRunnable 5, calls). */
    public final void nextSensor() {
        advanceToNextSensor();
    }

    public final void advanceToNextSensor() {
        // Unregistering every sensor first keeps the previous sensor from reporting into the next
        // step.
        sensorManager.unregisterListener(this);

        message.setValue("");
        hintPosition.setValue(null);

        currentIndex++;

        if (currentIndex >= count) {
            finished.setValue(java.lang.Boolean.TRUE);
            return;
        }

        SensorChecker checker = (SensorChecker) checkers.get(currentIndex);
        // The checker starts out failed and not enabled, so a sensor that never passes before the
        // cursor moves on stays "fail".
        checker.markFailed();
        checker.markNotEnabled();

        Sensor sensor = (Sensor) sensors.get(currentIndex);
        boolean listenerRegistered = false;
        if (sensor != null) {
            // Rate 3 is SensorManager.SENSOR_DELAY_NORMAL.
            listenerRegistered = sensorManager.registerListener(this, sensor, 3);
        }

        // Skipping recurses: each missing or unregistrable sensor adds one nested call, which ends
        // at the next registered sensor or at finished.
        if (listenerRegistered) {
            HardwareSpec spec = (HardwareSpec) specs.get(currentIndex);
            Optional optionalPosition = Optional.empty();
            if (spec.hasMember("position")) {
                JsonObject position = spec.get("position").getAsJsonObject();
                // A spec with "position" must have integer x and y members; otherwise the hint
                // published below is null.
                optionalPosition = Optional.of(new Point(position.get("x").getAsInt(), position.get("y").getAsInt()));
            }
            Point positionVal = (Point) optionalPosition.orElse(null);
            hintPosition.setValue(positionVal);

            CountDownTimer timerToStart = (CountDownTimer) timers.get(currentIndex);
            timerToStart.start();
        } else {
            // Sensors that are missing or cannot be registered are skipped.
            advanceToNextSensor();
        }
    }

    @Override
    public final void onCleared() {
        sensorManager.unregisterListener(this);
        timer.cancel();
        timers.forEach(new ActionConsumer(4));
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        int index = -1;
        for (int i = 0; i < sensors.size(); i++) {
            // Matching is by identity against the list; if the same Sensor appears at two indexes,
            // the first one wins.
            if (event.sensor == sensors.get(i)) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            float[] values = event.values;
            SensorChecker checker = (SensorChecker) checkers.get(index);
            checker.update(values);
            // A reading that does not pass leaves that index's timer running and the cursor where
            // it is.
            boolean passed = Objects.equals(checker.status, "pass");
            if (passed) {
                CountDownTimer timerToCancel = (CountDownTimer) timers.get(index);
                timerToCancel.cancel();
                advanceToNextSensor();
            }
        }
    }

}
