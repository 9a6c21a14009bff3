/*
 * Countdown that steps the color LED check. On the first tick it shows the LED image and starts
 * OPEN with the non-default frames. On later ticks found in the activity's ledSteps map, it tints
 * the image and plays that step's color with the default sequence. When a run ends unfinished, it
 * resets the LEDs, marks the sequence finished and shows a two-button dialog carrying a
 * RequiredDialogListener. When the sequence is already finished, ticks show error text and the
 * finish calls getEventBus.
 */
package unnamed;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.google.android.apps.diagnosticstool.checker.colorled.ColorLedCheckerActivity;

public final class LedCountdownTimer extends CountDownTimer {
  private int tickCount = 0;
  final ColorLedCheckerActivity activity;

  public LedCountdownTimer(ColorLedCheckerActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public final void onFinish() {
    // Reset so that a restarted timer counts from tick 1 again.
    tickCount = 0;
    activity.isTimerRunning = false;
    // When the sequence was already finished before this run, no dialog is shown.
    if (activity.isSequenceFinished) {
      activity.getEventBus();
      return;
    }
    activity.ledAnimator.resetLeds();
    activity.isSequenceFinished = true;
    RequiredDialogListener dialogListener = new RequiredDialogListener(activity);
    String s = activity.getResources().getString(2132083152);
    String s1 = activity.getResources().getString(2132083148);
    String s2 = activity.getResources().getString(2132083151);
    String s3 = activity.getResources().getString(2132083149);
    String s4 = activity.getResources().getString(2132083150);
    TwoButtonDialogFragment twoButtonDialogFragment = new TwoButtonDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putString("key_title", s);
    bundle.putString("key_message", s1);
    bundle.putParcelable("key_parcel", dialogListener);
    bundle.putString("key_positive_button_text", s2);
    bundle.putString("key_negative_button_text", s3);
    bundle.putString("key_neutral_button_text", s4);
    twoButtonDialogFragment.V(bundle);
    twoButtonDialogFragment.n();
    twoButtonDialogFragment.k(activity.aT(), TwoButtonDialogFragment.TAG);
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    // Counts ticks from 1 within one run; the count is the key into ledSteps.
    tickCount++;
    if (activity.isSequenceFinished) {
      activity.errorLogView.setText(2132083153);
      activity.errorLogView.setVisibility(View.VISIBLE);
      ColorLedCheckerActivity.LOGGER.f().i("com/google/android/apps/diagnosticstool/checker/colorled/ColorLedCheckerActivity", "showErrorLog", 269, "ColorLedCheckerActivity.java").r("showErrorLog");
      return;
    }
    // Example: with ledSteps holding keys 3 and 5, tick 1 shows OPEN, tick 2 changes nothing, and
    // ticks 3 and 5 apply their colors.
    if (tickCount == 1) {
      ColorLedCheckerActivity colorLedCheckerActivity = activity;
      colorLedCheckerActivity.ledImageView.setColorFilter(activity.getColor(2131099729));
      activity.ledImageView.setVisibility(View.VISIBLE);
      activity.ledLabelView.setVisibility(View.VISIBLE);
      colorLedCheckerActivity.ledAnimator.setLedColorAsync(LedColor.OPEN, false);
      ColorLedCheckerActivity.LOGGER.d().i("com/google/android/apps/diagnosticstool/checker/colorled/ColorLedCheckerActivity", "setupInitialLedState", 263, "ColorLedCheckerActivity.java").r("onTick: 1 (OPEN)");
    } else if (activity.ledSteps.containsKey(tickCount)) {
      LedStep ledStep = (LedStep) activity.ledSteps.get(tickCount);
      int step = ledStep.colorResId;
      LedColor b = (LedColor) ledStep.ledColor;
      int tickCount = this.tickCount;
      activity.ledImageView.setColorFilter(activity.getColor(step));
      activity.ledAnimator.setLedColorAsync(b, true);
      ColorLedCheckerActivity.LOGGER.d()
          .i("com/google/android/apps/diagnosticstool/checker/colorled/ColorLedCheckerActivity", "updateLedState", 276, "ColorLedCheckerActivity.java")
          .y("onTick: %d (%s)", tickCount, b.name());
    }
  }
}
