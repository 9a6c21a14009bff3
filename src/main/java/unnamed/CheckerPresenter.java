/*
 * Drives one timed sensor check: startCheck notifies the view and starts a countdown, and
 * stopCheck, resetCheck or a timeout end it. A running flag makes start, stop and reset act only
 * in the matching state, and status and message are read straight from the shared checker.
 */
package unnamed;

import android.os.CountDownTimer;
import com.google.common.flogger.GoogleLogger;

import java.time.Duration;
import java.util.Objects;

public final class CheckerPresenter implements CheckerPresenterContract {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/sensor/common/logic/SensorCheckerPresenter");
    public static final Duration DEFAULT_TIMEOUT = Duration.ofSeconds(3);
    public final SensorChecker checker;
    private boolean running = false;
    public final int sensorId;
    public final CheckerView view;
    /**
     * Replaced on reset with a fresh timer built from the same timeout.
     */
    CountDownTimer timer;
    private final Duration timeout;

    public CheckerPresenter(CheckerView checkerView, SensorChecker sensorChecker, int sensorId, Duration duration) {
        this.view = checkerView;
        this.checker = sensorChecker;
        this.sensorId = sensorId;
        this.timeout = duration;
        this.timer = new CheckerCountdownTimer(this, duration);
    }

    @Override
    public final void pauseChecker() {
        this.checker.markNotEnabled();
    }

    @Override
    public final void resetCheck() {
        // Unlike stopCheck, reset does not notify the view.
        if (this.running) {
            this.timer.cancel();
            this.timer = new CheckerCountdownTimer(this, this.timeout);
            this.running = false;
        }
    }

    @Override
    public final void retryChecker() {
        this.checker.markFailed();
    }

    @Override
    public final void startCheck() {
        if (!this.running) {
            this.view.onCheckStarted();
            this.timer.start();
            this.running = true;
        }
    }

    @Override
    public final void stopCheck() {
        // When running, cancels the timer, clears running and notifies the view.
        if (this.running) {
            this.timer.cancel();
            this.running = false;
            this.view.onCheckStopped();
        }
    }

    @Override
    public final String getMessage() {
        return this.checker.errorMessage;
    }

    @Override
    public final String getStatus() {
        return this.checker.status;
    }

    @Override
    public final void onTimeout() {
        // Only a check still at "not_ready" becomes failed, so a pass or fail already set is kept;
        // onTimeout leaves running set, so startCheck does nothing until stopCheck or resetCheck
        // clears it.
        if (Objects.equals(this.checker.status, "not_ready")) {
            this.checker.markFailed();
        }
        this.timer.cancel();
        this.view.onCheckStopped();
    }
}
