package unnamed;

import com.google.android.apps.diagnosticstool.triagecode.TriageCodesActivity;

/**
 * Sends every b() call to handleBackPressed on the activity it was built with.
 */
public final class TriageBackCallback extends lu {
    final TriageCodesActivity activity;

    public TriageBackCallback(TriageCodesActivity triageCodesActivity) {
        super(true);
        this.activity = triageCodesActivity;
    }

    @Override
    public final void b() {
        this.activity.handleBackPressed();
    }
}
