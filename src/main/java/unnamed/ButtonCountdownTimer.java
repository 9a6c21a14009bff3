/*
 * Counts down the button check. Each tick shows how many whole tick intervals remain; on expiry it
 * either restarts a check that already finished or reports the unfinished one as failed.
 */
package unnamed;

import android.os.CountDownTimer;

import com.google.android.apps.diagnosticstool.checker.button.ButtonCheckerActivity;

import java.util.List;

/** The countdown timer */
public final class ButtonCountdownTimer extends CountDownTimer {

    final ButtonCheckerActivity activity;

    public ButtonCountdownTimer(ButtonCheckerActivity activity) {
        super(ButtonCheckerActivity.timeout.toMillis(), ButtonCheckerActivity.tickInterval.toMillis());
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        if (activity.checkState.isFinished()) {
            activity.checkState.reset();
            activity.restart();
            return;
        }
        // Unfinished at timeout: the progress bar jumps to the item count when items exist, then
        // the animation stops and the result is shown as fail.
        ButtonCheckState buttonCheckState = activity.checkState;
        Object obj = buttonCheckState.items;
        if (obj != null) {
            activity.progressBar.setProgress(((List) obj).size());
        }
        ButtonCheckerActivity.hideProgress(activity);
        activity.animationView.clearAnimation();
        activity.showResult("fail");
        activity.onCheckDone();
    }

    @Override
    public final void onTick(long j) {
        // Integer division truncates, so 9500 ms left with a 1000 ms interval shows 9.
        int millis = (int) ((long) (j / ButtonCheckerActivity.tickInterval.toMillis()));
        activity.countText.setText(String.valueOf(millis));
    }
}
