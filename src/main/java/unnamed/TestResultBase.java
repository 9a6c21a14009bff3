/*
 * Gives checks a stopwatch and a factory for timed results. createResult reads the elapsed time
 * and uses it as both the end and the duration, with start and pause at zero. It stamps the start
 * time with the moment the result is created.
 */
package unnamed;

import java.time.Instant;

public class TestResultBase {
    private final DiagnosticsHolder timer = new DiagnosticsHolder();

    protected TestResultBase() {
    }

    public final ResultBuilder createResult(String name) {
        long stopDuration = timer.elapsedMillis();
        ResultBuilder result = CheckResult2.builder();
        result.setName(name);
        result.setStartTime(Instant.now());
        result.setStartMillis(0L);
        result.setEndMillis(stopDuration);
        result.setPauseMillis(0L);
        result.setDurationMillis(stopDuration);
        return result;
    }

    public final void stopTimer() {
        timer.stopStopwatch();
    }

    public final void startTimer() {
        timer.startIfStopped();
    }
}
