/*
 * Counts network checks for a retry. The kind-8 ActionRunnable2 that it hands to its
 * NetworkStatusChecker increments attempts and runs onSuccess or, on the third call, onFailure.
 */
package unnamed;

import android.content.Context;

public final class RetryController {
    final NetworkStatusChecker checker;
    public final Context context;
    int attempts;
    public Runnable onSuccess;
    public Runnable onFailure;

    public RetryController(BaseActivity baseActivity) {
        // The application context is kept rather than the activity, and the failure toast uses it.
        this.context = baseActivity.getApplicationContext();
        ActionRunnable2 actionRunnable = new ActionRunnable2(this, 8);
        this.checker = new NetworkStatusChecker(baseActivity, actionRunnable);
    }

    public final void setCallbacks(Runnable runnable, Runnable runnable2) {
        this.onSuccess = runnable;
        this.onFailure = runnable2;
    }

    public final boolean isReady() {
        return this.checker.isNetworkAvailable();
    }
}
