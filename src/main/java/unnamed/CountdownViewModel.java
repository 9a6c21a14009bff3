package unnamed;

import android.app.Application;
import android.os.CountDownTimer;

import java.time.Duration;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public final class CountdownViewModel extends AndroidViewModel {
    private static final Duration TICK_INTERVAL = Duration.ofSeconds(1);
    public final MutableLiveData remainingSeconds = new MutableLiveData();
    public final MutableLiveData finished = new MutableLiveData(Boolean.FALSE);
    /** = remainingSeconds (the magnetic screen shows the seconds left under this name). */
    public final MutableLiveData remainingText = remainingSeconds;
    /** = finished (the magnetic screen reports its result when it turns true). */
    public final MutableLiveData finishedEvent = finished;
    /**
     * getAndSet makes start, cancel and finish each act at most once per run. A finish after
     * cancel does not set finished.
     */
    private final AtomicBoolean running = new AtomicBoolean();
    final CountDownTimer timer;

    public CountdownViewModel(Application application, Duration duration) {
        super(application);
        // Ticks once per second for the whole given duration.
        this.timer = new TickingCountDownTimer(this, duration.toMillis(), TICK_INTERVAL.toMillis());
    }

    public final void cancel() {
        if (this.running.getAndSet(false)) {
            this.timer.cancel();
        }
    }

    public final void start() {
        if (!this.running.getAndSet(true)) {
            this.finished.setValue(false);
            this.timer.start();
        }
    }

    public final void finish() {
        if (this.running.getAndSet(false)) {
            this.finished.setValue(true);
            this.timer.cancel();
        }
    }

    /** = finish(): the check ends now (back on the magnetic screen), with its result. */
    public final void stop() {
        finish();
    }
}
