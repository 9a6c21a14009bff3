package unnamed;

import com.google.android.apps.diagnosticstool.checker.button.ButtonCheckerActivity;

/** A class to complete button checker based on the result from listener. */
public final class ButtonResultListener extends CallbackBase {

    final ButtonCheckerActivity activity;

    public ButtonResultListener(ButtonCheckerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String str) {
        // Stored before refreshing so refreshResult sees the new value. completeResult runs last.
        activity.result = str;
        activity.refreshResult();
        activity.completeResult();
    }
}
