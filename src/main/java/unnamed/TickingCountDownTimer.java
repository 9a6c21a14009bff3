/*
 * Countdown timer that publishes the whole seconds left to the view model on each tick and calls
 * the view model's finish() when time runs out.
 */
package unnamed;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

final class TickingCountDownTimer extends CountDownTimer {
    final CountdownViewModel viewModel;

    public TickingCountDownTimer(CountdownViewModel countdownViewModel, long j, long j2) {
        super(j, j2);
        this.viewModel = countdownViewModel;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.viewModel.finish();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Integer division truncates, so 2999 ms left shows as "2".
        this.viewModel.remainingSeconds.setValue(String.valueOf((int) (j / 1000)));
    }
}
