package unnamed;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.google.android.apps.diagnosticstool.main.feedback.FeedbackActivity;

/** Back on the feedback screen: closes it, except while a report is being sent. */
public final class FeedbackActivityCallback extends OnBackPressedCallback {

    private final FeedbackActivity activity;

    public FeedbackActivityCallback(FeedbackActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        if (this.activity.progressBar == null || this.activity.progressBar.getVisibility() != View.VISIBLE) {
            this.activity.finish();
        }
    }
}
