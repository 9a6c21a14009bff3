package unnamed;

import android.os.CountDownTimer;

/** Runs {@code onFinish} when the GPS check's time is up. */
public final class GpsCountdownTimer extends CountDownTimer {
    private final Runnable onFinish;

    public GpsCountdownTimer(long millisInFuture, long countDownInterval, Runnable onFinish) {
        super(millisInFuture, countDownInterval);
        this.onFinish = onFinish;
    }

    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
        onFinish.run();
    }
}
