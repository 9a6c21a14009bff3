package unnamed;

/**
 * What a test-unit or golden-unit runner reports to: the screen that drives the runners gets each
 * step's message on the UI thread.
 */
public interface RunnerConfig {

    /** Receives the message a runner step produced (prepare, start or finish). */
    void onStatusChanged(MessageItems messageItems);
}
