/*
 * Hands a finished check result to one of two camera-sensor checker activities, chosen by caseId:
 * 0 picks the rainbow sensor activity, and any other value picks the laser autofocus one. It
 * stores the result, clears that activity's isChecking flag, then posts a StepRunnable with step
 * code 17 or 16 to the activity's UI thread.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.camerasensor.LaserDetectionAutofocusCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.camerasensor.RainbowSensorCheckerActivity;

public final class ActivityResultCallback implements ResultCallback {
  final BaseCheckerActivity checkerActivity;

  private final int caseId;

  public ActivityResultCallback(BaseCheckerActivity checkerActivity, int caseId) {
    this.caseId = caseId;
    this.checkerActivity = checkerActivity;
  }

  @Override
  public final void onResult(CheckResult result) {
    StepRunnable eventStepRunnable;
    // The casts below need checkerActivity to be the type matching caseId; a mismatch throws
    // ClassCastException.
    switch (caseId) {
      case 0:
        RainbowSensorCheckerActivity rainbowSensorCheckerActivity = (RainbowSensorCheckerActivity) checkerActivity;
        rainbowSensorCheckerActivity.checkResult = result;
        rainbowSensorCheckerActivity.isChecking = false;
        eventStepRunnable = new StepRunnable(checkerActivity, 17);
        break;
      default:
        LaserDetectionAutofocusCheckerActivity laserDetectionAutofocusCheckerActivity = (LaserDetectionAutofocusCheckerActivity) checkerActivity;
        laserDetectionAutofocusCheckerActivity.checkResult = result;
        laserDetectionAutofocusCheckerActivity.isChecking = false;
        eventStepRunnable = new StepRunnable(checkerActivity, 16);
        break;
    }
    checkerActivity.runOnUiThread(eventStepRunnable);
  }
}
