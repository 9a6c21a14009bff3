/*
 * Receives values for one of five cases chosen by caseIndex. 0, 2, 3 and any other value show a
 * sensor information string in a view and log it for the accelerometer, gyroscope, magnetometer
 * and thermometer screens, while 1 handles a camera status event. For sensor cases the first
 * constructor puts the activity in sensor and the view in target, and for the camera case the
 * second puts the monitor in target and the camera id in sensor. onChanged casts the value and
 * both fields by caseIndex, so the index must match the constructor used.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.checker.sensor.accelerometer.AccelerometerCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.gyroscope.GyroscopeCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.magnetometer.MagnetometerCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.thermometer.ThermometerCheckerActivity;
import com.google.android.apps.diagnosticstool.R;

public final class SensorInfoConsumer implements ValueCallback {
    private final int caseIndex;
    public final Object target;
    public final Object sensor;

    public SensorInfoConsumer(BaseCheckerActivity baseCheckerActivity, View view, int n) {
        this.caseIndex = n;
        this.sensor = baseCheckerActivity;
        this.target = view;
    }

    public SensorInfoConsumer(CameraPresenceMonitor monitor, String cameraId, int n) {
        this.caseIndex = n;
        this.target = monitor;
        this.sensor = cameraId;
    }

    @Override
    public final void onChanged(Object object) {
        int n = caseIndex;
        Object targetObject = target;
        Object sensorObject = sensor;
        String string;
        if (n != 0) {
            // Cases 2, 3 and other values differ only in which screen's logger records the text;
            // the view update is the same.
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        // Shows the text as given but logs it on one line, e.g. x=1, a newline,
                        // y=2 is logged as x=1,y=2; the logged name is the activity's simple class
                        // name.
                        string = (String)object;
                        ((TextView) ((View) targetObject).findViewById(R.id.information_textview)).setText((CharSequence)string);
                        ((Logger.Api) ((Logger.Api) ThermometerCheckerActivity.logger.atInfo()).withLocation("com/google/android/apps/diagnosticstool/checker/sensor/thermometer/ThermometerCheckerActivity", "initViews", 115, "ThermometerCheckerActivity.java")).log("Information: %s sensor value = %s", sensorObject.getClass().getSimpleName(), string.replace('\n', ','));
                        return;
                    }
                    string = (String)object;
                    ((TextView) ((View) targetObject).findViewById(R.id.information_textview)).setText((CharSequence)string);
                    ((Logger.Api) ((Logger.Api) MagnetometerCheckerActivity.logger.atInfo()).withLocation("com/google/android/apps/diagnosticstool/checker/sensor/magnetometer/MagnetometerCheckerActivity", "initViews", 147, "MagnetometerCheckerActivity.java")).log("Information: %s sensor value = %s", sensorObject.getClass().getSimpleName(), string.replace('\n', ','));
                    return;
                }
                string = (String)object;
                ((TextView) ((View) targetObject).findViewById(R.id.information_textview)).setText((CharSequence)string);
                ((Logger.Api) ((Logger.Api) GyroscopeCheckerActivity.logger.atInfo()).withLocation("com/google/android/apps/diagnosticstool/checker/sensor/gyroscope/GyroscopeCheckerActivity", "initViews", 133, "GyroscopeCheckerActivity.java")).log("Information: %s sensor value = %s", sensorObject.getClass().getSimpleName(), string.replace('\n', ','));
                return;
            }
            CameraStatusEvent event = (CameraStatusEvent)object;
            CameraPresenceMonitor monitor = (CameraPresenceMonitor)targetObject;
            // Events are ignored while the monitor is disabled, and also when they carry no error.
            if (monitor.enabled.get()) {
                CameraStateError error = event.error;
                if (error != null) {
                    int state = event.state;
                    Integer code = error.code;
                    // Logs the camera id, the described state and the error code, then queues a
                    // refresh task on the monitor's executor rather than running it on the calling
                    // thread.
                    CameraLog.log("CameraPresencePrvdr", "Camera " + (String)sensorObject + " state changed to " + CameraStates.describe(state) + " with error: " + code + ". Triggering refresh.");
                    monitor.executor.execute(new CameraTask(targetObject, 6));
                }
            }
            return;
        }
        // Case 0 falls past every check above to the accelerometer screen.
        string = (String)object;
        ((TextView) ((View) targetObject).findViewById(R.id.information_textview)).setText((CharSequence)string);
        ((Logger.Api) ((Logger.Api) AccelerometerCheckerActivity.logger.atInfo()).withLocation("com/google/android/apps/diagnosticstool/checker/sensor/accelerometer/AccelerometerCheckerActivity", "initViews", 134, "AccelerometerCheckerActivity.java")).log("Information: %s sensor value = %s", sensorObject.getClass().getSimpleName(), string.replace('\n', ','));
    }
}
