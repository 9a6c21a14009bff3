/*
 * Runs the default 30-second countdown on a single-touch panel: each tick centres the panel text
 * and rewrites it as the grid hint plus a second line with the whole seconds left, and expiry
 * reports false to the activity.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.Gravity;
import com.google.android.apps.diagnosticstool.R;

public final class HintCountdownTimer extends CountDownTimer {
  final TouchPointPanel view;
  private final CharSequence hintText;

  public HintCountdownTimer(TouchPointPanel view) {
    super(TouchGridSizer.DEFAULT_TIMEOUT.toMillis(), TouchGridSizer.TICK_INTERVAL.toMillis());
    this.view = view;
    this.hintText = view.getResources().getText(R.string.controls_touchpanel_grid_hint);
  }

  @Override
  public final void onFinish() {
    view.activity.onSingleTouchFinished(false);
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    TouchPointPanel touchPointPanel = view;
    touchPointPanel.setGravity(Gravity.CENTER);
    touchPointPanel.setText(hintText);
    // setText above replaces the previous tick's content, so only one countdown line ever follows
    // the hint.
    touchPointPanel.append("\n" + Long.toString(millisUntilFinished / TouchGridSizer.TICK_INTERVAL.toMillis()));
  }
}
