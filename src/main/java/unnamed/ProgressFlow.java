/*
 * Upload step that shows a progress dialog and drives a MultimediaUploadTask. When the step is
 * allowed, ActionRunnable2 kind 3 checks the network, shows the dialog, stores its ProgressBar and
 * calls showProgress. The task reports back through progressListener, which updates the stored
 * bar.
 */
package unnamed;

import java.util.Optional;
import androidx.appcompat.app.AlertDialog;
import com.google.common.collect.ImmutableList;

public final class ProgressFlow extends FlowStep {
    public final BaseActivity activity;
    public AlertDialog dialog;
    public ImmutableList items;
    MultimediaUploadTask progress;
    final ProgressCallbacks progressListener;
    public Optional progressBar;
    public Runnable onDismissAction;
    final RetryController retryHelper;

    public ProgressFlow(BaseActivity baseActivity) {
        this.progressListener = new ProgressCallbacks(this, 0);
        this.progressBar = Optional.empty();
        DefaultAction action = new DefaultAction(8);
        this.onDismissAction = action;
        this.activity = baseActivity;
        RetryController helper = new RetryController(baseActivity);
        this.retryHelper = helper;
        ActionRunnable2 actionRunnable = new ActionRunnable2(this, 3);
        this.onAllowed = actionRunnable;
    }

    public final void showProgress() {
        MultimediaUploadTask task = this.progress;
        // The task is created on first use and kept in the field, so later calls reuse the same
        // instance.
        if (task == null) {
            BaseActivity activity = this.activity;
            UploadListener listener = this.progressListener;
            task = new MultimediaUploadTask(activity, listener);
        }
        this.progress = task;
        // A call made while the upload is running leaves it alone rather than restarting it.
        // Otherwise the task is handed whatever items holds at this moment and is started.
        if (task.isRunning()) return;
        MultimediaUploadTask task2 = this.progress;
        task2.files = this.items;
        task2.start();
    }
}
