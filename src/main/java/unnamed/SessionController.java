package unnamed;

import com.google.android.apps.diagnosticstool.main.CustomMainActivity;

/**
 * The self-diagnostics screen's session controller, set on its SessionManager: it holds what a
 * session step needs (the screen's callback, the location dialog, the shared session state and
 * the screen). The steps themselves are not in this tree; the manager reports the session's events
 * to the screen.
 */
public final class SessionController {
    public final SessionCallback callback;
    public final DialogState dialogState;
    public final SessionState state;
    public final CustomMainActivity activity;

    public SessionController(SessionCallback callback, DialogState dialogState, SessionState state,
            CustomMainActivity activity) {
        this.callback = callback;
        this.dialogState = dialogState;
        this.state = state;
        this.activity = activity;
    }
}
