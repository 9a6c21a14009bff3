/*
 * Back-press callback created enabled, so every back press it receives goes to the activity's
 * handleBackPressed until something disables it.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.triagecode.TriageCodesActivity;
import androidx.activity.OnBackPressedCallback;

public final class TriageBackCallback extends OnBackPressedCallback {
    final TriageCodesActivity activity;

    public TriageBackCallback(TriageCodesActivity triageCodesActivity) {
        super(true);
        this.activity = triageCodesActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.handleBackPressed();
    }
}
