/*
 * Drives the button check's time limit on the activity it is given: each tick writes the remaining
 * whole ticks to the activity's countdown text, and on expiry it either resets the results and
 * advances when every item was pressed, or marks the check failed and moves to the power-button
 * step or the final result.
 */
package unnamed;

import android.os.CountDownTimer;

import com.google.android.apps.diagnosticstool.checker.button.ButtonCheckerActivity;

import java.util.List;

/** A {@link CountDownTimer} to count down {@link ButtonCheckerActivity#TOTAL_DURATION}. */
public final class ButtonCheckerCountdownTimer extends CountDownTimer {
  final ButtonCheckerActivity activity;

  public ButtonCheckerCountdownTimer(ButtonCheckerActivity buttonCheckerActivity) {
    // The timer's length and tick period both come from the activity's duration constants,
    // converted to milliseconds.
    super(ButtonCheckerActivity.TOTAL_DURATION.toMillis(), ButtonCheckerActivity.TICK_INTERVAL.toMillis());
    this.activity = buttonCheckerActivity;
  }

  @Override
  public final void onTick(long j) {
    // j is the milliseconds left, so dividing by the tick length gives the whole ticks remaining;
    // with a 1000 ms tick and 4500 ms left the text shows 4.
    this.activity.countdownText.setText(String.valueOf((int) (j / ButtonCheckerActivity.TICK_INTERVAL.toMillis())));
  }

  @Override
  public final void onFinish() {
    // A complete result set counts as a pass, so the results are cleared for the next run before
    // the activity advances and the failure handling below is skipped.
    if (this.activity.results.isComplete()) {
      this.activity.results.reset();
      this.activity.advance();
      return;
    }
    if (this.activity.results.items != null) {
      // The bar shows how many items were recorded before time ran out.
      this.activity.progressBar.setProgress(((List) this.activity.results.items).size());
    }
    this.activity.setButtonsEnabled(true);
    this.activity.animationView.clearAnimation();
    this.activity.showResult("fail");
    this.activity.dismissCountdown();
    // Which step follows a failure depends on whether the device declares power-button support.
    if (DeviceFeatures.isSupported("support_power_button")) {
      this.activity.showPowerButtonStep();
    } else {
      this.activity.showFinalResult();
    }
  }
}
