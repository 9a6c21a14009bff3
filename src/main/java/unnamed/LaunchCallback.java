package unnamed;

import com.google.android.apps.diagnosticstool.main.CustomMainActivity;

/** Shows one of the self-diagnostics screen's panels (CustomMainActivity.showState(kind)). */
public final class LaunchCallback implements Runnable {
    private final CustomMainActivity activity;
    private final int kind;

    public LaunchCallback(CustomMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.showState(kind);
    }
}
