package unnamed;

import android.view.View;

import com.android.volley.Response;
import com.google.android.apps.diagnosticstool.main.feedback.FeedbackActivity;

/**
 * The feedback screen's report was sent: the progress bar goes away and the screen's thank-you bar
 * (built in onCreate) is shown.
 */
public final class FeedbackSuccessListener implements Response.Listener {

    private final FeedbackActivity activity;

    public FeedbackSuccessListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.snackbar.show();
    }
}
