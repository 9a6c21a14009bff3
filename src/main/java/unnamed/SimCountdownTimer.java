/*
 * Shows the whole seconds left on the activity's countdown text at each tick, and calls the
 * presenter's finish when time runs out.
 */
package unnamed;

import android.os.CountDownTimer;

final class SimCountdownTimer extends CountDownTimer {
    final SimCheckerPresenter presenter;

    public SimCountdownTimer(SimCheckerPresenter simCheckerPresenter, long j, long j2) {
        super(j, j2);
        this.presenter = simCheckerPresenter;
    }

    @Override
    public final void onFinish() {
        this.presenter.finish();
    }

    @Override
    public final void onTick(long j) {
        // The cast applies to j before the long division, so 9987 ms shows "9".
        this.presenter.activity.countdownText.setText(String.valueOf(
                (int) j / SimCheckerPresenter.TICK_MILLIS));
    }
}
