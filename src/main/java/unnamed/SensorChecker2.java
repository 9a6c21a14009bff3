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

/**
 * Runs one sensor at a time in spec order. sensors, checkers and timers are read by the same
 * index, so checkers must hold at least sensorCount entries.
 */
public final class SensorChecker2 extends AndroidViewModel implements SensorEventListener {
    public static final int ZERO = 0;
    /**
     * The mode a sensor check starts in. SwitchingFunction kind 17 reads it only to set this class
     * up; no code depends on its value.
     */
    public static final int DEFAULT_MODE = ZERO;
    public final MutableLiveData statusText = new MutableLiveData();
    public final MutableLiveData done = new MutableLiveData(false);
    public final MutableLiveData position = new MutableLiveData();
    /** The seconds left of the overall timeout, as text; the timeout timer posts it each tick. */
    public final MutableLiveData countdownText = new MutableLiveData();
    /**
     * Starts at -1 so that the first advance() moves to sensor 0.
     */
    private int index = -1;
    public final int sensorCount;
    public final CountDownTimer timeoutTimer;
    private final SensorManager sensorManager;
    private final List sensors;
    public boolean started = false;
    public final ImmutableList specs;
    public final ImmutableList checkers;
    private final ImmutableList timers;

    /*
     * The names the hall sensor screen reads: text = countdownText (the countdown shows it), icon =
     * done (true when every sensor is through), foldState = position (where to hold the magnet),
     * timer = timeoutTimer, checkCount = sensorCount, results = checkers (one rule per sensor).
     */
    public final MutableLiveData<String> text = countdownText;
    public final MutableLiveData icon = done;
    public final MutableLiveData foldState = position;
    public CountDownTimer timer;
    public int checkCount;
    public ImmutableList<SensorChecker> results;
    /**
     * = specs and sensorCount: the sensors' specs and their count, as the hall sensor screen's
     * finished observer (CheckerResultConsumer 3) lists the failed sensors' triage codes.
     */
    public ImmutableList readings;
    public int readingCount;
    /** Set once every sensor is through; the screen clears it when it closes early. */
    public boolean finished;
    /** = timeoutTimer (the screen's countdown before the start; the start button cancels it). */
    public CountDownTimer countdownTimer;

    public SensorChecker2(Application application, SensorManager sensorManager, ImmutableList specs, ImmutableList checkers) {
        super(application);
        this.sensorManager = sensorManager;
        this.specs = specs;
        ImmutableList listFilteredSensors = SensorUtils2.listFilteredSensors(sensorManager);
        sensors = (List) specs.stream().map(new SwitchingFunction(20)).map(new DisplayFunctionAdapter(listFilteredSensors, 20)).map(new SwitchingFunction(17)).collect(Collectors.toList());
        sensorCount = sensors.size();
        this.checkers = checkers;
        TimeoutCountDownTimer timeoutCountDownTimer = new TimeoutCountDownTimer(this, new ActionRunnable(this, 14));
        timeoutTimer = timeoutCountDownTimer;
        // One timer per sensor. Each is started only when its sensor becomes current.
        timers = (ImmutableList) IntStream.range(ZERO, sensorCount).mapToObj(new IndexedItemFunction(this, 11)).collect(ImmutableList.toImmutableList());
        timer = timeoutTimer;
        countdownTimer = timeoutTimer;
        checkCount = sensorCount;
        readings = specs;
        readingCount = sensorCount;
        results = checkers;
    }

    private final boolean allResultsMatch(String str) {
        return checkers.stream().map(new SwitchingFunction(18)).allMatch(new MatchPredicate3(str, ZERO));
    }

    /**
     * Unregisters first so events from the previous sensor stop before the next one is registered.
     * Once the index passes the last sensor, done becomes true and nothing new is registered.
     */
    public final void advance() {
        sensorManager.unregisterListener(this);
        statusText.setValue("");
        MutableLiveData positionData = position;
        positionData.setValue(null);
        int i = index + 1;
        index = i;
        if (i >= sensorCount) {
            finished = true;
            done.setValue(true);
            return;
        }
        SensorChecker sensorChecker = (SensorChecker) checkers.get(i);
        sensorChecker.reset();
        sensorChecker.start();
        Object obj = sensors.get(index);
        // Rate 3 is SENSOR_DELAY_NORMAL. A null sensor or a failed registration skips straight to
        // the next index, so recursion goes at most sensorCount deep.
        if (obj == null || !sensorManager.registerListener(this, (Sensor) obj, 3)) {
            advance();
            return;
        }
        HardwareSpec spec = (HardwareSpec) specs.get(index);
        Optional empty;
        // Without a position member, position is published as null.
        if (!spec.hasMember("position")) {
            empty = Optional.empty();
        } else {
            JsonObject positionJson = spec.get("position").getAsJsonObject();
            empty = Optional.of(new Point(positionJson.get("x").getAsInt(), positionJson.get("y").getAsInt()));
        }
        positionData.setValue((Point) empty.orElse(null));
        ((CountDownTimer) timers.get(index)).start();
    }

    /** The user started the check (the start button): the first sensor is checked. */
    public final void start() {
        advance();
    }

    /** A sensor's own timer ran out (ActionRunnable 13): on to the next sensor. */
    public final void refresh() {
        advance();
    }

    /**
     * The whole check's time is up (ActionRunnable 14): the check is done, as when every sensor is
     * through, with the results it has.
     */
    public final void timeOut() {
        sensorManager.unregisterListener(this);
        for (Object t : timers) {
            ((CountDownTimer) t).cancel();
        }
        index = sensorCount;
        finished = true;
        done.setValue(true);
    }

    /**
     * Gives "pass" only when every checker maps to "pass", and "not_ready" only when every one
     * maps to "not_ready". Any mix gives "fail". With no checkers, allMatch is true and the result
     * is "pass".
     */
    public final String overallResult() {
        return allResultsMatch("pass") ? "pass" : allResultsMatch("not_ready") ? "not_ready" : "fail";
    }

    /** The overall result, as overallResult() (the hall sensor screen's finished observer). */
    public final String getResult() {
        return overallResult();
    }

    /** The overall result, as overallResult(). */
    public final String getStatus() {
        return overallResult();
    }

    /** Stops listening and every timer (the screen closes before the check is through). */
    public final void release() {
        onCleared();
    }

    @Override
    public final void onCleared() {
        sensorManager.unregisterListener(this);
        timeoutTimer.cancel();
        timers.forEach(new ActionConsumer(10));
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    /**
     * Events are matched to sensors by reference, and events for other sensors are ignored.
     */
    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        int i = ZERO;
        while (true) {
            List list = sensors;
            if (i >= list.size()) {
                return;
            }
            Object obj = list.get(i);
            if (sensorEvent.sensor == obj) {
                SensorChecker sensorChecker = (SensorChecker) checkers.get(i);
                float[] fArr = sensorEvent.values;
                sensorChecker.update(fArr);
                // On pass, that sensor's timer is cancelled and the next sensor starts. Otherwise
                // the same sensor keeps listening.
                if (Objects.equals(sensorChecker.status, "pass")) {
                    ((CountDownTimer) timers.get(i)).cancel();
                    advance();
                    return;
                }
                return;
            }
            i++;
        }
    }
}
