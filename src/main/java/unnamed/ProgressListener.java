/*
 * Routes a task's lifecycle events to one of two owners chosen by kind. Kind 0 treats owner as a
 * CalibrationController and works through its optional progressBar. Any other kind treats owner as
 * a CalibrationMainActivity and uses its nullable progressBar field. Before execution the bar is
 * reset to 0, and for the activity its maximum is also set to the item count. Each progress update
 * sets the bar's value. After execution, a runnable carrying the owner's dialog is posted on the
 * bar with a 250 ms delay. In both branches a missing bar makes each event a no-op.
 */
package unnamed;

import android.widget.ProgressBar;

import com.google.android.apps.diagnosticstool.chambertest.CalibrationMainActivity;

import java.util.Optional;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.google.common.collect.ImmutableList;

public final class ProgressListener implements UploadListener {
  private final int kind;
  public final Object owner;

  public ProgressListener(Object owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onProgressUpdate(int progress) {
    int currentKind = kind;
    Object obj = owner;
    switch (currentKind) {
      case 0:
        Optional optional = ((CalibrationController) obj).progressBar;
        // ProgressSetter kind 0 calls setProgress on the bar; with no bar the update is dropped.
        ProgressSetter progressSetter = new ProgressSetter(progress, 0);
        if (true == optional.isPresent()) {
          progressSetter.accept(optional.get());
          return;
        }
        return;
      default:
        // A null bar drops the update.
        ProgressBar progressBar = ((CalibrationMainActivity) obj).progressBar;
        if (progressBar != null) {
          progressBar.setProgress(progress);
          return;
        }
        return;
    }
  }

  @Override
  public final void onPreExecute() {
    int currentKind = kind;
    Object obj = owner;
    switch (currentKind) {
      case 0:
        Optional optional = ((CalibrationController) obj).progressBar;
        if (true == optional.isPresent()) {
          ((ProgressBar) optional.get()).setProgress(0);
          return;
        }
        return;
      default:
        CalibrationMainActivity calibrationMainActivity = (CalibrationMainActivity) obj;
        ProgressBar progressBar = calibrationMainActivity.progressBar;
        if (progressBar != null) {
          // The maximum is the size of presenter.items, so with 5 items a progress value of 5
          // fills the bar.
          progressBar.setMax(((ImmutableList) calibrationMainActivity.presenter.items).size());
          calibrationMainActivity.progressBar.setProgress(0);
          return;
        }
        return;
    }
  }

  @Override
  public final void onPostExecute() {
    int currentKind = kind;
    Object obj = owner;
    switch (currentKind) {
      case 0:
        Optional optional = ((CalibrationController) obj).progressBar;
        // The checks below repeat ProgressReadyPredicate.test inline. The bar is kept only when
        // the controller has a dialog and its activity is neither finishing nor destroyed.
        ProgressReadyPredicate progressReadyPredicate = new ProgressReadyPredicate(this);
        if (true == optional.isPresent()) {
          ProgressListener progressListener = progressReadyPredicate.owner;
          CalibrationController controller = (CalibrationController) progressListener.owner;
          if (controller.dialog != null) {
            AppCompatActivity activity = controller.activity;
            if (activity.isFinishing() || activity.isDestroyed()) {
              optional = Optional.empty();
            }
          } else {
            optional = Optional.empty();
          }
        }
        DispatchConsumer2 dispatchConsumer = new DispatchConsumer2(this, 17);
        if (true == optional.isPresent()) {
          ProgressBar bar = (ProgressBar) optional.get();
          // dispatchConsumer's target is this listener, so this reads the same controller's
          // dialog.
          AlertDialog pendingDialog = ((CalibrationController) ((ProgressListener) dispatchConsumer.target).owner).dialog;
          // The delayed post runs on the bar's UI thread after 250 ms. If a check failed or no bar
          // exists, nothing is posted.
          bar.postDelayed(new DispatchRunnable(pendingDialog, 18), 250L);
          return;
        }
        return;
      default:
        CalibrationMainActivity calibrationMainActivity = (CalibrationMainActivity) obj;
        AlertDialog c = calibrationMainActivity.dialog;
        if (c != null) {
          // Expects progressBar to be set whenever dialog is; a null bar here throws
          // NullPointerException.
          calibrationMainActivity.progressBar.postDelayed(new bqt(c, 10, null), 250L);
          return;
        }
        return;
    }
  }
}
