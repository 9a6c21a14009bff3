package unnamed;

/**
 * Runs a screen's diagnostics session: starts it at a step, passes its events on, and ends or
 * fails it, keeping its {@link SessionState} up to date and telling the screen
 * (BaseDiagnosticsActivity.onSessionEvent / onSessionEnd / showFailureState). The screen attaches
 * itself after creating the manager; a controller (the screen's SessionController, when it has
 * one) can be set to run the session's steps, which start() hands it.
 */
public final class SessionManager {
    public final SessionState state;
    /** The screen told about the session; the creating screen until attach() sets another. */
    private BaseDiagnosticsActivity host;
    /** What runs the session's steps, if the screen set one (else null). */
    public SessionController controller;

    public SessionManager(BaseDiagnosticsActivity host, SessionState state) {
        this.host = host;
        this.state = state;
    }

    /** The screen that gets the session's callbacks from now on. */
    public void attach(BaseDiagnosticsActivity host) {
        this.host = host;
    }

    /** Starts (or restarts) the session at step. */
    public void start(int step) {
        state.active = true;
        state.failed = false;
        state.step = step;
        report("start", step, "", "");
        if (controller != null) {
            controller.start(this);
        }
    }

    /** Passes one event of the session to the screen. */
    public void report(String name, int value, String first, String second) {
        state.lastEvent = name;
        if (host != null) {
            host.onSessionEvent(name, value, first, second);
        }
    }

    /** Ends the session normally. */
    public void end() {
        if (!state.active) {
            return;
        }
        state.active = false;
        if (host != null) {
            host.onSessionEnd();
        }
    }

    /** Ends the session as failed; the screen shows its failure state. */
    public void fail() {
        state.active = false;
        state.failed = true;
        if (host != null) {
            host.showFailureState();
        }
    }

    public boolean isActive() {
        return state.active;
    }
}
