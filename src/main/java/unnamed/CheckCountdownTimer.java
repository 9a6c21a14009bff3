package unnamed;

import android.os.CountDownTimer;

public final class CheckCountdownTimer extends CountDownTimer {
  final BaseCheckerActivity activity;
  /** The hidden checks' form: run at the end instead of the activity's countdown (else null). */
  private final Runnable onFinished;

  /** How long a hidden check (Bluetooth scan, Wi-Fi scan) may run before it is reported done. */
  public static final long HIDDEN_CHECK_MILLIS = 12_000L;

  public CheckCountdownTimer(BaseCheckerActivity activity) {
    // Runs for COUNTDOWN_MILLIS and ticks once per second.
    super(BaseCheckerActivity.COUNTDOWN_MILLIS, BaseCheckerActivity.TICK_MILLIS);
    this.activity = activity;
    this.onFinished = null;
  }

  /** A hidden check's timeout: when it ends, onFinished runs (no screen to update). */
  public CheckCountdownTimer(Runnable onFinished) {
    super(HIDDEN_CHECK_MILLIS, BaseCheckerActivity.TICK_MILLIS);
    this.activity = null;
    this.onFinished = onFinished;
  }

  /** A hidden check's timeout: when it ends, the listener is told that checkerName is done. */
  public CheckCountdownTimer(CheckCompleteListener listener, String checkerName) {
    this(() -> {
      if (listener != null) {
        listener.onComplete(checkerName);
      }
    });
  }

  @Override
  public final void onFinish() {
    if (onFinished != null) {
      onFinished.run();
      return;
    }
    activity.onCountdownFinished();
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    if (activity == null) {
      return;
    }
    // Integer division truncates, so 9,500 ms left shows 9.
    long seconds = (int) millisUntilFinished / BaseCheckerActivity.TICK_MILLIS;
    activity.countdownView.setText(String.valueOf(seconds));
  }
}
