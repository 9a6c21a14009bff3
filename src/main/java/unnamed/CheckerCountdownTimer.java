/*
 * Counts down a timeout, showing the remaining whole seconds through the presenter's view on each
 * one-second tick, and tells the presenter when the timeout expires.
 */
package unnamed;

import android.os.CountDownTimer;

import java.time.Duration;

public final class CheckerCountdownTimer extends CountDownTimer {
    private static final Duration TICK_INTERVAL = Duration.ofSeconds(1);
    private final CheckerPresenterContract presenter;

    /**
     * Ticks once per second until timeout, then onFinish calls presenter.onTimeout.
     */
    public CheckerCountdownTimer(CheckerPresenterContract presenter, Duration timeout) {
        super(timeout.toMillis(), TICK_INTERVAL.toMillis());
        this.presenter = presenter;
    }

    @Override
    public final void onFinish() {
        this.presenter.onTimeout();
    }

    /**
     * The presenter must be a CheckerPresenter or this cast throws; remaining milliseconds divided
     * by 1000 truncate, so 2999 shows "2".
     */
    @Override
    public final void onTick(long millisUntilFinished) {
        ((CheckerPresenter) this.presenter).view.showTick(String.valueOf(((int) millisUntilFinished) / TICK_INTERVAL.toMillis()));
    }
}
