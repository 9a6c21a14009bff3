package unnamed;

import android.app.Application;
import android.os.CountDownTimer;

import java.time.Duration;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The active flag makes start, stop and onFinished idempotent. finished becomes true only if the
 * timer was still active, so stop before a late finish suppresses it.
 */
public final class CaptureTimerViewModel extends ApplicationViewModel {
    private static final Duration TICK_INTERVAL;
    final CountDownTimer timer;
    public final MutableObservableValue timeLabel = new MutableObservableValue();
    public final MutableObservableValue finished;
    private final AtomicBoolean active;

    static {
        TICK_INTERVAL = Duration.ofSeconds(1L);
    }

    public CaptureTimerViewModel(Application application, Duration duration) {
        super(application);
        this.finished = new MutableObservableValue(Boolean.valueOf(false));
        this.active = new AtomicBoolean();
        this.timer = new CaptureCountdownTimer(this, duration.toMillis(), TICK_INTERVAL.toMillis());
    }

    public final void stop() {
        if (this.active.getAndSet(false)) {
            this.timer.cancel();
        }
    }

    public final void start() {
        if (!this.active.getAndSet(true)) {
            // Reset before starting so observers see a restart as not finished.
            this.finished.setValue(false);
            this.timer.start();
        }
    }

    public final void onFinished() {
        if (this.active.getAndSet(false)) {
            this.finished.setValue(true);
            this.timer.cancel();
        }
    }
}
