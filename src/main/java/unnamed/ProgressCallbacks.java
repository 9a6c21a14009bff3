/*
 * Relays upload progress to a progress bar for one of two owners. Kind 0 targets a ProgressFlow,
 * whose bar sits in an Optional. Any other kind targets a CalibrationMainActivity, whose bar field
 * may be null. Each of the three callbacks checks the kind first and casts the target to match, so
 * a mismatched pair throws ClassCastException.
 */
package unnamed;

import android.widget.ProgressBar;

import com.google.android.apps.diagnosticstool.chambertest.CalibrationMainActivity;
import androidx.appcompat.app.AlertDialog;

public final class ProgressCallbacks implements UploadListener {
    public final Object target;
    private final int kind;

    public ProgressCallbacks(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    @Override
    public final void onProgress(int progress) {
        // Nonzero kinds guard against a null bar, while kind 0 relies on an empty Optional
        // instead.
        if (this.kind != 0) {
            CalibrationMainActivity activity = (CalibrationMainActivity) this.target;
            ProgressBar progressBar = activity.progressBar;
            if (progressBar != null) {
                progressBar.setProgress(progress);
            }
            return;
        }
        ProgressFlow flow = (ProgressFlow) this.target;
        flow.progressBar.ifPresent(new ProgressConsumer(progress, 0));
    }

    @Override
    public final void onStart() {
        if (this.kind != 0) {
            CalibrationMainActivity activity = (CalibrationMainActivity) this.target;
            ProgressBar progressBar = activity.progressBar;
            if (progressBar != null) {
                // The bar's range is the count of processedItems: with 5 items the maximum becomes
                // 5 and progress restarts at 0.
                int max = activity.application.processedItems.size();
                progressBar.setMax(max);
                progressBar = activity.progressBar;
                progressBar.setProgress(0);
            }
            return;
        }
        ProgressFlow flow = (ProgressFlow) this.target;
        flow.progressBar.ifPresent(new ActionConsumer2(16));
    }

    @Override
    public final void onFinish() {
        if (this.kind != 0) {
            AlertDialog dialog2;
            CalibrationMainActivity activity = (CalibrationMainActivity) this.target;
            if ((dialog2 = activity.progressDialog) != null) {
                // Runs 250 ms later, posted through the bar's view, with MainThreadTask kind 6
                // acting on the progress dialog.
                MainThreadTask task = new MainThreadTask(dialog2, 6, null);
                activity.progressBar.postDelayed(task, 250L);
            }
            return;
        }
        ProgressFlow flow = (ProgressFlow) this.target;
        // Only a present bar that passes FilterPredicate kind 16 reaches ConsumerDispatcher kind
        // 10; an empty Optional skips both.
        FilterPredicate filter = new FilterPredicate(this, 16);
        flow.progressBar.filter(filter).ifPresent(new ConsumerDispatcher(this, 10));
    }
}
