/*
 * Runs the SIM check screen. start, which acts only once, shows the state views and countdown,
 * disables the start button, asks the activity's simHelper for an immediate check, and starts a
 * 10-second timer that ticks each second. finish stops that timer and ends the check in the
 * activity. result starts as "not_ready", and the SIM checkers write result and message directly.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import com.google.android.apps.diagnosticstool.checker.sim.SimCheckerActivity;

import java.util.concurrent.TimeUnit;

public final class SimCheckerPresenter implements SimPresenter {
    private static final long TOTAL_MILLIS = TimeUnit.SECONDS.toMillis(10);
    public static final long TICK_MILLIS = TimeUnit.SECONDS.toMillis(1);
    public final SimCheckerActivity activity;
    public String message;
    public String result;
    public boolean started;
    public final CountDownTimer timer;

    public SimCheckerPresenter(SimCheckerActivity simCheckerActivity) {
        this.activity = simCheckerActivity;
        this.started = false;
        this.result = "not_ready";
        this.message = "";
        this.timer = new SimCountdownTimer(this, TOTAL_MILLIS, TICK_MILLIS);
    }

    @Override
    public final void finish() {
        this.timer.cancel();
        this.activity.finishCheck();
    }

    @Override
    public final void start() {
        // Later start calls do nothing, so the timer and the first check each run once.
        if (!this.started) {
            SimCheckerActivity simCheckerActivity = this.activity;
            simCheckerActivity.startButton.setEnabled(false);
            simCheckerActivity.simStateView.setVisibility(View.VISIBLE);
            simCheckerActivity.dataStateView.setVisibility(View.VISIBLE);
            simCheckerActivity.countdownText.setVisibility(View.VISIBLE);
            simCheckerActivity.simHelper.onSimStateChanged();
            this.timer.start();
            this.started = true;
        }
    }
}
