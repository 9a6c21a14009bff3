/*
 * Chain link that starts a calibration task over the current item list. Progress from the task
 * reaches this controller through a kind-0 ProgressListener. Its chain action is a
 * DispatchRunnable bound to this controller.
 */
package unnamed;

import java.util.Optional;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.google.common.collect.ImmutableList;

public final class CalibrationController extends ChainLink {
  public final AppCompatActivity activity;
  public AlertDialog dialog;
  public ImmutableList items;
  /**
   * Starts empty, so progress callbacks do nothing until a bar is supplied.
   */
  public Optional progressBar;
  final ProgressListener progressListener;
  public Runnable cancelAction;
  MultimediaPostTask task;
  public final CalibrationHelper presenter;

  public CalibrationController(AppCompatActivity activity) {
    this.progressListener = new ProgressListener(this, 0);
    this.progressBar = Optional.empty();
    this.cancelAction = new ani(9);
    this.activity = activity;
    this.presenter = new CalibrationHelper(activity);
    this.action = new DispatchRunnable(this, 16);
  }

  public final void startCalibration() {
    // The task is created once and then reused. A call made while it is still running returns
    // without restarting it, so items changed in the meantime are not picked up until a later
    // start.
    MultimediaPostTask multimediaPostTask = this.task;
    if (multimediaPostTask == null) {
      multimediaPostTask = new MultimediaPostTask(this.activity, this.progressListener);
    }
    this.task = multimediaPostTask;
    if (multimediaPostTask.isRunning()) {
      return;
    }
    // Items are handed over just before execute, so the task sees the list as it stands at start
    // time.
    this.task.files = this.items;
    this.task.execute();
  }
}
