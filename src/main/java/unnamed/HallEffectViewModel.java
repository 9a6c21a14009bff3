package unnamed;

import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.CountDownTimer;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.common.collect.ImmutableList;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * The hall effect check. Each component (a hall effect sensor: string type
 * com.google.sensor.hall_effect) passes once its reading changes, as when a magnet moves past it.
 * The screen starts {@link #timer} when it opens (the seconds left are the {@link #message}) and
 * {@link #start} when the user presses its button; the check is complete when every component
 * passed or the time is over. Then {@link #iconState} shows the outcome and {@link #finished}
 * turns true, on which the screen reports the result.
 */
public final class HallEffectViewModel extends AndroidViewModel implements SensorEventListener {
    /** How long the check may take, from the screen's start. */
    public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(15);

    public final ImmutableList<ComponentType> componentTypes;
    public final int componentCount;
    /** One state per component, in the order of componentTypes. */
    public final ImmutableList<SensorState> sensorStates;
    /** The seconds left, as text. */
    public final MutableLiveData<String> message = new MutableLiveData<>();
    /** The drawable of the screen's icon: the sensor, then the outcome. */
    public final MutableLiveData<Integer> iconState =
            new MutableLiveData<>(R.drawable.ic_checker_sensor);
    /** True once the check is complete. */
    public final MutableLiveData<Boolean> finished = new MutableLiveData<>(false);
    /** The check's time limit; the screen starts it. */
    public final CountDownTimer timer;
    /** Whether the check is complete (every component passed or the time is over). */
    public boolean completed;

    private boolean listening;

    public HallEffectViewModel(Application application, ImmutableList componentTypes) {
        super(application);
        this.componentTypes = componentTypes;
        this.componentCount = componentTypes.size();
        ImmutableList hallSensors = SensorUtils2.listFilteredSensors(getSensorManager());
        ImmutableList.Builder<SensorState> states = ImmutableList.builder();
        for (int i = 0; i < componentCount; i++) {
            states.add(new SensorState(sensorFor(componentTypes.get(i), i, hallSensors)));
        }
        this.sensorStates = states.build();
        this.timer =
                new CountDownTimer(TIMEOUT_MILLIS, TimeUnit.SECONDS.toMillis(1)) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // 14,700 ms left shows 14.
                        message.setValue(
                                String.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));
                    }

                    @Override
                    public void onFinish() {
                        message.setValue("0");
                        complete();
                    }
                };
    }

    /**
     * The sensor of one component: where its spec lists "sensor_candidates", the hall effect sensor
     * with one of those names; else the hall effect sensor at the component's position.
     */
    static Sensor sensorFor(Object spec, int index, ImmutableList hallSensors) {
        HardwareSpec hardwareSpec = (HardwareSpec) spec;
        if (hardwareSpec.hasMember("sensor_candidates")) {
            ImmutableList names = CheckerResultUtils.getSensorCandidates(hardwareSpec);
            for (Object sensor : hallSensors) {
                if (names.contains(((Sensor) sensor).getName())) {
                    return (Sensor) sensor;
                }
            }
            return null;
        }
        return index < hallSensors.size() ? (Sensor) hallSensors.get(index) : null;
    }

    private SensorManager getSensorManager() {
        return getApplication().getSystemService(SensorManager.class);
    }

    /** The user starts the check: every component is listened to until its reading changes. */
    public void start() {
        if (listening || completed) {
            return;
        }
        listening = true;
        SensorManager sensorManager = getSensorManager();
        for (SensorState state : sensorStates) {
            state.start();
            if (state.sensor != null) {
                sensorManager.registerListener(this, state.sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    /** Stops listening and the time limit (the screen closes before the check is complete). */
    public void stop() {
        timer.cancel();
        if (listening) {
            listening = false;
            getSensorManager().unregisterListener(this);
        }
    }

    /** The check is complete: the icon shows the outcome and finished turns true (once). */
    void complete() {
        if (completed) {
            return;
        }
        stop();
        completed = true;
        String result = getResult();
        iconState.setValue(
                "pass".equals(result)
                        ? R.drawable.ic_success
                        : "fail".equals(result) ? R.drawable.ic_error_black : R.drawable.ic_warning);
        finished.setValue(true);
    }

    /**
     * "pass" when every component passed, "not_ready" when none was checked (the check was not
     * started), "fail" otherwise.
     */
    public String getResult() {
        boolean allPass = true;
        boolean noneChecked = true;
        for (SensorState state : sensorStates) {
            allPass &= Objects.equals(state.getStatus(), "pass");
            noneChecked &= Objects.equals(state.getStatus(), "not_ready");
        }
        return allPass ? "pass" : noneChecked ? "not_ready" : "fail";
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        boolean allPassed = true;
        for (SensorState state : sensorStates) {
            if (state.sensor == event.sensor) {
                state.update(event.values.clone());
            }
            allPassed &= Objects.equals(state.getStatus(), "pass");
        }
        if (allPassed) {
            complete();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    protected void onCleared() {
        stop();
    }
}
