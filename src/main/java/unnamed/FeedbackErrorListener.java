package unnamed;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.apps.diagnosticstool.main.feedback.FeedbackActivity;

/**
 * The feedback screen's report could not be sent: the failure is logged and the progress bar goes
 * away (the application then tells the user, see DiagnosticsToolApplication.sendReport).
 */
public final class FeedbackErrorListener implements Response.ErrorListener {

    private final FeedbackActivity activity;

    public FeedbackErrorListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        FeedbackActivity.logger.atWarning().withCause(error).log("The feedback report was not sent.");
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
