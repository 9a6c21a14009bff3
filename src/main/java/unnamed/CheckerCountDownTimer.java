/*
 * Counts down BaseCheckerActivity's shared timeout, showing the remaining whole ticks in the
 * owner's timerView and notifying the owner when time runs out.
 */
package unnamed;

import android.os.CountDownTimer;

public class CheckerCountDownTimer extends CountDownTimer {
    final BaseCheckerActivity owner;

    public CheckerCountDownTimer(BaseCheckerActivity owner) {
        super(BaseCheckerActivity.timeoutMillis, BaseCheckerActivity.tickMillis);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        this.owner.onTimerFinished();
    }

    @Override
    public final void onTick(long l) {
        // Truncating division: 4500 ms left with a 1000 ms tick shows 4.
        long secondsLeft = (int) l / BaseCheckerActivity.tickMillis;
        this.owner.timerView.setText(String.valueOf(secondsLeft));
    }
}
