package unnamed;

import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;

/**
 * The readings of a sensor check. Entry i of {@link #sensors}, {@link #specs}, {@link #criteria}
 * and {@link #sensorList} belong to the same sensor: while listening, each reading of sensor i is
 * put into sensorList[i] (and into {@link #sensorData}) and judged by criteria[i].
 *
 * <p>Made by a ViewModelProvider's default factory (Application only) it holds no sensors; then
 * the automatic checkers feed {@link #sensorData} themselves through a {@link SensorRequest}.
 */
public class SensorViewModel extends AndroidViewModel implements SensorEventListener {
    public final ImmutableList<Sensor> sensors;
    public final ImmutableList<HardwareSpec> specs;
    public final ImmutableList<SensorPassCriteria> criteria;
    /** The latest reading of each sensor. */
    public final ImmutableList<ObservableValue> sensorList;
    /** The latest reading of any of the sensors. */
    public final MutableLiveData<float[]> sensorData = new MutableLiveData<>();

    private boolean listening;
    private float maxValue = Float.NaN;
    private float minValue = Float.NaN;

    public SensorViewModel(Application application) {
        this(application, ImmutableList.of(), ImmutableList.of(), ImmutableList.of());
    }

    /**
     * @param criteria one pass rule per sensor: {@link SensorPassCriteria} or a bare
     *     {@link SensorChecker}
     */
    public SensorViewModel(Application application, ImmutableList sensors, ImmutableList specs,
            ImmutableList criteria) {
        super(application);
        this.sensors = sensors;
        this.specs = specs;
        ImmutableList.Builder<SensorPassCriteria> rules = ImmutableList.builder();
        for (Object rule : criteria) {
            rules.add(rule instanceof SensorChecker
                    ? new SensorPassCriteria((SensorChecker) rule)
                    : (SensorPassCriteria) rule);
        }
        this.criteria = rules.build();
        int count = Math.max(sensors.size(), criteria.size());
        ImmutableList.Builder<ObservableValue> values = ImmutableList.builder();
        for (int i = 0; i < count; i++) {
            values.add(new ObservableValue());
        }
        this.sensorList = values.build();
    }

    private SensorManager getSensorManager() {
        return getApplication().getSystemService(SensorManager.class);
    }

    /** Registers a listener on every sensor at the normal rate; a second start does nothing. */
    public void start() {
        if (listening) {
            return;
        }
        listening = true;
        for (Sensor sensor : sensors) {
            if (sensor != null) {
                getSensorManager().registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    public void stop() {
        if (!listening) {
            return;
        }
        listening = false;
        getSensorManager().unregisterListener(this);
    }

    public void startListening() {
        start();
    }

    public void stopListening() {
        stop();
    }

    @Override
    protected void onCleared() {
        stop();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int index = sensors.indexOf(event.sensor);
        if (index < 0) {
            return;
        }
        float[] values = event.values.clone();
        for (float value : values) {
            maxValue = Float.isNaN(maxValue) ? value : Math.max(maxValue, value);
            minValue = Float.isNaN(minValue) ? value : Math.min(minValue, value);
        }
        if (index < criteria.size()) {
            criteria.get(index).update(values);
        }
        sensorList.get(index).setValue(values);
        sensorData.setValue(values);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    /** The latest reading of sensor {@code index}. */
    public LiveData<float[]> valueAt(int index) {
        return sensorList.get(index);
    }

    public LiveData<float[]> readingAt(int index) {
        return valueAt(index);
    }

    /**
     * "pass" when every sensor passed, "not_ready" while none has decided, "fail" otherwise. With
     * no rule at all the check passes.
     */
    public String getResult() {
        if (criteria.stream().allMatch(rule -> "pass".equals(rule.getStatus()))) {
            return "pass";
        }
        if (criteria.stream().allMatch(rule -> "not_ready".equals(rule.getStatus()))) {
            return "not_ready";
        }
        return "fail";
    }

    /** One line per sensor: its name, its status and its latest reading as the rule shows it. */
    public String getDetails() {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < criteria.size(); i++) {
            SensorPassCriteria rule = criteria.get(i);
            Sensor sensor = i < sensors.size() ? sensors.get(i) : null;
            String name = sensor != null ? sensor.getName() : "sensor " + (i + 1);
            float[] values = i < sensorList.size() ? sensorList.get(i).getValue() : null;
            String line = name + ": " + rule.getStatus();
            if (values != null) {
                line += " " + rule.format(values);
            }
            if (!rule.getErrorMessage().isEmpty()) {
                line += " (" + rule.getErrorMessage() + ")";
            }
            lines.add(line);
        }
        return String.join("\n", lines);
    }

    public String getData() {
        return getDetails();
    }

    /**
     * The end of the check (the sensor screens' finished observers, CheckerResultConsumer 1, 2, 7
     * and 9): every sensor's rule decides now, so a sensor that never reported fails and
     * {@link #getResult()} gives "pass" or "fail".
     */
    public void evaluate() {
        for (SensorPassCriteria rule : criteria) {
            rule.evaluate();
        }
    }

    /**
     * The triage codes of the sensors whose rule failed, in sensor order (a failed sensor whose
     * spec names no triage code adds none): what the failure screen shows.
     */
    public ImmutableList<String> getFailedItems() {
        ImmutableList.Builder<String> codes = ImmutableList.builder();
        for (int i = 0; i < criteria.size() && i < specs.size(); i++) {
            HardwareSpec spec = specs.get(i);
            if ("fail".equals(criteria.get(i).getStatus()) && spec.hasMember("triage_code")) {
                codes.add(spec.getAsString("triage_code"));
            }
        }
        return codes.build();
    }

    /** The largest value any sensor reported since the model was made (NaN before any). */
    public float getMaxValue() {
        return maxValue;
    }

    public float getMinValue() {
        return minValue;
    }
}
