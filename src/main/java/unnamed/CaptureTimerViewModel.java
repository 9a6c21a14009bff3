package unnamed;

import android.app.Application;
import android.os.CountDownTimer;

import java.time.Duration;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The active flag makes start, stop and onFinished idempotent. finished becomes true only if the
 * timer was still active, so stop before a late finish suppresses it.
 */
public final class CaptureTimerViewModel extends AndroidViewModel {
    private static final Duration TICK_INTERVAL;
    final CountDownTimer timer;
    public final MutableLiveData<String> timeLabel = new MutableLiveData<>();
    public final MutableLiveData finished;
    /** = finished (true once the capture time is over or it was completed early). */
    public final MutableLiveData finishedEvent;
    private final AtomicBoolean active;
    /** = timeLabel: the seconds left, as text (the sensor and GPS screens observe it so). */
    public final MutableLiveData countdown = timeLabel;
    public final MutableLiveData progress = timeLabel;
    /** = timeLabel (the GPS screen reads the seconds left under this name). */
    public final MutableLiveData remainingSeconds = timeLabel;

    static {
        TICK_INTERVAL = Duration.ofSeconds(1L);
    }

    public CaptureTimerViewModel(Application application, Duration duration) {
        super(application);
        this.finished = new MutableLiveData(Boolean.valueOf(false));
        this.finishedEvent = this.finished;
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

    /** = stop(): the screens cancel the timer on pause. */
    public final void cancel() {
        stop();
    }

    /** = onFinished(): ends the capture before its time is over. */
    public final void complete() {
        onFinished();
    }

    public final void onFinished() {
        if (this.active.getAndSet(false)) {
            this.finished.setValue(true);
            this.timer.cancel();
        }
    }
}
