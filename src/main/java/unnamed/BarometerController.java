package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import java.util.Locale;

/**
 * The barometer check: it reads the pressure sensor while its screen is in front and shows each
 * reading in hPa. The first reading within the config's range passes the check (and the screen
 * reports it); a device without a pressure sensor fails it at once.
 */
public final class BarometerController extends SensorController implements SensorEventListener {
    /** The pass range of {@link PressureUtils}: 700.0 to 1084.8 hPa. */
    public static final Config DEFAULT_CONFIG =
            new Config(PressureUtils.MIN_PRESSURE, PressureUtils.MAX_PRESSURE);

    private final SensorView view;
    private final SensorSource source;
    private final int kind;
    /** This check's range, and the latest reading in {@link Config#value}. */
    public final Config config;
    private String status = "not_ready";
    private String valueText = "";
    private boolean finished;

    public BarometerController(SensorView view, SensorSource source, int kind, Config config) {
        this.view = view;
        this.source = source;
        this.kind = kind;
        this.config = new Config(config.min, config.max);
    }

    @Override
    public void resume() {
        if (finished) {
            return;
        }
        if (!source.start((Context) view, Sensor.TYPE_PRESSURE, this)) {
            finished = true;
            status = "fail";
            view.setStatusText(status);
            view.onTestComplete();
            return;
        }
        if (!checkScheduled) {
            // Once, as the light and proximity checks do: the screen's delayed sensor check.
            checkScheduled = true;
            view.scheduleFinish();
        }
    }

    private boolean checkScheduled;

    @Override
    public void pause() {
        source.stop();
    }

    @Override
    public void stop() {
        source.stop();
        finished = true;
        view.onTestComplete();
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public String getValue() {
        return valueText;
    }

    /** A status handed back to the check (as its view model keeps it). */
    public void updateStatus(String newStatus) {
        if (newStatus != null) {
            status = newStatus;
            view.setStatusText(newStatus);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (finished || event.values.length == 0) {
            return;
        }
        float pressure = event.values[0];
        config.value = pressure;
        valueText = String.format(Locale.US, "%.1f", pressure);
        view.setPressureText(valueText);
        if (pressure >= config.min && pressure <= config.max) {
            finished = true;
            source.stop();
            status = "pass";
            view.setStatusText(status);
            view.onTestComplete();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    /** A pass range in hPa and the latest reading. */
    public static final class Config {
        public final float min;
        public final float max;
        public float value;

        public Config(float min, float max) {
            this.min = min;
            this.max = max;
        }
    }
}
