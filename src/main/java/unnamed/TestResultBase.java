package unnamed;

import java.time.Instant;

public class TestResultBase {
    private final DiagnosticsHolder timer = new DiagnosticsHolder();

    protected TestResultBase() {
    }

    public final void stopTimer() {
        timer.stopStopwatch();
    }

    public final void startTimer() {
        timer.startIfStopped();
    }
}
