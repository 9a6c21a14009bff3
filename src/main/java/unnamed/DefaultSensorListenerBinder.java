package unnamed;

import android.app.Activity;
import com.google.android.apps.diagnosticstool.checker.sensor.barometer.BarometerSensorChecker;
import com.google.android.apps.diagnosticstool.checker.sensor.gyroscope.GyroscopeChecker;
import com.google.android.apps.diagnosticstool.checker.sensor.light.LightSensorChecker;
import com.google.android.apps.diagnosticstool.checker.sensor.proximity.ProximitySensorChecker;

/** The sensor checkers' own binder: asks the checker to enable its sensor for the activity. */
public final class DefaultSensorListenerBinder implements SensorListenerBinder {
    private final Object checker;
    private final Activity activity;
    private final int kind;

    /** @param kind 0 gyroscope, 1 barometer, 2 light, 3 proximity checker */
    public DefaultSensorListenerBinder(Object checker, Activity activity, int kind) {
        this.checker = checker;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean isEnabled() {
        switch (kind) {
            case 0:
                return ((GyroscopeChecker) checker).enableSensor(activity);
            case 1:
                return ((BarometerSensorChecker) checker).enableSensor(activity);
            case 2:
                return ((LightSensorChecker) checker).enableSensor(activity);
            default:
                return ((ProximitySensorChecker) checker).enableSensor(activity);
        }
    }
}
