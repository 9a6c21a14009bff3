package unnamed;

import com.android.volley.Response;
import com.google.android.apps.diagnosticstool.main.MainActivity;

/**
 * The main screen's listener of the server's answer to the post of the login result (kind 2):
 * the answer came, so no request is under way any more (errors go to ErrorResponseHandler).
 */
public final class ActionCallback implements Response.Listener {

    private final MainActivity activity;
    private final int kind;

    public ActionCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Object response) {
        this.activity.app2.requestPosting.set(false);
    }
}
