package unnamed;

import com.google.common.base.Stopwatch;
import java.util.concurrent.TimeUnit;

/**
 * The stopwatch of a timed check (Guava's Stopwatch), under the names the check screens' result
 * display uses (ResultUtils.showResult): the screen's stopwatch runs from its start until the result
 * is shown; its pause watch times the last pause.
 */
public final class CheckStopwatch {
    private final Stopwatch stopwatch;

    private CheckStopwatch(Stopwatch stopwatch) {
        this.stopwatch = stopwatch;
    }

    public static CheckStopwatch createStarted() {
        return new CheckStopwatch(Stopwatch.createStarted());
    }

    public static CheckStopwatch createUnstarted() {
        return new CheckStopwatch(Stopwatch.createUnstarted());
    }

    /** Starts timing again from zero. */
    public void restart() {
        stopwatch.reset();
        stopwatch.start();
    }

    /** Stops the stopwatch if it runs; the elapsed time then stays fixed. */
    public void stopStopwatch() {
        if (stopwatch.isRunning()) {
            stopwatch.stop();
        }
    }

    public long elapsedMillis() {
        return stopwatch.elapsed(TimeUnit.MILLISECONDS);
    }
}
