/*
 * Builds the warning dialog shown when login runs over a mobile connection. The content is a
 * custom view with an icon, a title and a message. The continue and exit buttons are handled by
 * DialogClickListener codes 8 and 9, each with this fragment as target.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.apps.diagnosticstool.R;

public final class MobileConnectionRemindDialog extends DialogFragment {

  public ActivityHolder reminderListener;

  /** The login screen that showed this reminder. */
  public PlaybackListener listener;

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    // The inflated view carries the icon, title and message itself, so the builder gets no
    // separate title or message.
    View dialogView =
      HardwareUtils.inflateResultView(
        getActivity(),
        R.drawable.login_account_check_wifi,
        getString(R.string.mobile_connection_warning_title),
        getString(R.string.mobile_connection_warning));
    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(
      getActivity(),
      R.style.MDCResultCallbackDialogStyle);
    builder.setPositiveButton(
      R.string.continue_login,
      new DialogClickListener(this, 8));
    builder.setNegativeButton(
      R.string.exit_login,
      new DialogClickListener(this, 9));
    builder.setCancelable(false);
    builder.setView(dialogView);
    return builder.create();
  }
}
