package unnamed;

/**
 * The state of a screen's diagnostics session: whether it is running, the step it is at and the
 * last event it reported. The screen creates it (inactive) with its SessionManager and shares it
 * with the application (DiagnosticsToolApplication.sessionState), so other components see the
 * same instance.
 */
public final class SessionState {
    /** The screen the session belongs to. */
    public final BaseDiagnosticsActivity host;
    /** True while the session runs. */
    public boolean active;
    /** True once the session failed; cleared by the next start. */
    public boolean failed;
    /** The step the session was started at or last reported. */
    public int step;
    /** The name of the last event the session reported ("" before any). */
    public String lastEvent = "";

    public SessionState(BaseDiagnosticsActivity host, boolean active) {
        this.host = host;
        this.active = active;
    }

    @Override
    public String toString() {
        return "SessionState{active=" + active + ", failed=" + failed + ", step=" + step
                + ", lastEvent=" + lastEvent + "}";
    }
}
