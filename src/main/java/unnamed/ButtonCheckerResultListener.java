package unnamed;

import com.google.android.apps.diagnosticstool.checker.button.ButtonCheckerActivity;

/** Callback to receive the selection. */
public final class ButtonCheckerResultListener extends DialogAction {
    final ButtonCheckerActivity activity;

    public ButtonCheckerResultListener(ButtonCheckerActivity buttonCheckerActivity) {
        this.activity = buttonCheckerActivity;
    }

    @Override
    public final void onAction(String str) {
        ButtonCheckerActivity buttonCheckerActivity = this.activity;
        // The selection is stored before refreshResult so the status reflects it, and the final
        // result is shown afterwards.
        buttonCheckerActivity.result = str;
        buttonCheckerActivity.refreshResult();
        buttonCheckerActivity.completeResult();
    }
}
