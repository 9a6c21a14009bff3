package unnamed;

import android.hardware.Sensor;

/**
 * The state of one component in the hall effect check: its sensor (null where the device has
 * none), its rule (a {@link SingleAxisChecker}: it passes once the reading changes, as when a
 * magnet passes the sensor) and the message of its result.
 */
public final class SensorState {
    public final Sensor sensor;
    private final SensorChecker rule = new SingleAxisChecker();
    /** Empty while the component passed or was not checked; else why it failed. */
    public String message = "";

    public SensorState(Sensor sensor) {
        this.sensor = sensor;
    }

    /** "not_ready" until the check starts, then "fail" until the reading changes, then "pass". */
    public String getStatus() {
        return rule.status;
    }

    /** The check of this component begins: it fails until its reading changes. */
    public void start() {
        rule.start();
        message = rule.errorMessage;
    }

    /** One reading of the component's sensor. */
    public void update(float[] values) {
        rule.update(values);
        message = rule.errorMessage;
    }
}
