package unnamed;

import android.view.View;

import com.google.android.apps.diagnosticstool.main.feedback.FeedbackActivity;

/**
 * The end of the feedback screen's report (kind 3): when the report's dialog is dismissed, the
 * progress bar goes away and the screen closes.
 */
public final class DismissCallback extends DismissListener {

    private final FeedbackActivity activity;

    public DismissCallback(FeedbackActivity activity, int kind) {
        super(activity, kind, true);
        this.activity = activity;
    }

    /** Called by DismissListener.onDismiss for kind 3. */
    final void handleDismiss() {
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.finish();
    }
}
