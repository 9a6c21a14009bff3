/*
 * Counts down 30 seconds in 1-second ticks for a charging checker. Each tick sends the remaining
 * whole seconds to the presenter, and finish is called when time runs out or once the status reads
 * "pass".
 */
package unnamed;

import android.os.CountDownTimer;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

public final class ChargingCountDownTimer extends CountDownTimer {
    private final ChargingCheckPresenter presenter;
    private static final long totalMillis = TimeUnit.SECONDS.toMillis(30L);
    private static final long tickMillis = TimeUnit.SECONDS.toMillis(1L);

    public ChargingCountDownTimer(ChargingCheckPresenter presenter) {
        super(totalMillis, tickMillis);
        this.presenter = presenter;
    }

    @Override
    public final void onFinish() {
        if (this.presenter != null) {
            ChargingCheckPresenter presenter = this.presenter;
            presenter.finish();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        ChargingCheckPresenter presenter = this.presenter;
        if (presenter != null) {
            // Integer division truncates, so 29400 ms left gives "29".
            presenter.updateCountdown(String.valueOf((int) millisUntilFinished / tickMillis));
            if (TextUtils.equals(presenter.getStatus(), "pass")) {
                // Calls presenter.finish right away instead of at the 30-second mark.
                this.onFinish();
            }
        }

    }
}
