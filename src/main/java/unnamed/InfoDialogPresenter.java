/*
 * Chain link wrapping an info dialog whose content view carries the upload-not-allowed title and
 * message. When the dialog is dismissed, a kind-0 DismissListener continues the chain with this
 * link's next. TIMEOUT holds three seconds.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.R;

import android.view.View;

import java.time.Duration;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public final class InfoDialogPresenter extends ChainLink {
  public static final Duration TIMEOUT = Duration.ofSeconds(3);
  public final AlertDialog dialog;
  public final View view;

  public InfoDialogPresenter(AppCompatActivity activity) {
    this.view = HardwareUtils.inflateResultView(activity, 2131230985, activity.getResources().getString(R.string.upload_not_allowed_title), activity.getString(R.string.upload_not_allowed_message));
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.InfoDialogTheme);
    dialogBuilder.setView(this.view);
    // Not cancelable, so back presses and outside taps don't close it; only a dismiss from code
    // does.
    dialogBuilder.setCancelable(false);
    DismissListener dismissListener = new DismissListener(this, 0);
    dialogBuilder.setOnDismissListener(dismissListener);
    this.dialog = dialogBuilder.create();
    this.action = new DispatchRunnable(this, 14);
  }
}
