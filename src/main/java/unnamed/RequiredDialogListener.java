/*
 * Handles the answer from the end-of-sequence dialog. It stores the result on the activity and
 * records a failure reason for "fail". For "not_ready" it clears the finished flag and restarts
 * the countdown; any other answer leads to getEventBus.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.checker.colorled.ColorLedCheckerActivity;

final class RequiredDialogListener extends DialogAction {

  final ColorLedCheckerActivity activity;

  public RequiredDialogListener(ColorLedCheckerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onRequiredDialogResult(String result) {
    activity.dialogResult = result;
    ColorLedCheckerActivity.LOGGER.d()
        .i("com/google/android/apps/diagnosticstool/checker/colorled/ColorLedCheckerActivity$2", "onRequiredDialogResult", 151, "ColorLedCheckerActivity.java")
        .u("onRequiredDialogResult! result = %s ", activity.dialogResult);

    if (TextUtils.equals(activity.dialogResult, "fail")) {
      activity.failureReason = "User confirmed 'Fail'.";
    }

    // Clearing isSequenceFinished before the restart lets the timer replay the LED steps instead
    // of showing the error text.
    if (TextUtils.equals(activity.dialogResult, "not_ready")) {
      activity.isSequenceFinished = false;
      activity.isTimerRunning = true;
      activity.countDownTimer.start();
    } else {
      activity.getEventBus();
    }
  }
}
