/*
 * Routes a finished camera check result back to the activity that started the check. A nonzero
 * sensor type treats the activity as the laser autofocus checker and zero as the rainbow sensor
 * checker. Either way the result is stored, the in-progress flag is cleared, and an ActionRunnable
 * is posted to the UI thread.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.camerasensor.LaserDetectionAutofocusCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.camerasensor.RainbowSensorCheckerActivity;

/**
 * Hands a camera check result to the sensor checker activity that owns it.
 */
public final class ActivityResultAdapter implements ResultListener3 {
    final BaseCheckerActivity activity;
    private final int sensorType;

    public ActivityResultAdapter(BaseCheckerActivity activity, int sensorType) {
        this.sensorType = sensorType;
        this.activity = activity;
    }

    @Override
    public final void onResult(DiagnosticResult result) {
        // The caller must pair a nonzero type with a LaserDetectionAutofocusCheckerActivity and
        // zero with a RainbowSensorCheckerActivity, or the casts below throw ClassCastException.
        if (sensorType != 0) {
            BaseCheckerActivity checker = this.activity;
            LaserDetectionAutofocusCheckerActivity instance = (LaserDetectionAutofocusCheckerActivity) checker;
            instance.checkResult = result;
            instance.inProgress = false;
            instance.runOnUiThread(new ActionRunnable(this.activity, 6));
            return;
        }
        BaseCheckerActivity checker = this.activity;
        RainbowSensorCheckerActivity rainbowActivity = (RainbowSensorCheckerActivity) checker;
        rainbowActivity.checkResult = result;
        rainbowActivity.inProgress = false;
        rainbowActivity.runOnUiThread(new ActionRunnable(checker, 7));
    }
}
