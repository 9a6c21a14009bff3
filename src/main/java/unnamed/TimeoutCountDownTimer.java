/*
 * Counts down 15 seconds in one-second ticks, publishing the remaining whole seconds to the
 * owner's countdownText and running finishAction when time runs out.
 */
package unnamed;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

public final class TimeoutCountDownTimer extends CountDownTimer {
    final SensorChecker2 owner;
    private final Runnable finishAction;

    public TimeoutCountDownTimer(SensorChecker2 owner, Runnable finishAction) {
        super(15000L, 1000L);
        this.owner = owner;
        this.finishAction = finishAction;
    }

    @Override
    public final void onFinish() {
        finishAction.run();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // toSeconds truncates, so 14,600 ms left shows as "14".
        int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
        owner.countdownText.setValue(String.valueOf(seconds));
    }
}
