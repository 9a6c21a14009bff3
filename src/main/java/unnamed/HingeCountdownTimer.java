/*
 * Counts down the overall time limit of a hinge check in one-second ticks, copying the remaining
 * time into the activity and its timer label. When time runs out it clears the activity's
 * reference to itself, hides the timer and action button, and stops the run. It then shows a
 * two-button dialog whose action is a HingeRetryCallback.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.checker.hinge.HingeCheckerActivity;

public final class HingeCountdownTimer extends CountDownTimer {
  final HingeCheckerActivity activity;

  public HingeCountdownTimer(HingeCheckerActivity activity, long totalTimeMillis) {
    // Ticks every 1000 ms, so the label changes once a second.
    super(totalTimeMillis, 1000);
    this.activity = activity;
  }

  @Override
  public final void onFinish() {
    HingeCheckerActivity activity2 = activity;
    // Cleared first because HingeStepTimer only starts a new countdown when this field is null.
    activity2.countdownTimer = null;
    TextView textView = this.activity.timerView;
    if (textView != null) {
      textView.setVisibility(4);
    }
    Button button = this.activity.actionButton;
    if (button != null) {
      button.setVisibility(8);
    }
    this.activity.setRunning(false);

    activity2.dialog =
        TwoButtonDialogFragment.newInstance(
            activity.getString(2132083456),
            activity.getString(2132083455),
            new HingeRetryCallback(this.activity),
            activity.getString(2132083271),
            activity.getString(2132083269));
    BaseDialogFragment dialog2 = activity2.dialog;
    if (dialog2 != null) {
      dialog2.prepare();
      dialog2.show(
          this.activity.aT(), TwoButtonDialogFragment.TAG);
    }
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    HingeCheckerActivity activity2 = activity;
    // Stored so HingeStepTimer can resume the countdown from here. For example, 7400 ms left shows
    // 7, because the division truncates.
    activity2.remainingMillis = millisUntilFinished;
    TextView textView = activity2.timerView;
    if (textView != null) {
      textView.setText(activity.getString(2132083453, Long.valueOf(millisUntilFinished / 1000)));
    }
  }
}
