package unnamed;

import android.os.CountDownTimer;

public final class CheckCountdownTimer extends CountDownTimer {
  final BaseCheckerActivity activity;

  public CheckCountdownTimer(BaseCheckerActivity activity) {
    // Runs for COUNTDOWN_MILLIS and ticks once per second.
    super(BaseCheckerActivity.COUNTDOWN_MILLIS, BaseCheckerActivity.TICK_MILLIS);
    this.activity = activity;
  }

  @Override
  public final void onFinish() {
    activity.onCountdownFinished();
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    // Integer division truncates, so 9,500 ms left shows 9.
    long seconds = (int) millisUntilFinished / BaseCheckerActivity.TICK_MILLIS;
    activity.countdownView.setText(String.valueOf(seconds));
  }
}
