/*
 * A countdown timer bound to the color LED checker activity whose finish does nothing but call
 * that activity's getEventBus.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.colorled.ColorLedCheckerActivity;

public final class ActivityFinishTimer extends CheckerCountDownTimer {
  final ColorLedCheckerActivity activity;

  public ActivityFinishTimer(ColorLedCheckerActivity activity) {
    super(activity);
    this.activity = activity;
  }

  @Override
  public final void onFinish() {
    activity.getEventBus();
  }
}
