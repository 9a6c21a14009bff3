/*
 * Runs a three-second hold for one hinge step, showing a per-second count on the action button,
 * and when it finishes it advances the activity's step index. After the last target range it stops
 * the overall countdown, hides the controls and reports the result, adding the last range's
 * midpoint when there is one. Otherwise it marks the next step in progress and restarts the
 * overall countdown from the remaining time if no countdown is running.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.checker.hinge.HingeCheckerActivity;

public final class HingeStepTimer extends CountDownTimer {
  final HingeCheckerActivity activity;

  public HingeStepTimer(HingeCheckerActivity activity) {
    // The hold lasts 3000 ms in total, with a tick every 1000 ms.
    super(3000, 1000);
    this.activity = activity;
  }

  @Override
  public final void onFinish() {
    HingeCheckerActivity activity2 = activity;
    activity2.stepTimer = null;
    this.activity.stepInProgress = false;
    Button button = this.activity.actionButton;
    if (button != null) {
      button.setText(this.activity.getString(2132083270));
    }
    HingeTestConfig config = this.activity.hingeConfig;
    if (config == null) {
      // With no config, the step index stays where it is and the button only gets its idle text.
      return;
    }
    this.activity.stepIndex++;
    // For example, with three ranges, finishing steps 0, 1 and 2 brings stepIndex to 3, which ends
    // the test.
    if (this.activity.stepIndex >= config.targetRanges.size()) {
      HingeCountdownTimer countDownTimer = this.activity.countdownTimer;
      if (countDownTimer != null) {
        countDownTimer.cancel();
      }
      this.activity.countdownTimer = null;
      TextView textView = this.activity.timerView;
      if (textView != null) {
        textView.setVisibility(4);
      }
      Button button2 = this.activity.actionButton;
      if (button2 != null) {
        button2.setVisibility(8);
      }
      // stepIndex - 1 is the range that was just completed.
      Range lastRange = (Range) CollectionUtils2.getOrNull(config.targetRanges, this.activity.stepIndex - 1);
      Integer targetAngle = null;
      if (lastRange != null) {
        targetAngle = lastRange.midpoint();
      }
      if (targetAngle != null) {
        activity2.reportResult(config.dialogTitleResId, config.dialogDescriptionResId, targetAngle);
        return;
      }
      activity2.reportResult(config.dialogTitleResId, config.dialogDescriptionResId);
      return;
    }
    this.activity.stepInProgress = true;
    Button button3 = this.activity.actionButton;
    if (button3 != null) {
      button3.setEnabled(false);
    }
    Button button4 = this.activity.actionButton;
    if (button4 != null) {
      button4.setText(this.activity.getString(2132083270));
    }
    // A new countdown starts only when none is running and time is left, so at most one overall
    // timer runs. It resumes from the value the last tick stored.
    if (this.activity.countdownTimer == null && this.activity.remainingMillis > 0) {
      HingeCountdownTimer countDownTimerConfig = new HingeCountdownTimer(this.activity, this.activity.remainingMillis);
      countDownTimerConfig.start();
      activity2.countdownTimer = countDownTimerConfig;
    }
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    Button button = activity.actionButton;
    if (button != null) {
      // Adds one so the button shows 3, 2, 1 rather than 2, 1, 0. For example, 2999 ms left gives
      // 2999/1000 + 1 = 3.
      button.setText(activity.getString(2132083453, Long.valueOf((millisUntilFinished / 1000) + 1)));
    }
  }
}
