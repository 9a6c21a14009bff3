package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.apps.diagnosticstool.main.MainActivity;

/**
 * The main screen's observer of the process lifecycle (kind 8): when the app leaves the
 * foreground with results that were not uploaded yet (the back key was not pressed), they are
 * uploaded in the background.
 */
public final class ActivityCallback implements DefaultLifecycleObserver {

    private final MainActivity activity;
    private final int kind;

    public ActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        if (this.activity.hasResults && !this.activity.exitRequested) {
            this.activity.inForeground.set(false);
            this.activity.startUploadResult();
        }
    }
}
