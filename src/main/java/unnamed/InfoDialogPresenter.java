package unnamed;

import android.view.View;

import java.time.Duration;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public final class InfoDialogPresenter extends ChainLink {
  public static final Duration TIMEOUT = Duration.ofSeconds(3);
  public final AlertDialog dialog;
  public final View view;

  public InfoDialogPresenter(AppCompatActivity activity) {
    this.view = HardwareUtils.inflateResultView(activity, 2131230985, activity.getResources().getString(2132083130), activity.getString(2132083129));
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, 2132148624);
    dialogBuilder.setView(this.view);
    dialogBuilder.setCancelable(false);
    DismissListener dismissListener = new DismissListener(this, 0);
    // Kind 0 makes dismissing this dialog continue the chain with the next link.
    dialogBuilder.setOnDismissListener(dismissListener);
    this.dialog = dialogBuilder.create();
    this.action = new DispatchRunnable(this, 14);
  }
}
