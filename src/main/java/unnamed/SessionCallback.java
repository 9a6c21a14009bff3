package unnamed;

import com.google.android.apps.diagnosticstool.main.CustomMainActivity;

/**
 * What the self-diagnostics session tells its screen: its progress in percent and its end, which
 * shows the result panel.
 */
public final class SessionCallback {
    public final CustomMainActivity activity;

    public SessionCallback(CustomMainActivity activity, Object unused) {
        this.activity = activity;
    }

    public final void onProgress(int percent) {
        activity.setProgressPercent(percent);
    }

    public final void onFinished() {
        activity.showState(3);
    }
}
