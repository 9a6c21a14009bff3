package unnamed;

import android.app.Application;
import android.os.CountDownTimer;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The temperature screen's reading window: the thermometers are read for the given time, the
 * seconds left are shown as {@link #temperatureText}, and when the time is over (or the screen ends
 * the reading early with {@link #reset}) {@link #statusEvent} turns true once, which lets the
 * screen save its result. The thermometer screen's CaptureTimerViewModel does the same.
 */
public final class TemperatureViewModel extends AndroidViewModel {
    private static final Duration TICK_INTERVAL = Duration.ofSeconds(1);

    /** The seconds left of the reading, as text. */
    public final MutableLiveData<String> temperatureText = new MutableLiveData<>();
    /** Turns true for a moment when the reading is over, false otherwise. */
    public final StatusEvent statusEvent = new StatusEvent();
    /** Makes start, stop and the end of the reading each act at most once per run. */
    private final AtomicBoolean active = new AtomicBoolean();
    final CountDownTimer timer;

    public TemperatureViewModel(Application application, Duration duration) {
        super(application);
        timer =
                new CountDownTimer(duration.toMillis(), TICK_INTERVAL.toMillis()) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // 1,999 ms left shows 1.
                        temperatureText.setValue(
                                String.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));
                    }

                    @Override
                    public void onFinish() {
                        finishReading();
                    }
                };
    }

    /** Starts the reading; a reading that runs already goes on. */
    public final void start() {
        if (!active.getAndSet(true)) {
            statusEvent.setValue(false);
            timer.start();
        }
    }

    /** Stops the reading without an end (the screen pauses); start begins it again. */
    public final void stop() {
        if (active.getAndSet(false)) {
            timer.cancel();
        }
    }

    /** Ends the reading now (back on the screen), as when its time is over. */
    public final void reset() {
        finishReading();
    }

    private void finishReading() {
        if (active.getAndSet(false)) {
            timer.cancel();
            temperatureText.setValue("0");
            // A pulse: the observer hears true now, and one registered later (the screen resumes)
            // does not hear this end again.
            statusEvent.setValue(true);
            statusEvent.setValue(false);
        }
    }

    @Override
    protected final void onCleared() {
        stop();
        statusEvent.clearObserver();
    }

    /**
     * The end-of-reading flag. The screen registers its observer again on every resume, so a new
     * observer replaces the one registered before (one result per reading, and no old screen kept).
     */
    public static final class StatusEvent extends MutableLiveData<Boolean> {
        private Observer<? super Boolean> foreverObserver;

        StatusEvent() {
            super(false);
        }

        @Override
        public void observeForever(Observer<? super Boolean> observer) {
            clearObserver();
            foreverObserver = observer;
            super.observeForever(observer);
        }

        void clearObserver() {
            if (foreverObserver != null) {
                removeObserver(foreverObserver);
                foreverObserver = null;
            }
        }
    }
}
