/*
 * Counts down the panel's long timeout, writing the whole seconds left as the panel text on each
 * tick and, on expiry, reporting to the activity whether every marker was already cleared.
 */
package unnamed;

import android.os.CountDownTimer;

import java.util.Locale;

final class DigitCountdownTimer extends CountDownTimer {
  final TouchPointPanel view;

  public DigitCountdownTimer(TouchPointPanel view) {
    super(TouchGridSizer.LONG_TIMEOUT.toMillis(), TouchGridSizer.TICK_INTERVAL.toMillis());
    this.view = view;
  }

  @Override
  public final void onFinish() {
    view.activity.onSingleTouchFinished(view.markers.isEmpty());
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    // Integer division drops the fraction, so 89,400 ms left shows 89.
    String text =
        String.format(
            Locale.getDefault(),
            "%d",
            millisUntilFinished / TouchGridSizer.TICK_INTERVAL.toMillis());
    view.setText(text);
  }
}
